/*
 * Lets the auth view model hand the user over to the main screen.
 */
package tech.lorvanor.matjar.ui.view.auth

import tech.lorvanor.matjar.ui.base.BaseView

interface AuthNavigator : BaseView {
    fun navigateToMain()
}
