/*
 * Lists the user's favourite products and lets each row add its product to the cart or remove it
 * from favourites. The fragment implements FavView and passes itself to FavouritesAdapter, so row
 * actions call back into it. Cart additions go to a CartViewModel obtained through Koin's
 * sharedViewModel, and removals go to FavViewModel. The products LiveData switches the screen
 * between an empty-state message and the list, pull-to-refresh reloads all favourites, and the
 * loading flag drives the refresh spinner.
 */
package tech.lorvanor.matjar.ui.view.fav

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentFavBinding
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.ui.adapter.FavouritesAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

class FavFragment : BaseBindingFragment<FragmentFavBinding, BaseViewModel<Any>>(), FavView {
    private val favViewModel: FavViewModel by viewModel()
    override fun getViewModel(): FavViewModel = favViewModel
    private lateinit var binding: FragmentFavBinding
    private lateinit var favouritesAdapter: FavouritesAdapter
    private val cartViewModel: CartViewModel by sharedViewModel()

    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_fav
    override fun initActions(view: View) {
        super.initActions(view)
        binding = viewDataBinding
        favouritesAdapter = FavouritesAdapter(this)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = favouritesAdapter

        favViewModel.products.observe(this, Observer {
            // A null list and an empty list both show the no-favourites message and hide the
            // recycler, so the adapter only ever receives a non-empty list.
            if (it.isNullOrEmpty()) {
                binding.emptyTxt.setText(R.string.msg_no_products_in_favorites)
                binding.emptyTxt.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            } else {
                binding.emptyTxt.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
                favouritesAdapter.setProducts(it)
            }
        })
        favViewModel.isLoading().observe(this, Observer {
            // The spinner follows the view model's loading flag rather than the gesture, so it
            // also shows for loads the swipe did not start.
            binding.swipe.isRefreshing = it
        })
        favViewModel.toastMessage.observe(this, Observer{
            if (!TextUtils.isEmpty(it)) {
                Snackbar.make(binding.root, it!!, Snackbar.LENGTH_LONG).show()
            }
        })
        binding.swipe.setOnRefreshListener {
            favViewModel.getAllFavorites()
        }
    }

    override fun addProductToCart(view: View, product: Product?, quantity: Int) {
        // A null product is ignored, so nothing reaches the cart.
        product?.let {
            cartViewModel.addProduct(view, it, quantity)
        }
    }

    override fun deleteProductFromFavourits(view: View, product: Product?) {
        // Removal is keyed by id alone; a product with a null id is ignored.
        product?.id?.let { favViewModel.deleteFromFavorites(it) }
    }
}
