/*
 * Connects the app's screens to three data sources: the remote ApiService, SharedPreferences for
 * session values, and the local CartDao. Every network method follows the same path. It reads the
 * saved auth token where the endpoint needs one, runs the call on the io scheduler, and passes the
 * result on the Android main thread to the caller's ResponseObserver. Cart methods run DAO work in
 * the same way and wrap the outcome in an ApiResponse, so screens handle local and remote results
 * through one callback shape. insertAuthToken must run before the token-bearing calls; until then
 * they send an empty string.
 */
package tech.lorvanor.matjar.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.helper.Const
import tech.lorvanor.matjar.helper.getObject
import tech.lorvanor.matjar.helper.putObject
import tech.lorvanor.matjar.model.AboutSite
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.model.Category
import tech.lorvanor.matjar.model.Checkout
import tech.lorvanor.matjar.model.City
import tech.lorvanor.matjar.model.Country
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.Image
import tech.lorvanor.matjar.model.NotificationResponse
import tech.lorvanor.matjar.model.Offer
import tech.lorvanor.matjar.model.Order
import tech.lorvanor.matjar.model.ProductDetails
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.model.request.ChangePasswordRequest
import tech.lorvanor.matjar.model.request.FeedbackRequest
import tech.lorvanor.matjar.model.request.LoginRequest
import tech.lorvanor.matjar.model.request.NewOrderRequest
import tech.lorvanor.matjar.model.request.RegisterRequest
import tech.lorvanor.matjar.repository.api.ApiService
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.repository.local.CartDao

/**
 * The repository keeps no reference to the network subscriptions it starts. The only subscription
 * it stores is the one for the cart list, and it holds one per instance.
 */
