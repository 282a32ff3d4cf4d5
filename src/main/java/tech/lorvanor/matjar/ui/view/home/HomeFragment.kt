/*
 * Shows the home screen: an ad image pager that advances on its own, with a page indicator, two
 * rows of category tabs and a two-column product grid. Data flows one way. Tab selections call the
 * shared view model's load methods, and the LiveData observers registered in observeData rebuild
 * the tabs or the grid when new lists arrive. Selecting a main tab loads sub-categories, and
 * selecting a sub tab loads products. The search text from the options menu lives in the view
 * model's filterName, which is passed along with each product list. initActions must run after the
 * binding is available, and the timer it starts is cancelled in onDestroyView.
 */
package tech.lorvanor.matjar.ui.view.home

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentHomeBinding
import tech.lorvanor.matjar.model.Category
import tech.lorvanor.matjar.model.Image
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.ui.adapter.ImageSliderAdapter
import tech.lorvanor.matjar.ui.adapter.ProductsAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.view.main.MainActivity
import tech.lorvanor.matjar.ui.view.main.MainView
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>(), HomeView {

    private var mainView: MainView? = null
    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
     * and keep their state, including the search filter, when this fragment's view is recreated.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private val cartViewModel: CartViewModel by sharedViewModel()
    private lateinit var binding: FragmentHomeBinding

    private lateinit var adsAdapter: ImageSliderAdapter
    /**
     * Index the auto-scroll last moved to. User swipes only update the indicator, so the next tick
     * continues from this count rather than from the visible page.
     */
    private var currentPage = 0
    /**
     * DELAY_MS is the wait before the first tick and PERIOD_MS the time between ticks, both in
     * milliseconds.
     */
    private val DELAY_MS = 3000.toLong()
    private val PERIOD_MS = 3000.toLong()
    private lateinit var timer: Timer
    private lateinit var productsAdapter: ProductsAdapter

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The host must be a MainActivity, or this cast throws a ClassCastException.
        mainView = baseActivity as MainActivity
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.home_menu, menu)

        val searchItem = menu.findItem(R.id.navigation_search)
        val themedContext = baseActivity?.supportActionBar?.themedContext ?: requireContext()
        val searchView = SearchView(themedContext)
        // ALWAYS keeps the search icon in the action bar, and COLLAPSE_ACTION_VIEW lets it expand
        // into the search field and collapse back.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.setActionView(searchView)

        // Both submitting and every keystroke write to filterName. Returning false leaves the
        // default handling to the SearchView.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                homeViewModel.filterName.value = query
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                homeViewModel.filterName.value = newText
                return false
            }
        })

        // When the menu is rebuilt while a filter is already stored, the field is reopened with
        // that text. setQuery with submit true passes it back through onQueryTextSubmit, which
        // writes the same value, and clearFocus keeps the keyboard from opening.
        val filterName = homeViewModel.filterName.value
        if (!TextUtils.isEmpty(filterName)) {
            searchItem.expandActionView()
            searchView.setQuery(filterName, true)
            searchView.clearFocus()
        }
    }

    override fun getViewModel(): HomeViewModel = homeViewModel

    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initActions(view: View) {
        super.initActions(view)
        binding = getViewDataBinding()
        setupAdsPager()
        setupProductsRecycler()
        observeData()
    }

    private val mainTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // The tab position indexes the current mainCategories list, because setupMainCategories
        // adds one tab per entry in order. For example, selecting the third tab loads
        // sub-categories for the id of element 2. A null category or id loads nothing.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            homeViewModel.mainCategories.value?.let {
                tab?.position?.let { it2 ->
                    it.get(it2)?.id?.run { homeViewModel.loadSubCategories(this) }
                }
            }
        }
    }

    private val subTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // Same mapping as the main tabs: the position picks a sub-category, whose id is used to
        // load products.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            homeViewModel.subCategories.value?.let {
                tab?.position?.let { it2 ->
                    it.get(it2)?.id?.run { homeViewModel.loadProducts(this) }
                }
            }
        }
    }

    private fun setupAdsPager() {
        adsAdapter = ImageSliderAdapter()
        binding.adsPager.setAdapter(adsAdapter)

        // The count is set here and set again in setAds whenever new images arrive.
        binding.pageIndicatorView.setCount(adsAdapter.getItemCount())

        binding.adsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.pageIndicatorView.setSelected(position)
            }
        })

        val handler = Handler()
        // Advances with wraparound. With 4 images, page 3 becomes 4, then 4 % 4 = 0. With no
        // images the page stays at 0.
        val runnable = Runnable {
            currentPage++
            if (adsAdapter.getItemCount() === 0) {
                currentPage = 0
            } else {
                currentPage %= adsAdapter.getItemCount()
            }
            binding.adsPager.setCurrentItem(currentPage, true)
        }
        // The TimerTask runs off the main thread, so each tick only posts the runnable to this
        // Handler, which was created on the main thread where the pager is updated.
        timer = Timer() // This will create a new Thread
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, DELAY_MS, PERIOD_MS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts its own timer in setupAdsPager.
        timer.cancel()
    }

    private fun setupProductsRecycler() {
        productsAdapter = ProductsAdapter(this)
        binding.recycler.setHasFixedSize(true)
        // Two columns, laid out by the activity's context.
        binding.recycler.setLayoutManager(GridLayoutManager(activity, 2))
        binding.recycler.setAdapter(productsAdapter)
    }

    private fun observeData() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again each time initActions runs.
        homeViewModel.adsImages.observe(viewLifecycleOwner, Observer { setAds(it) })
        homeViewModel.mainCategories.observe(viewLifecycleOwner, Observer { setupMainCategories(it) })
        homeViewModel.subCategories.observe(viewLifecycleOwner, Observer { setupSubCategories(it) })
        homeViewModel.products.observe(viewLifecycleOwner, Observer { setProducts(it) })

    }

    private fun setAds(images: List<Image>?) {
        adsAdapter.setImages(images)
        binding.pageIndicatorView.setCount(adsAdapter.getItemCount())
    }

    private fun setupMainCategories(categories: List<Category?>?) {
        // The listener is removed before the tabs are rebuilt and attached again only after all
        // tabs are added, so rebuilding the tabs does not call the load methods.
        binding.mainTabs.clearOnTabSelectedListeners()
        binding.mainTabs.removeAllTabs()
        if (categories != null && !categories.isEmpty()) {
            for (category in categories) {
                binding.mainTabs.addTab(binding.mainTabs.newTab().setText(category?.name))
            }
            binding.mainTabs.addOnTabSelectedListener(mainTabListener)
            binding.mainTabs.setVisibility(View.VISIBLE)
        } else {
            binding.mainTabs.setVisibility(View.GONE)
            binding.subTabs.setVisibility(View.GONE)
            binding.recycler.setVisibility(View.GONE)
            binding.emptyTxt.setText(R.string.msg_error_no_product)
            binding.emptyTxt.setVisibility(View.VISIBLE)
        }
    }

    private fun setupSubCategories(categories: List<Category?>?) {
        binding.subTabs.clearOnTabSelectedListeners()
        binding.subTabs.removeAllTabs()
        if (categories != null && !categories.isEmpty()) {
            for (category in categories) {
                binding.subTabs.addTab(binding.subTabs.newTab().setText(category?.name))
            }
            binding.subTabs.addOnTabSelectedListener(subTabListener)
            binding.subTabs.setVisibility(View.VISIBLE)
        } else {
            // The main tabs stay visible here. Only the sub tabs and the grid give way to the
            // no-product message.
            binding.subTabs.setVisibility(View.GONE)
            binding.recycler.setVisibility(View.GONE)
            binding.emptyTxt.setText(R.string.msg_error_no_product)
            binding.emptyTxt.setVisibility(View.VISIBLE)
        }
    }

    private fun setProducts(products: List<Product?>?) {
        if (products != null && !products.isEmpty()) {
            // The adapter receives the current filterName together with the list.
            productsAdapter.setProducts(products, homeViewModel.filterName.value)
            binding.recycler.setVisibility(View.VISIBLE)
            binding.emptyTxt.setVisibility(View.GONE)
        } else {
            binding.recycler.setVisibility(View.GONE)
            binding.emptyTxt.setText(R.string.msg_error_no_product)
            binding.emptyTxt.setVisibility(View.VISIBLE)
        }
        // Later filter changes send this same product list again with the new text, so typing
        // refreshes the grid without loading products again.
        homeViewModel.filterName.observe(viewLifecycleOwner, Observer { productsAdapter.setProducts(products, it) })
    }


    override fun onProductClicked(view: View, product: Product?) {
        // Only a product with a non-null id opens the details destination, and that id is passed
        // as its argument.
        product?.id?.run {
            view.findNavController().navigate(HomeFragmentDirections.navigationDetails(this))
        }
    }

    override fun addProductToCart(view: View, product: Product?) {
        // Adds one unit of the product. A null product is ignored.
        product?.let {
            cartViewModel.addProduct(view, it, 1)
        }
    }
}
