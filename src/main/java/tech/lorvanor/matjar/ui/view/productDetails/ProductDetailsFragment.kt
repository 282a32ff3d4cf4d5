/*
 * Shows one product: a page of images that turns by itself, a grid of related products, cart and
 * favourite buttons, and a share button that builds a short link. initActions assigns the binding
 * first, then sets up the image pager and the grid, and then calls observeData. observeData starts
 * loading the product by its navigation ID, and its LiveData observers fill both adapters, the
 * title and the share action. A java.util.Timer thread posts page turns to a main-thread Handler.
 * onDestroyView cancels that timer, and each new view starts its own.
 */
package tech.lorvanor.matjar.ui.view.productDetails

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentProductDetailsBinding
import tech.lorvanor.matjar.model.Image
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.ui.adapter.ImageSliderAdapter
import tech.lorvanor.matjar.ui.adapter.ProductsAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.view.fav.FavViewModel
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel
import java.util.Timer
import java.util.TimerTask

class ProductDetailsFragment :
    BaseBindingFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>(),
    ProductDetailsView {
    private val detailsViewModel: ProductDetailsViewModel by viewModel()
    private val cartViewModel: CartViewModel by sharedViewModel()
    private val favViewModel: FavViewModel by viewModel()
    private lateinit var binding: FragmentProductDetailsBinding
    private val args: ProductDetailsFragmentArgs by navArgs()
    /**
     * Index the timer uses for the next page turn. Only the timer's runnable changes it, so a
     * manual swipe moves the indicator but not this counter.
     */
    private var currentPage = 0
    private lateinit var timer: Timer
    private val DELAY_MS: Long = 3000; //delay in milliseconds before task is to be executed
    private val PERIOD_MS: Long = 3000; // time in milliseconds between successive task executions.
    private lateinit var productsAdapter: ProductsAdapter
    private lateinit var imageAdapter: ImageSliderAdapter

    override fun getBindingViewModelVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_product_details

    override fun getViewModel() = detailsViewModel


    /**
     * The binding must be assigned before setupImageSlider and setupProductsList run, because both
     * read it.
     */
    override fun initActions(view: View) {
        super.initActions(view)
        binding = getViewDataBinding()
        setupImageSlider()
        setupProductsList()
        observeData()
        binding.btnAddToCart.setOnClickListener {
            // Before the product has loaded, the value is null and a tap does nothing; the tapped
            // button view is passed along with the product.
            detailsViewModel.product.value?.let { it1 -> cartViewModel.addProduct(it, it1, 1) }

        }
        // The navigate-to-cart button shows only while the cart list is non-null and non-empty.
        cartViewModel.fetchCartItems().observe(viewLifecycleOwner, Observer {
            binding.btnNavigateToCart.visibility =
                if (it == null || it.isEmpty()) View.GONE else View.VISIBLE
        })
        binding.btnNavigateToCart.setOnClickListener {
            val action = ProductDetailsFragmentDirections.navigationCart()
            it.findNavController().navigate(action)
        }
        binding.btnStateFav.setOnClickListener {
            // Reads the checked state when the click arrives and adds or removes this product's ID
            // to match it.
            if (binding.btnStateFav.isChecked) {
                favViewModel.addToFavorites(args.productID)
            } else {
                favViewModel.deleteFromFavorites(args.productID)
            }
        }
    }

    private fun setupImageSlider() {
        imageAdapter = ImageSliderAdapter()
        binding.imagesPager.adapter = imageAdapter
        // Uses the adapter's count at this moment; setImages sets it again once images arrive.
        binding.pageIndicatorView.setCount(imageAdapter.itemCount)
        binding.imagesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.pageIndicatorView.setSelected(position)
            }

        })
        // Built on the thread that runs initActions, so the Timer thread's posts run there and may
        // safely touch views.
        val handler = Handler()
        val update = Runnable {
            currentPage++
            // Wrap around to the first image; stay at 0 while there are no images
            if (imageAdapter.itemCount == 0) {
                currentPage = 0
            } else {
                // With 3 images, page 2 becomes 3 and then wraps to 0.
                currentPage = currentPage % (imageAdapter.itemCount)
            }
            binding.imagesPager.setCurrentItem(currentPage, true)

        }
        timer = Timer() // This will create a new Thread
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, DELAY_MS, PERIOD_MS)
    }

    /**
     * Cancelling stops any further runs on the Timer thread for this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts its own timer in setupImageSlider.
        timer.cancel()
    }

    private fun setupProductsList() {
        productsAdapter = ProductsAdapter(this)
        // Related products are laid out in two columns.
        binding.recycler.layoutManager = GridLayoutManager(activity, 2)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.adapter = productsAdapter
    }

    private fun observeData() {
        // The load starts before the observers are attached; LiveData still hands each observer
        // the latest value when it registers.
        detailsViewModel.loadProduct(args.productID)
        detailsViewModel.isLoading().observe(viewLifecycleOwner, Observer {
            setShowingLoading(it)
        })
        detailsViewModel.productImages.observe(viewLifecycleOwner, Observer { setImages(it) })
        detailsViewModel.products.observe(viewLifecycleOwner, Observer { setProducts(it) })
        // Runs on every product emission, so the share listener is replaced each time and uses the
        // newest product's name, description and image.
        detailsViewModel.product.observe(viewLifecycleOwner, Observer { product ->
            product?.subCategoryName?.let { name ->
                getBaseActivity()?.supportActionBar?.title = name
            }
            binding.btnShare.setOnClickListener {
                // The loading state stays on until the link request completes, whether it succeeds
                // or fails.
                detailsViewModel.setIsLoading(true)
                // The product page link is nested as the "link" query parameter. The package name
                // and the product's text fields are added as further parameters, and a null field
                // yields a parameter with no value.
                val deepLink =
                    Uri.Builder().scheme("https").authority("links.store.example")
                        .appendQueryParameter(
                            "link",
                            Uri.Builder().scheme("https").authority("store.example")
                                .appendPath("products").appendPath(args.productID.toString())
                                .build().toString()
                        ).appendQueryParameter("apn", "tech.lorvanor.matjar")
                        .appendQueryParameter("st", product?.name).appendQueryParameter("sd", product?.description)
                        .appendQueryParameter(
                            "si",
                            product?.image
                        ).build()
                Log.wtf("deepLink", deepLink.toString())
                // Shortening runs asynchronously. On failure only the loading state is cleared and
                // nothing is shared.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(deepLink)
                    .buildShortDynamicLink()
                    .addOnCompleteListener {
                        detailsViewModel.setIsLoading(false)
                        if (it.isSuccessful) {
                            // Shares the short link as plain text through a chooser titled with
                            // the share_via string.
                            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    it.result?.shortLink.toString()
                                )
                            }
                            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)))
                        }
                    }

            }
        })
        favViewModel.toastMessage.observe(viewLifecycleOwner, toastMessageObserver)
    }

    /**
     * After the adapter's images change, the indicator's dot count is reset to match.
     */
    private fun setImages(images: List<Image>?) {
        imageAdapter.setImages(images)
        binding.pageIndicatorView.setCount(imageAdapter.itemCount)


    }

    private fun setProducts(products: List<Product>?) {
        // A null or empty list hides both the heading and the grid.
        if (products.isNullOrEmpty()) {
            binding.youMayAlsoLike.visibility = View.GONE
            binding.recycler.visibility = View.GONE
        } else {
            productsAdapter.setProducts(products, null)
            binding.youMayAlsoLike.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the details screen again with the clicked product's ID. A product or ID that is null
     * is ignored.
     */
    override fun onProductClicked(view: View, product: Product?) {
        product?.id?.let {
            view.findNavController()
                .navigate(ProductDetailsFragmentDirections.navigationDetails(it))

        }
    }

    /**
     * Adds one unit of the clicked related product, passing the clicked view as the add-to-cart
     * button does.
     */
    override fun addProductToCart(view: View, product: Product?) {
        product?.let {
            cartViewModel.addProduct(view, it, 1)
        }
    }

    /**
     * Null or empty messages from the favourites view model are skipped. Any other message shows
     * as a long Snackbar on the root view.
     */
    private val toastMessageObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(message: String?) {
            if (!TextUtils.isEmpty(message)) {
                Snackbar.make(binding.root, message!!, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
