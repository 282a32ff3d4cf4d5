/*
 * Lists offer categories in a vertical RecyclerView and adds a row for each main category that has
 * at least one offer. Both the category list and each category's offers come as LiveData from an
 * OffersViewModel shared through the host activity. The adapter gets this fragment as its
 * OffersView, so it can ask for offers and open the details screen. Opening details first stores
 * the chosen offers in the shared offers LiveData, which OfferDetailsFragment then observes.
 */
package tech.lorvanor.matjar.ui.view.offers

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentOffersBinding
import tech.lorvanor.matjar.model.Offer
import tech.lorvanor.matjar.ui.adapter.OffersCategoriesAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel

class OffersFragment : BaseBindingFragment<FragmentOffersBinding, BaseViewModel<Any>>(),
    OffersView {
    private lateinit var binding: FragmentOffersBinding
    internal val offersViewModel: OffersViewModel by sharedViewModel()
    private lateinit var offersCategoriesAdapter: OffersCategoriesAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_offers
    }

    override fun getBindingViewModelVariable(): Int {
        return BR.viewModel
    }

    override fun initActions(view: View) {
        super.initActions(view)

        binding = viewDataBinding
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        offersCategoriesAdapter = OffersCategoriesAdapter(this)
        binding.recycler.adapter = offersCategoriesAdapter

        // Passes each loading state to the base fragment's loading display.
        offersViewModel.isLoading().observe(viewLifecycleOwner, Observer {
            setShowingLoading(it)
        })

        // A null or empty category list hides the recycler entirely.
        offersViewModel.mainCategories.observe(viewLifecycleOwner, Observer { list ->
            if (list == null || list.isEmpty())
                binding.recycler.visibility = View.GONE
            else {
                binding.recycler.visibility = View.VISIBLE

                // Each category with a non-null id gets its own offers observer, and categories
                // without an id are skipped. Rows are added as each category's offers arrive, not
                // in one pass.
                for (category in list) {
                    category?.id?.let { catID ->
                        offersViewModel.loadOffer(catID).observe(viewLifecycleOwner, Observer {
                            // Categories whose offers are null or empty never get a row.
                            if (it != null && it.isNotEmpty())
                                offersCategoriesAdapter.addCategory(category, it)
                        })
                    }
                }
            }

        })
    }

    override fun loadOffer(catID: Int): LiveData<List<Offer>> {
        return offersViewModel.loadOffer(catID)
    }

    override fun navigateToDetails(view: View, offers: List<Offer>) {
        // The value is set before navigating, so the details screen finds the list as soon as it
        // starts observing the shared view model.
        offersViewModel.offers.value = offers
        val action = OffersFragmentDirections.navigationDetails()
        findNavController().navigate(action)
    }

}
