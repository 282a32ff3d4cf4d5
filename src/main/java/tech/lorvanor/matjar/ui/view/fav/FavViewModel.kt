/*
 * Keeps the favorites list for a screen in step with the repository, and starts loading it as soon
 * as the model is built. Adding or deleting a favorite calls the repository and, on success, posts
 * the success message and reloads the whole list through getAllFavorites. That reload clears
 * isLoading when its reply arrives. On failure, add and delete post the errors and clear isLoading
 * themselves. isLoading and toastMessage come from BaseViewModel and are shared by all three
 * requests.
 */
package tech.lorvanor.matjar.ui.view.fav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class FavViewModel(repository: Repository) : BaseViewModel<Any>(repository) {

    /**
     * Holds null when the reply has no body or no response list, so observers must handle null as
     * well as an empty list.
     */
    private val _products = MutableLiveData<List<Product>?>()
    val products : LiveData<List<Product>?> = _products


    init {
        // Runs during construction, so the first list arrives through products later, once the
        // repository answers.
        getAllFavorites()

    }

    fun getAllFavorites() {
        isLoading = true
        repository.getAllFavoritesProducts(object : ResponseObserver<List<Product>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Product>>?) {
                // A null body or null response publishes null. Errors
                // are posted whatever isSuccess is, so a null value may reach toastMessage.
                _products.value = responseBody?.response
                toastMessage.value = responseBody?.errors
                isLoading = false
            }

        })
    }

    fun addToFavorites(productID: Int) {
        isLoading = true
        repository.addFavoriteProduct(productID, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                    // isLoading is left true here because the reload that follows clears it when
                    // its own reply arrives.
                    getAllFavorites()
                } else {
                    toastMessage.value = responseBody?.errors
                    isLoading = false
                }
            }
        })
    }

    fun deleteFromFavorites(productID: Int) {
        isLoading = true
        repository.deleteFavoriteProduct(productID, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                    // As in addToFavorites, the reload that follows is what ends the loading
                    // state.
                    getAllFavorites()
                } else {
                    toastMessage.value = responseBody?.errors
                    isLoading = false
                }
            }
        })
    }

}
