/*
 * String keys tagging the FCM token, auth token and login state.
 */
package tech.lorvanor.matjar.helper

object Const {
    const val TAG_FCM_TOKEN = "_fcm_token"
    const val TAG_AUTH_TOKEN = "_auth_token"
    const val TAG_LOGIN_STATE = "_login_state"
}
