/*
 * Loads notifications from the repository into LiveData and deletes them, driving the loading flag
 * and toast message inherited from the base class. A fetch runs on construction and again after
 * each successful delete, so the list and count follow the server after every change.
 */
package tech.lorvanor.matjar.ui.view.notifications

import androidx.lifecycle.MutableLiveData

import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.NotificationResponse
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

/**
 * ViewModel for the [NotificationsFragment].
 */
class NotificationsViewModel(repository: Repository) : BaseViewModel<NotificationsView>(repository) {

    // store notifications
    val notifications = MutableLiveData<MutableList<NotificationResponse>?>()
    /**
     * Holds the size of the last successful list, 0 when it is empty, or -1 when the response has
     * no code or a 401.
     */
    val notificationCount = MutableLiveData<Int>()

    init {
        // Runs before any observer is attached; the fragment also calls fetchNotifications, so a
        // new ViewModel fetches twice.
        fetchNotifications()
    }

    /**
     * get all notifications from remote
     */
    fun fetchNotifications() {
        setIsLoading(true)

        repository.getNotifications(object : ResponseObserver<List<NotificationResponse>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<NotificationResponse>>?) {
                // stop ui loading
                setIsLoading(false)

                // set data
                notifications.value = responseBody?.response?.toMutableList()
                // Assigned on every response, even when errors is null.
                toastMessage.value = responseBody?.errors

                // A failed call with any other code leaves the count unchanged; for example a 500
                // with isSuccess false keeps the earlier value.
                if (responseBody?.code != null && responseBody.code != 401) {
                    if (isSuccess) {
                        if (responseBody.response.isNullOrEmpty()) {
                            notificationCount.value = 0
                        } else {
                            notificationCount.value = responseBody.response!!.size
                        }
                    }
                } else {
                    notificationCount.value = -1
                }
            }
        })
    }

    /**
     * delete an exist notification from remote
     */
    fun deleteNotifications(notificationID: Int) {
        setIsLoading(true)

        repository.deleteNotification(notificationID, object : ResponseObserver<DataMessage> {
            override fun onResponse(
                    isSuccess: Boolean,
                    responseBody: ApiResponse<DataMessage>?
            ) {
                // On success loading stays on, since the refetch started here clears it when it
                // responds.
                if (isSuccess) {
                    // show message
                    toastMessage.value = responseBody?.message
                    // refresh all notifications
                    fetchNotifications()
                } else {
                    // stop ui loading
                    setIsLoading(false)
                    // show message
                    toastMessage.value = responseBody?.errors
                }
            }
        })
    }

}
