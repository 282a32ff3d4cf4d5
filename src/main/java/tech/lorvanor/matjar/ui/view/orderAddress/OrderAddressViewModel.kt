/*
 * Backs the order address screen by loading the saved checkout address and submitting an edited
 * draft. Submitting clears old field errors and sends the draft to the repository. On success it
 * shows the message and asks the navigator to open payment methods; on failure each field's first
 * server error goes to its own LiveData. A loading flag is set before each request and cleared in
 * its callback.
 */
package tech.lorvanor.matjar.ui.view.orderAddress

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tech.lorvanor.matjar.helper.hideKeyboard
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.Checkout
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class OrderAddressViewModel(repository: Repository) : BaseViewModel<OrderAddressNavigator>(repository) {

    private val _checkout = MutableLiveData<Checkout>()

    /**
     * Draft the screen edits; updateCheckoutAddress sends its current value and throws if it is
     * null, so init seeds it with an empty Checkout.
     */
    val newCheckout = MutableLiveData<Checkout>()

    val nameError = MutableLiveData<String>()
    val cityError = MutableLiveData<String>()
    val areaError = MutableLiveData<String>()
    val buildNumberError = MutableLiveData<String>()
    val streetError = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()

    val checkout: LiveData<Checkout> = _checkout


    init {
        newCheckout.value = Checkout()
        getCheckoutAddress()
    }

    /**
     * Resets every field error to null so errors from an earlier submit do not stay beside fields
     * that were corrected.
     */
    fun clearErrors() {

        nameError.value = null
        cityError.value = null
        areaError.value = null
        buildNumberError.value = null
        streetError.value = null
        phoneError.value = null

    }

    fun getCheckoutAddress() {

        setIsLoading(true)
        repository.getCheckoutAddress(object : ResponseObserver<Checkout> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<Checkout>?) {

                // Runs whether or not the call succeeded; a null body sets both the checkout and
                // the toast to null.
                _checkout.value = responseBody?.response
                toastMessage.value = responseBody?.errors

                setIsLoading(false)

            }
        })

    }


    fun updateCheckoutAddress(view: View) {

        view.hideKeyboard()

        clearErrors()
        setIsLoading(true)
        repository.updateCheckoutAddress(newCheckout.value!!, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {

                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                    navigator?.navigateToPaymentMethods(view)
                } else {

                    toastMessage.value = responseBody?.errors
                    // Only the first message in each field's list is shown; a field absent from
                    // the response gets null, which clears its error.
                    nameError.value = responseBody?.messages?.name?.get(0)
                    cityError.value = responseBody?.messages?.city?.get(0)
                    areaError.value = responseBody?.messages?.area?.get(0)
                    buildNumberError.value = responseBody?.messages?.buildNumber?.get(0)
                    streetError.value = responseBody?.messages?.street?.get(0)
                    phoneError.value = responseBody?.messages?.phone?.get(0)

                }

                setIsLoading(false)

            }
        })


    }

    /**
     * True only when a checkout is loaded, a user is logged in, and that user's id equals the
     * checkout's clientId.
     */
    fun isMineCheckout(): Boolean {

        if (_checkout.value != null) {

            val isMine = if (repository.getLoginUser() != null) {
                _checkout.value?.clientId == repository.getLoginUser()?.id
            } else false

            return isMine
        } else {
            return false
        }
    }


}
