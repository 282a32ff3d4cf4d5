/*
 * Holds the message screen's navigation arguments and converts them to and from a Bundle under the
 * keys message, btn and title. The two resource ids fall back to defaults when their key is
 * absent, while title is required and must be non-null, so fromBundle throws
 * IllegalArgumentException otherwise.
 */
package tech.lorvanor.matjar.ui.view.message

import android.os.Bundle

import androidx.navigation.NavArgs

import tech.lorvanor.matjar.R

data class MessageFragmentArgs(
  val message: Int = R.string.message_order_success,
  val btn: Int = R.string.btn_browse_products,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("message", this.message)
    __outBundle.putInt("btn", this.btn)
    __outBundle.putString("title", this.title)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): MessageFragmentArgs {
      // Set so the bundle can unparcel its contents with this module's classes.
      __bundle.setClassLoader(MessageFragmentArgs::class.java.classLoader)
      val __message : Int
      if (__bundle.containsKey("message")) {
        __message = __bundle.getInt("message")
      } else {
        __message = R.string.message_order_success
      }
      val __btn : Int
      if (__bundle.containsKey("btn")) {
        __btn = __bundle.getInt("btn")
      } else {
        __btn = R.string.btn_browse_products
      }
      // A missing key and an explicit null are checked separately, giving distinct error messages.
      if (!__bundle.containsKey("title")) {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      __title = __bundle.getString("title")
      if (__title == null) {
        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      }
      return MessageFragmentArgs(__message, __btn, __title)
    }
  }
}
