/*
 * Holds the signed-in user's profile and per-field validation messages for a profile screen, fed
 * by repository calls that answer through ResponseObserver callbacks. Construction clears the
 * error fields, then requests the country list and the profile. The country reply chains into a
 * city request for the first country. Saving sends the current myProfile value and re-fetches the
 * profile on success, while a failure spreads the server's first message per field into the
 * matching error LiveData. Image upload follows the same refresh-on-success path.
 */
package tech.lorvanor.matjar.ui.view.profile

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.File

import tech.lorvanor.matjar.helper.hideKeyboard
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.City
import tech.lorvanor.matjar.model.Country
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class ProfileViewModel(repository: Repository) : BaseViewModel<Any>(repository) {
    /**
     * Holds the last profile reply, and update sends this value as it stands, so edits the screen
     * makes to it are what the server receives.
     */
    val myProfile = MutableLiveData<User>()
    /**
     * Each error field holds the first server message for its field, or null when there is none.
     */
    val nameError = MutableLiveData<String?>()
    val phoneError = MutableLiveData<String?>()
    val emailAddressError = MutableLiveData<String?>()
    val passwordError = MutableLiveData<String?>()

    val countries = MutableLiveData<List<Country>>()
    val cities = MutableLiveData<List<City>>()

    init {
        clearErrors()
        fetchCountries()
        getProfile()
    }

    fun clearErrors() {
        nameError.value = null
        phoneError.value = null
        emailAddressError.value = null
        passwordError.value = null
    }

    private fun getProfile() {
        isLoading = true
        repository.getProfile(object : ResponseObserver<User> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<User>?) {
                // Both values are written on success and failure alike, so a failed fetch leaves
                // myProfile as whatever the reply carries, possibly null.
                myProfile.value = responseBody?.response
                toastMessage.value = responseBody?.errors
                isLoading = false
                if (isSuccess) {
                    // Only a successful reply that contains a user is persisted through
                    // saveLoginUser.
                    responseBody?.response?.also { repository.saveLoginUser(it) }
                }
            }
        })
    }

    fun update(view: View) {
        // Clearing first matters for the success path, which never touches the error fields, so
        // stale messages from an earlier failed attempt would otherwise stay visible.
        clearErrors()
        view.hideKeyboard()

        isLoading = true
        repository.updateProfile(myProfile.value, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                if (isSuccess) {
                    toastMessage.value = responseBody?.message
                    // isLoading stays raised here; the follow-up getProfile lowers it when the
                    // refreshed profile arrives.
                    getProfile()
                } else {
                    isLoading = false

                    toastMessage.value = responseBody?.errors

                    // Each message entry is a list per field; the first one is shown, and a
                    // missing list sets the field to null.
                    nameError.value = responseBody?.messages?.name?.get(0)
                    emailAddressError.value = responseBody?.messages?.email?.get(0)
                    passwordError.value = responseBody?.messages?.password?.get(0)
                    phoneError.value = responseBody?.messages?.phone?.get(0)
                }
            }

        })

    }

    /**
     * Returns the shared countries LiveData at once, before the reply arrives, so callers must
     * observe it rather than read it.
     */
    fun fetchCountries(): LiveData<List<Country>> {
        repository.getCountries(object : ResponseObserver<List<Country>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Country>>?) {
                countries.value = responseBody?.response

                // Load the cities of the first country in the list
                responseBody?.response?.firstOrNull()?.id?.also { getCities(it) }
            }
        })
        return countries
    }

    fun getCities(countryID: Int): LiveData<List<City>> {
        repository.getCities(countryID, object : ResponseObserver<List<City>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<City>>?) {
                // Overwrites the shared list, so asking for another country replaces the previous
                // country's cities.
                cities.value = responseBody?.response

            }
        })
        return cities
    }

    fun updateImage(imageFile: File?) {
        Log.d("ImagePicker", "updateImage: ${imageFile?.absolutePath}")
        // A null file or one missing on disk does nothing at all, not even raising isLoading.
        if (imageFile?.exists() == true) {
            isLoading = true
            repository.updateImageProfile(imageFile, object : ResponseObserver<DataMessage> {
                override fun onResponse(
                    isSuccess: Boolean,
                    responseBody: ApiResponse<DataMessage>?
                ) {
                    isLoading = false
                    if (isSuccess) {
                        // The success text comes from response.success here, while update shows
                        // the top-level message field instead.
                        toastMessage.value = responseBody?.response?.success
                        getProfile()
                    } else {
                        toastMessage.value = responseBody?.messages?.image?.get(0)
                    }
                }
            })
        }
    }


}
