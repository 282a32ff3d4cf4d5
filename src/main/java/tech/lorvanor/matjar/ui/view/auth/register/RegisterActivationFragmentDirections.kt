/*
 * Builds the navigation actions leaving the activation screen: one to the login destination with
 * no arguments, and one to a message destination carrying a message string resource, a button
 * string resource and a title.
 */
package tech.lorvanor.matjar.ui.view.auth.register

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class RegisterActivationFragmentDirections private constructor() {
  private data class NavigationMessage(
    val message: Int = R.string.message_order_success,
    val btn: Int = R.string.btn_browse_products,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigation_message

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys message, btn and title are the names under which the receiving destination reads
      // these values.
      result.putInt("message", this.message)
      result.putInt("btn", this.btn)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun navigateToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_loginFragment)

    /**
     * The message and button resources fall back to the order-success defaults when omitted, while
     * the title has no default and must always be passed.
     */
    fun navigationMessage(
      message: Int = R.string.message_order_success,
      btn: Int = R.string.btn_browse_products,
      title: String
    ): NavDirections = NavigationMessage(message, btn, title)
  }
}
