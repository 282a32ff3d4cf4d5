/*
 * Drives the home screen as a chain of requests. Construction loads the main categories and the
 * ads. A non-empty main list leads to a sub-category load for its first entry, and a non-empty
 * sub-category list leads to a product load for its first entry. isLoading stays true along the
 * chain and is cleared by whichever step ends it: a null or empty list, an error, or the product
 * reply. Ads load alongside and never touch isLoading.
 */
package tech.lorvanor.matjar.ui.view.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.Category
import tech.lorvanor.matjar.model.Image
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class HomeViewModel(repository: Repository) : BaseViewModel<HomeView>(repository) {

    private val _adsImages = MutableLiveData<List<Image>?>()
    val adsImages: LiveData<List<Image>?> = _adsImages

    private val _mainCategories = MutableLiveData<List<Category>?>()
    val mainCategories: LiveData<List<Category>?> = _mainCategories

    private val _subCategories = MutableLiveData<List<Category>?>()
    val subCategories: LiveData<List<Category>?> = _subCategories

    private val _products = MutableLiveData<List<Product>?>()
    val products: LiveData<List<Product>?> = _products

    val filterName = MutableLiveData<String?>()

    init {
        loadMainCategories()
        loadAds()

    }


    fun loadMainCategories() {
        isLoading = true
        repository.getMainCategories(object : ResponseObserver<List<Category>> {

            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Category>>?) {
                // This is published before isSuccess is checked, so a failed reply still replaces
                // the list with whatever response the body carried, or with null.
                _mainCategories.value = responseBody?.response
                if (isSuccess) {
                    val categories = responseBody?.response
                    if (categories == null) {
                        isLoading = false
                        _mainCategories.value = null
                        // With no main categories, the lower levels are cleared too, so lists from
                        // an earlier load are not left showing.
                        _subCategories.value = null
                        _products.value = null

                    } else if (categories.isEmpty()) {
                        isLoading = false
                        _subCategories.value = null
                        _products.value = null

                    } else {
                        // For example, if the first category has id 7, this calls
                        // loadSubCategories(7). A null id is passed on as -1.
                        loadSubCategories(categories[0].id ?: -1)

                    }
                } else {
                    toastMessage.value = responseBody?.errors
                    isLoading = false
                }

            }

        })
    }

    /**
     * Does not set or clear isLoading, so it cannot end the category chain early. Errors are
     * posted whether or not the call succeeded.
     */
    fun loadAds() {
        repository.getAds(object : ResponseObserver<List<Image>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Image>>?) {
                _adsImages.value = responseBody?.response
                toastMessage.value = responseBody?.errors
            }
        })
    }

    fun loadSubCategories(catID: Int) {
        isLoading = true
        repository.getSubCategories(catID, object : ResponseObserver<List<Category>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Category>>?) {
                // As with the main categories, the list is replaced before the success check.
                _subCategories.value = responseBody?.response

                if (isSuccess) {
                    val categories = responseBody?.response
                    if (categories == null) {
                        _subCategories.value = null
                        _products.value = null
                        isLoading = false
                    } else if (categories.isEmpty()) {
                        // Products are cleared so those of an earlier sub-category are not left on
                        // screen.
                        _products.value = null
                        isLoading = false
                    } else {
                        // load the products of the first sub-category
                        loadProducts(categories[0].id ?: -1)

                    }

                } else {
                    toastMessage.value = responseBody?.errors
                    isLoading = false
                }
            }

        })
    }

    /**
     * Ends the chain, and can also be called on its own for a chosen sub-category id.
     */
    fun loadProducts(subCatID: Int) {
        isLoading = true
        repository.getAllProducts(subCatID, object : ResponseObserver<List<Product>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Product>>?) {
                // Cleared first, on success and failure alike, because no further request follows
                // this one.
                isLoading = false
                _products.value = responseBody?.response
                toastMessage.value = responseBody?.errors
            }

        })
    }
}