class Repository(
    private val service: ApiService,
    private val preferences: SharedPreferences,
    private val cartDao: CartDao
) {


    //region AUTH
    fun login(request: LoginRequest, callBack: ResponseObserver<User>) {
        // No token is read here, because login is the call that produces one. Subscribing hands
        // the whole request lifecycle to callBack.
        service.login(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    fun logout(callBack: ResponseObserver<User>) {
        // If no token was ever saved, getAuthToken yields an empty string and that is what gets
        // sent.
        val token = getAuthToken()
        service.logout(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    fun register(request: RegisterRequest, callBack: ResponseObserver<User>) {
        // Registration, like login, goes out without an auth token.
        service.register(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun activeRegisterCode(code: String, email: String, callBack: ResponseObserver<DataMessage>) {
        // The activation code is sent together with the email it was issued for, and the outcome
        // comes back as a DataMessage rather than a User.
        service.activeRegisterCode(code, email).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun resendActivationCode(email: String, callBack: ResponseObserver<DataMessage>) {
        service.resendActivationCode(email).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun sendPasswordRecoveryCode(email: String, callBack: ResponseObserver<DataMessage>) {
        // This starts the recovery flow; activeForgetPasswordCode later checks the code against
        // the same email.
        service.sendPasswordRecoveryCode(email).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun activeForgetPasswordCode(code: String, email: String, callBack: ResponseObserver<DataMessage>) {
        service.activeForgetPasswordCode(code, email).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun resendPasswordRecoveryCode(email: String, callBack: ResponseObserver<DataMessage>) {
        service.resendPasswordRecoveryCode(email).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun changePassword(request: ChangePasswordRequest, callBack: ResponseObserver<DataMessage>) {
        // The change request is sent as given. Unlike the profile calls, no auth token is attached
        // here.
        service.changePassword(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    //endregion

    //region COUNTRIES
    fun getCountries(callBack: ResponseObserver<List<Country>>) {
        // Countries and cities are fetched without a token, unlike the category and product calls
        // below.
        service.getCountries().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun getCities(countryID: Int, callBack: ResponseObserver<List<City>>) {
        // countryID selects which country's cities the server returns.
        service.getCities(countryID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region CATEGORIES
    fun getMainCategories(callBack: ResponseObserver<List<Category>>) {
        // getAuthToken never returns null, so the token passed to the service is at worst an empty
        // string.
        val token = getAuthToken()
        service.getMainCategories(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun getSubCategories(catID: Int, callBack: ResponseObserver<List<Category>>) {
        val token = getAuthToken()
        // The token and the parent category id are sent together to scope the sub-category list.
        service.getSubCategories(token, catID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region OFFERS
    fun getOffers(catID: Int, callBack: ResponseObserver<List<Offer>>) {
        val token = getAuthToken()
        service.getOffers(token, catID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region PRODUCTS
    fun getAllProducts(subCatID: Int, callBack: ResponseObserver<List<Product>>) {
        val token = getAuthToken()
        // The products are scoped by sub-category id, not by main category.
        service.getAllProducts(token, subCatID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun getProductDetails(productID: Int, callBack: ResponseObserver<ProductDetails>) {
        val token = getAuthToken()
        // The result is a single ProductDetails, not a list.
        service.getProductDetails(token, productID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region FAVORITES
    fun getAllFavoritesProducts(callBack: ResponseObserver<List<Product>>) {
        val token = getAuthToken()
        service.getAllFavoritesProducts(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun addFavoriteProduct(productID: Int, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        // Adding and deleting a favourite both return a DataMessage. Neither one refreshes the
        // favourites list; getAllFavoritesProducts has to be called again for that.
        service.addFavoriteProduct(token, productID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun deleteFavoriteProduct(productID: Int, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        service.deleteFavoriteProduct(token, productID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    //endregion

    //region CHECKOUT
    fun getCheckoutAddress(callBack: ResponseObserver<Checkout>) {
        val token = getAuthToken()
        service.getCheckoutAddress(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun updateCheckoutAddress(request: Checkout, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        // The same Checkout type is used for both reading and updating the address.
        service.updateCheckoutAddress(token, request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region ABOUT
    fun getAbout(callBack: ResponseObserver<AboutSite>) {
        // The about content is requested without a token.
        service.getAbout().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region FEEDBACK
    fun sendFeedback(request: FeedbackRequest?, callBack: ResponseObserver<DataMessage>) {
        // The request may be null and is handed to the service unchanged. No token is attached.
        service.sendFeedback(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region PROFILE
    fun getProfile(callBack: ResponseObserver<User>) {
        val token = getAuthToken()
        service.getProfile(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun updateProfile(request: User?, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        // The profile update sends a nullable User as given, along with the token.
        service.updateProfile(token, request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun updateImageProfile(file: File, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        val requestFile = file.asRequestBody("image/*".toMediaType())
        // The server receives the image under the form field "image", with the local file's name
        // as the upload file name.
        val part = MultipartBody.Part.createFormData("image", file.name, requestFile)
        service.updateProfileImage(token, part).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region NOTIFICATIONS
    fun getNotifications(callBack: ResponseObserver<List<NotificationResponse>>) {
        val token = getAuthToken()
        // The DAO-backed cart list is handled differently; this list comes straight from the
        // server.
        service.getNotificationsList(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun deleteNotification(notificationID: Int, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        service.deleteNotification(token, notificationID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region HOME
    fun getAds(callBack: ResponseObserver<List<Image>>) {
        val token = getAuthToken()
        // The ads come back as Image entries for the home screen.
        service.getAds(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region ORDERS
    fun addNewOrder(request: NewOrderRequest?, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        // The new-order request may be null and is forwarded as it is.
        service.addNewOrder(token, request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun getAllOrders(callBack: ResponseObserver<List<Order>>) {
        val token = getAuthToken()
        service.getAllOrders(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun getOrderDetails(orderID: Int, callBack: ResponseObserver<Order>) {
        val token = getAuthToken()
        service.getOrderDetails(token, orderID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun hideOrder(orderID: Int, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        // Hiding and cancelling are separate endpoints. Both take the same token and order id
        // pair.
        service.hideOrder(token, orderID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }

    fun cancelOrder(orderID: Int, callBack: ResponseObserver<DataMessage>) {
        val token = getAuthToken()
        service.cancelOrder(token, orderID).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(callBack)
    }
    //endregion

    //region CART
    private var cartItemsDisposable: Disposable? = null

    /**
     * The cart is read from the DAO stream rather than the network. Each emission is reshaped into
     * an ApiResponse, so callers can treat it like a server reply.
     */
    fun getCartItems(callBack: ResponseObserver<List<CartItem>>) {
        cartDao.getAllItems().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<CartItem>> {
                override fun onSubscribe(d: Disposable) {
                    // Starting a new cart subscription disposes the previous one. After two
                    // getCartItems calls, only the second callback keeps receiving updates.
                    cartItemsDisposable?.dispose()
                    cartItemsDisposable = d
                }

                override fun onNext(data: List<CartItem>) {
                    val result = ApiResponse<List<CartItem>>()
                    // A fixed code of 200 marks local data as a success, in the same form the
                    // server responses use.
                    result.code = 200
                    result.response = data
                    callBack.onResponse(true, result)
                    // The whole list is serialized to JSON on every emission, so the cost grows
                    // with the cart's size.
                    Log.w("CartItems", "onNext: ${Gson().toJson(result)}")
                }

                override fun onError(e: Throwable) {
                    val result = ApiResponse<List<CartItem>>()
                    // Any DAO error is reported as 404 with no response body, whatever the cause.
                    result.code = 404
                    callBack.onResponse(false, result)
                    Log.w("CartItems", "onError: ${Gson().toJson(result)}")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Adds an item to the cart, merging it with an existing row for the same product id. The
     * combined quantity may not exceed the product's qty. For example, with 2 already in the cart
     * and 3 being added, a qty of 4 gives 5 > 4, so the result is code 400 and nothing is written.
     * A qty of 5 stores 5.
     */
    fun addItemsToCart(item: CartItem, context: Context, callBack: ResponseObserver<CartItem>) {
        // fromCallable runs the DAO reads and writes, and the string lookups, on the io thread.
        // Anything thrown inside reaches the error branch and becomes onResponse(false, null).
        Observable.fromCallable {
            val result = ApiResponse<CartItem>()
            // Without a product id the item is treated as not yet in the cart
            val itemCart = item.product?.id?.let { cartDao.getItem(it) }
            if (itemCart != null) {
                // The limit is taken from the incoming item's product, not from the copy stored in
                // the cart. A null product or qty throws here and ends in the false callback.
                if (itemCart.quantity + item.quantity <= item.product?.qty!!) {
                    // The stored row is changed in place and then written back, so its other
                    // fields keep their stored values.
                    itemCart.quantity = itemCart.quantity + item.quantity
                    cartDao.updateItem(itemCart)
                    result.code = 200
                    result.message = context.getString(R.string.msg_item_add_to_cart)
                    // The caller receives the stored row carrying the merged quantity, not the
                    // item that was passed in.
                    result.response = itemCart
                } else {
                    result.code = 400
                    result.message = context.getString(R.string.msg_quantity_unavailable)
                }
            } else {
                // With no existing row, the requested quantity alone is checked against stock
                // before the insert.
                if (item.quantity <= item.product?.qty!!) {
                    cartDao.insertItems(item)
                    result.code = 200
                    result.message = context.getString(R.string.msg_item_add_to_cart)
                    result.response = item
                } else {
                    result.code = 400
                    result.message = context.getString(R.string.msg_quantity_unavailable)
                }
            }
            result
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callBack.onResponse(response.code == 200, response)
            }) { _ ->
                callBack.onResponse(false, null)
            }
    }

    /**
     * Sets the quantity outright instead of adding to it. If qty is 3, a quantity of 3 is saved
     * and 4 is rejected with 400. A success carries no message, unlike addItemsToCart.
     */
    fun updateItemQuantity(item: CartItem, context: Context, callBack: ResponseObserver<CartItem>) {
        Observable.fromCallable {
            val result = ApiResponse<CartItem>()
            if (item.quantity <= item.product?.qty!!) {
                // The whole item is written as given, so every field it carries replaces the
                // stored row.
                cartDao.updateItem(item)
                result.code = 200
                result.response = item
            } else {
                result.code = 400
                result.message = context.getString(R.string.msg_quantity_unavailable)
            }
            result
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callBack.onResponse(response.code == 200, response)
            }) { _ ->
                callBack.onResponse(false, null)
            }
    }

    /**
     * The caller gets no callback from this method. Success or failure is only written to the log.
     */
    fun deleteItemsFromCart(item: CartItem) {
        Completable.fromAction {
            cartDao.deleteItems(item)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("CartItems", "Delete item Success")
            }) { _ ->
                Log.d("CartItems", "Delete item Error")
            }
    }

    /**
     * Like the single delete, this reports only through the log and returns before the DAO has
     * finished.
     */
    fun clearCart() {
        Completable.fromAction {
            cartDao.clearCart()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("CartItems", "Delete all Success")
            }) { _ ->
                Log.d("CartItems", "Delete all Error")
            }
    }
    //endregion

    //region SETTINGS
    fun saveLoginUser(user: User?) {
        // putObject stores the user under TAG_LOGIN_STATE. getLoginUser reads it back from that
        // same key.
        preferences.edit().putObject(Const.TAG_LOGIN_STATE, user).apply()
    }

    /**
     * The user comes back through getObject as a User, from the same key saveLoginUser writes.
     */
    fun getLoginUser(): User? {
        return preferences.getObject(Const.TAG_LOGIN_STATE, User::class.java)
    }

    fun insertFcmToken(token: String?) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getFcmToken sees the new value immediately. A null token removes the key.
        preferences.edit().putString(Const.TAG_FCM_TOKEN, token).apply()
    }

    fun getFcmToken(): String? {
        // A missing key yields an empty string. After insertFcmToken(null) the result is therefore
        // "", not null.
        return preferences.getString(Const.TAG_FCM_TOKEN, "")
    }

    fun insertAuthToken(token: String?) {
        // Every token-bearing call reads this value, so it needs to be saved after login before
        // those calls run. Passing null removes it.
        preferences.edit().putString(Const.TAG_AUTH_TOKEN, token).apply()
    }

    fun getAuthToken(): String {
        // The elvis operator guarantees a non-null String for the service calls even if getString
        // returns null.
        return preferences.getString(Const.TAG_AUTH_TOKEN, "") ?: ""
    }

    fun clearData() {
        // This clears every key in this preferences file, including the saved user and both
        // tokens, not only the auth token.
        preferences.edit().clear().apply()
        // The cart is cleared asynchronously, so clearData returns before the DAO delete has run.
        clearCart()
    }
    //endregion

}
