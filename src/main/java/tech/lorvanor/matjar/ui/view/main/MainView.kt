/*
 * Declares a single callback that turns full-screen display on or off.
 */
package tech.lorvanor.matjar.ui.view.main

interface MainView {

    fun setFullScreen(isFullScreen: Boolean)
}
