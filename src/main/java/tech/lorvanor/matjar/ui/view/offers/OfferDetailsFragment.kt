/*
 * Shows a chosen list of offers as swipeable pages in a ViewPager2 with a depth page transformer.
 * The list comes from the offers LiveData of an OffersViewModel shared through the host activity,
 * which OffersFragment fills just before navigating here. The arrow icons forward their clicks to
 * the next and previous buttons, and those buttons step the pager with wrap-around at both ends.
 */
package tech.lorvanor.matjar.ui.view.offers

import android.view.View
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentOfferDetailsBinding
import tech.lorvanor.matjar.helper.viewpager2Transformations.DepthPageTransformer
import tech.lorvanor.matjar.ui.adapter.OfferProductsAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel

class OfferDetailsFragment : BaseBindingFragment<FragmentOfferDetailsBinding, BaseViewModel<Any>>() {
    private lateinit var binding: FragmentOfferDetailsBinding
    private val offersViewModel: OffersViewModel by sharedViewModel()
    private lateinit var adapter: OfferProductsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_offer_details
    }

    override fun getBindingViewModelVariable(): Int {
        return BR.viewModel
    }

    override fun initActions(view: View) {
        super.initActions(view)

        binding = viewDataBinding
        adapter = OfferProductsAdapter()

        binding.pager.setPageTransformer(DepthPageTransformer())
        binding.pager.adapter = adapter
        binding.pager.setCurrentItem(adapter.itemCount / 2)

        // The icons reuse the button handlers, so the paging logic lives in one place.
        binding.icArrowNext.setOnClickListener {
            binding.btnNext.performClick()
        }

        binding.icArrowPrev.setOnClickListener {
            binding.btnPrev.performClick()
        }

        // Steps forward with wrap-around: with 5 pages, from index 4 gives (4 + 1) % 5 = 0, the
        // first page.
        binding.btnNext.setOnClickListener {
            binding.pager.setCurrentItem((binding.pager.currentItem + 1) % adapter.itemCount, true)
        }

        // Adding itemCount keeps the dividend from going negative, since Kotlin's % keeps the sign
        // of the dividend: with 5 pages, from index 0 gives (0 - 1 + 5) % 5 = 4.
        binding.btnPrev.setOnClickListener {
            // Wrap around to the last page when going back from the first one
            binding.pager.setCurrentItem(
                (binding.pager.currentItem - 1 + adapter.itemCount) % adapter.itemCount,
                true
            )
        }

        // Each list that is emitted replaces the pages shown by the adapter.
        offersViewModel.offers.observe(this, Observer { list ->
            adapter.setList(list)
        })
    }
}
