/*
 * Loads one product's details through the repository and publishes them as LiveData for the
 * screen: the product, its images, a related product list and any error text. loadProduct sends
 * the request, and the observer callback fills every output at once.
 */
package tech.lorvanor.matjar.ui.view.productDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.Image
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.model.ProductDetails
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class ProductDetailsViewModel(
    repository: Repository
) : BaseViewModel<ProductDetailsView>(repository) {

    private val _product = MutableLiveData<Product>()
    val product: LiveData<Product>
        get() = _product

    private val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>>
        get() = _products

    private val _productImages = MutableLiveData<List<Image>>()
    val productImages: LiveData<List<Image>>
        get() = _productImages

    fun loadProduct(productID: Int) {
        // Every output is set on each response, whether isSuccess is true or not; a null result or
        // response sets them all to null and clears earlier data.
        repository.getProductDetails(productID, object : ResponseObserver<ProductDetails> {
            override fun onResponse(isSuccess: Boolean, result: ApiResponse<ProductDetails>?) {
                setIsLoading(false)
                // LiveData's value setter asserts the main thread, so this callback must be
                // delivered on it.
                _product.value = result?.response?.product
                _productImages.value = result?.response?.product?.images
                _products.value = result?.response?.products
                // errors is posted even when it is null.
                toastMessage.value = result?.errors
            }
        })
    }
}
