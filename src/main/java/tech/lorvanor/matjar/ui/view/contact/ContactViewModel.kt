/*
 * Sends the feedback form through the repository and exposes the result as LiveData.
 * feedbackRequest holds the form being edited, errorMessage holds the first server message, and
 * toastMessage, inherited from the base class, carries success or error text. send turns loading
 * on and clears the old error before the call, and the callback turns loading off.
 */
package tech.lorvanor.matjar.ui.view.contact

import android.view.View

import androidx.lifecycle.MutableLiveData

import tech.lorvanor.matjar.helper.hideKeyboard
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.request.FeedbackRequest
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class ContactViewModel(repository: Repository) : BaseViewModel<Any>(repository) {

    val feedbackRequest = MutableLiveData<FeedbackRequest>(FeedbackRequest())
    val errorMessage = MutableLiveData<String>()

    fun send(view: View) {
        view.hideKeyboard()
        setIsLoading(true)
        // Cleared before the request so an error from an earlier attempt does not stay visible
        // while this one runs.
        errorMessage.value = null
        repository.sendFeedback(feedbackRequest.value, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                // Only the first entry of the message list is used; if any link in the chain is
                // null, errorMessage becomes null.
                errorMessage.value = responseBody?.messages?.message?.get(0)
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                    // A fresh FeedbackRequest replaces the sent one, so the next send starts from
                    // an empty form.
                    feedbackRequest.value = FeedbackRequest()
                } else
                    toastMessage.value = responseBody?.errors
            }

        })
    }
}
