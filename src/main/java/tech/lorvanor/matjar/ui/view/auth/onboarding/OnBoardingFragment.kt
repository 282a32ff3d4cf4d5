/*
 * Shows a three-page onboarding pager whose page indicator follows the selected page, plus a skip
 * button that navigates to the splash screen with withLogin set to true. initActions creates the
 * adapter, fills it through setupList, then sets the transformer, adapter and page callback on the
 * same ViewPager2. The AuthViewModel is shared with other screens, and its errors are cleared
 * whenever this screen pauses.
 */
package tech.lorvanor.matjar.ui.view.auth.onboarding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.helper.viewpager2Transformations.DepthPageTransformer
import tech.lorvanor.matjar.model.OnBoardingItem
import tech.lorvanor.matjar.ui.adapter.OnBoardingAdapter
import tech.lorvanor.matjar.ui.base.BaseFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class OnBoardingFragment : BaseFragment<AuthViewModel>() {
  private val authViewModel: AuthViewModel by sharedViewModel()
  private lateinit var adapter: OnBoardingAdapter
  private val onBoardingListItem: ArrayList<OnBoardingItem> = arrayListOf()
  override fun getLayoutId(): Int = R.layout.fragment_onboarding

  override fun initActions(view: View) {
    super.initActions(view)
    adapter = OnBoardingAdapter()
    // setupList calls adapter.setList, so the adapter must be created before this call or the
    // lateinit access throws.
    setupList()
    requireView().findViewById<ViewPager2>(R.id.onboarding_pager)
        .setPageTransformer(DepthPageTransformer())
    requireView().findViewById<ViewPager2>(R.id.onboarding_pager).adapter = adapter
    requireView().findViewById<ViewPager2>(R.id.onboarding_pager)
        .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the indicator in step with swipes; position is zero-based, so the third page
            // selects index 2.
            requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView)
                .setSelected(position)
          }
        })

    requireView().findViewById<AppCompatButton>(R.id.btn_skip).setOnClickListener {
      it.findNavController()
          .navigate(OnBoardingFragmentDirections.navigateToSplashFragment(withLogin = true))
    }
  }

  private fun setupList() {
    // Clearing first keeps the list at three items, rather than six, if initActions runs again for
    // a new view.
    onBoardingListItem.clear()
    onBoardingListItem.add(
        OnBoardingItem(
            R.drawable.ic_logo,
            R.string.title_onboardind_item_1,
            R.string.desc_onboardind_item_1
        )
    )
    onBoardingListItem.add(
        OnBoardingItem(
            R.drawable.ic_logo_add_to_cart,
            R.string.title_onboardind_item_2,
            R.string.desc_onboardind_item_2
        )
    )
    onBoardingListItem.add(
        OnBoardingItem(
            R.drawable.ic_logo_payment_on_delivery,
            R.string.title_onboardind_item_3,
            R.string.desc_onboardind_item_3
        )
    )
    adapter.setList(onBoardingListItem)
  }

  override fun onPause() {
    super.onPause()
    authViewModel.clearErrors()
  }
}
