/*
 * ViewModel for the about screen that fetches the about content from the repository as LiveData
 * and sets the shared loading flag while the request runs.
 */
package tech.lorvanor.matjar.ui.view.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import tech.lorvanor.matjar.model.AboutSite
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class AboutViewModel(repository: Repository) : BaseViewModel<Any>(repository) {

    /**
     * Returns a new LiveData for each call. The callback fills it without checking isSuccess, so a
     * missing body sets null.
     */
    fun getAbout(): LiveData<AboutSite> {
        val about = MutableLiveData<AboutSite>()
        setIsLoading(true)
        repository.getAbout(object : ResponseObserver<AboutSite> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<AboutSite>?) {
                setIsLoading(false)
                about.value = responseBody?.response
            }
        })
        return about
    }
}
