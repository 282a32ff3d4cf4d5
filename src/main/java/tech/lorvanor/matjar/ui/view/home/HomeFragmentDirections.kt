/*
 * Builds the navigation action that opens the details destination, passing the product id in a
 * Bundle under the key productID. The id defaults to 0 when none is given.
 */
package tech.lorvanor.matjar.ui.view.home

import android.os.Bundle

import androidx.navigation.NavDirections

import tech.lorvanor.matjar.R

/**
 * The constructor is private, so navigationDetails is the only way to get an action.
 */
class HomeFragmentDirections private constructor() {
  private data class NavigationDetails(val productID: Int = 0) : NavDirections {
    override fun getActionId(): Int = R.id.navigation_details

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("productID", this.productID)
      return result
    }
  }

  companion object {
    fun navigationDetails(productID: Int = 0): NavDirections =
        NavigationDetails(productID)
  }
}
