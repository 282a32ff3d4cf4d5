/*
 * Loads the top-level categories into LiveData as soon as the view model is built, and fetches
 * offers for a category on demand. The category request sets the shared loading flag before it
 * starts and clears it when the answer arrives. A success publishes the list, and a failure posts
 * the response's errors to toastMessage.
 */
package tech.lorvanor.matjar.ui.view.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.Category
import tech.lorvanor.matjar.model.Offer
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class OffersViewModel(repository: Repository) : BaseViewModel<Any>(repository) {
    private val _mainCategories: MutableLiveData<List<Category>> = MutableLiveData()
    val mainCategories: LiveData<List<Category>>
        get() = _mainCategories


    val offers: MutableLiveData<List<Offer>> = MutableLiveData()

    init {
        loadMainCategories()
    }

    fun loadMainCategories() {
        setIsLoading(true)
        repository.getMainCategories(object : ResponseObserver<List<Category>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Category>>?) {
                // A failure sends the body's errors text to the toast; in both cases the loading
                // flag is cleared on the next line.
                if (isSuccess) _mainCategories.value = responseBody?.response
                else toastMessage.value = responseBody?.errors
                setIsLoading(false)
            }
        })
    }

    /**
     * Each call returns a new LiveData that is filled once the repository answers. isSuccess is
     * not checked, so whatever response the body carries, or null, is posted.
     */
    fun loadOffer(catID: Int): LiveData<List<Offer>> {
        val data = MutableLiveData<List<Offer>>()
        repository.getOffers(catID, object : ResponseObserver<List<Offer>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Offer>>?) {
                data.value = responseBody?.response
            }
        })
        return data
    }

}
