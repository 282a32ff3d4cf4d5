/*
 * Declares the callback through which a notification row asks for its deletion.
 */
package tech.lorvanor.matjar.ui.view.notifications

import tech.lorvanor.matjar.model.NotificationResponse

interface NotificationsView {
    fun deleteNotification(notification: NotificationResponse?)
}
