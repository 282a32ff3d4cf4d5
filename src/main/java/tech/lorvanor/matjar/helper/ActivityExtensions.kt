/*
 * Extension helpers for common platform chores: checking for a Wi-Fi, cellular or Ethernet
 * connection, hiding and showing the soft keyboard, validating phone and email strings, loading
 * images through Glide, and storing objects in SharedPreferences as Gson JSON. The functions are
 * mostly independent. setFocusableHint relies on showKeyboard, and Activity.hideKeyboard delegates
 * to View.hideKeyboard. putObject and getObject pair up, so a value written under a key reads back
 * under the same key and class.
 */
package tech.lorvanor.matjar.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import com.google.gson.Gson

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and later the active network's capabilities are checked; older versions fall back
    // to the type of activeNetworkInfo. A network with none of the three listed transports counts
    // as not connected.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // With no active network the whole function returns false here, before capabilities are
        // queried.
        val network = connectivityManager.activeNetwork ?: return false
        val networkStatus = connectivityManager.getNetworkCapabilities(network)
        networkStatus != null && (networkStatus.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkStatus.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) || networkStatus.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_ETHERNET
    }
}

@SuppressLint("ServiceCast")
fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    // With no focused view there is no window token to use, so nothing is hidden.
    currentFocus?.hideKeyboard()
}

@SuppressLint("ServiceCast")
fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun String.isValidPhone(): Boolean {
    // Both checks must pass, and the length counts every character including spaces, dashes or a
    // leading plus; "12345" fails on length alone, while "01001234567" (11 characters) passes it.
    return (Patterns.PHONE.matcher(this).matches() && length in 6..11)
}

fun String.isValidEmailAddress(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun EditText.setFocusableHint(focusableHint: String?) {
    // Assigning the listener replaces any focus listener already set. The hint shows only while
    // focused, and is cleared to empty otherwise; gaining focus also asks for the keyboard.
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        this.apply {
            hint = if (hasFocus) focusableHint else ""
            if (hasFocus) showKeyboard()
        }
    }
}

fun ImageView.loadImageWithGlide(url: String) {
    GlideApp
        .with(context)
        .load(url)
        .into(this)
}

fun ImageView.loadImageWithGlide(url: String, placeholder: Int) {
    GlideApp
        .with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Each overload builds the same request, adding a loading placeholder and, here, a drawable shown
 * if the load fails.
 */
fun ImageView.loadImageWithGlide(url: String, placeholder: Int, errorPlaceholder: Int) {
    GlideApp
        .with(context)
        .load(url)
        .placeholder(placeholder)
        .error(errorPlaceholder)
        .into(this)
}

fun View.loadAnimation(animRes: Int) {
    // The view is made visible before the animation starts, and nothing resets visibility when it
    // ends.
    visibility = View.VISIBLE
    val layoutAnim = AnimationUtils.loadAnimation(context, animRes)
    startAnimation(layoutAnim)
}

fun SharedPreferences.Editor.putObject(key: String, myObject: Any?): SharedPreferences.Editor {
    val gson = Gson()
    // A null object removes the key instead of storing JSON, so a later getObject on that key
    // returns null.
    return if (myObject == null) remove(key) else putString(key, gson.toJson(myObject))
}


fun <H> SharedPreferences.getObject(key: String, className: Class<H>): H? {
    val gson = Gson()
    // A missing key yields the empty default, which the emptiness check turns into null without
    // calling Gson.
    val json = getString(key, "")
    return if (TextUtils.isEmpty(json)) null else {
        gson.fromJson(json, className)
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Collection<T>.toArray(): Array<T> {
    // The reified T lets arrayOfNulls build a typed zero-length array, and Java's toArray then
    // allocates a full-size array of that same runtime type.
    return (this as java.util.Collection<T>).toArray(arrayOfNulls<T>(0) as Array<T>)
}
