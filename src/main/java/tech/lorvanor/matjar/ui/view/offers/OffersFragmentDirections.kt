/*
 * Builds the action from the offers list to the details screen as action-only directions with no
 * arguments, and the private constructor makes the companion factory the only way in.
 */
package tech.lorvanor.matjar.ui.view.offers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class OffersFragmentDirections private constructor() {
  companion object {
    fun navigationDetails(): NavDirections = ActionOnlyNavDirections(R.id.navigation_details)
  }
}
