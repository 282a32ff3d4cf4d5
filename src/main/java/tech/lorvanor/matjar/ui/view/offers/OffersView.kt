/*
 * Lets a host supply each category's offers as LiveData and open details for a chosen offer list,
 * and OffersFragment implements it.
 */
package tech.lorvanor.matjar.ui.view.offers

import android.view.View
import androidx.lifecycle.LiveData
import tech.lorvanor.matjar.model.Offer

interface OffersView {
    fun loadOffer(catID: Int): LiveData<List<Offer>>

    fun navigateToDetails(view: View, offers: List<Offer>)
}
