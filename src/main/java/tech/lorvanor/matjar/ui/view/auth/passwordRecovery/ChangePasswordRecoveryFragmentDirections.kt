/*
 * Creates navigation actions from the password-change screen: one to a message screen with message
 * and button string resources plus a required title, and one to login with no arguments.
 */
package tech.lorvanor.matjar.ui.view.auth.passwordRecovery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class ChangePasswordRecoveryFragmentDirections private constructor() {
  private data class NavigationMessage(
      val message: Int = R.string.message_order_success,
      val btn: Int = R.string.btn_browse_products,
      val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigation_message

    /**
     * Puts the resource ids as ints and the title as a string under message, btn and title;
     * navigationMessage(title = t) sends both default string ids along with t.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("message", this.message)
      result.putInt("btn", this.btn)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun navigationMessage(
        message: Int = R.string.message_order_success,
        btn: Int = R.string.btn_browse_products,
        title: String
    ): NavDirections = NavigationMessage(message, btn, title)

    fun navigateToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_loginFragment)
  }
}
