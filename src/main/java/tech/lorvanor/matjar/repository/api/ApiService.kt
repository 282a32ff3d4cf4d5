/*
 * Declares the Retrofit endpoints the app calls, with paths relative to the base URL given where
 * Retrofit is built. Every method returns an Observable of Response<ApiResponse<T>>, so a
 * subscriber sees the HTTP status as well as the parsed wrapper, which is the shape
 * ResponseObserver<T> consumes. Signed-in calls take the complete Authorization header value as a
 * string on each call, and request objects are serialized by the converter registered with
 * Retrofit.
 */
package tech.lorvanor.matjar.repository.api

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import tech.lorvanor.matjar.model.AboutSite
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.Category
import tech.lorvanor.matjar.model.Checkout
import tech.lorvanor.matjar.model.City
import tech.lorvanor.matjar.model.Country
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.Image
import tech.lorvanor.matjar.model.NotificationResponse
import tech.lorvanor.matjar.model.Offer
import tech.lorvanor.matjar.model.Order
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.model.ProductDetails
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.model.request.ChangePasswordRequest
import tech.lorvanor.matjar.model.request.FeedbackRequest
import tech.lorvanor.matjar.model.request.LoginRequest
import tech.lorvanor.matjar.model.request.NewOrderRequest
import tech.lorvanor.matjar.model.request.RegisterRequest

interface ApiService {

    /**
     * Like the other signed-in calls, the token string is sent exactly as passed, so it must
     * already hold any scheme prefix the server expects.
     */
    @POST("logout")
    fun logout(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<User>>>


    /**
     * Sends no Authorization header, unlike the catalogue, favorite and order calls.
     */
    @GET("site-info")
    fun getAbout(): Observable<Response<ApiResponse<AboutSite>>>


    /**
     * Posts the whole RegisterRequest as the request body, with no Authorization header.
     */
    @POST("register")
    fun register(
        @Body request: RegisterRequest
    ): Observable<Response<ApiResponse<User>>>

    /**
     * Although this is a POST, code and email travel as URL query parameters rather than in a
     * body.
     */
    @POST("activation-code")
    fun activeRegisterCode(
        @Query("code") code: String,
        @Query("email") email: String
    ): Observable<Response<ApiResponse<DataMessage>>>

    /**
     * GET with the email as a query parameter; the reply carries only a DataMessage.
     */
    @GET("resend")
    fun resendActivationCode(
        @Query("email") email: String
    ): Observable<Response<ApiResponse<DataMessage>>>


    @POST("login")
    fun login(
        @Body request: LoginRequest
    ): Observable<Response<ApiResponse<User>>>


    /**
     * Same query-parameter style as activeRegisterCode: the email goes in the URL of the POST.
     */
    @POST("forgot-password")
    fun sendPasswordRecoveryCode(
        @Query("email") email: String
    ): Observable<Response<ApiResponse<DataMessage>>>


    /**
     * Posts code and email as query parameters, mirroring activeRegisterCode on a different path.
     */
    @POST("check-code")
    fun activeForgetPasswordCode(
        @Query("code") code: String,
        @Query("email") email: String
    ): Observable<Response<ApiResponse<DataMessage>>>


    @GET("password-resend")
    fun resendPasswordRecoveryCode(
        @Query("email") email: String
    ): Observable<Response<ApiResponse<DataMessage>>>


    /**
     * Unlike the other password calls, this one sends a JSON body, and like them it takes no
     * Authorization header.
     */
    @POST("reset-password")
    fun changePassword(
        @Body request: ChangePasswordRequest): Observable<Response<ApiResponse<DataMessage>>>


    @GET("my-profile")
    fun getProfile(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<User>>>



    /**
     * Sends the User object itself as the JSON body, with the token in the header.
     */
    @POST("update-profile")
    fun updateProfile(
        @Header("Authorization") authorizationToken: String,
        @Body request: User?
    ): Observable<Response<ApiResponse<DataMessage>>>


    @Multipart
    @POST("update-image")
    fun updateProfileImage(
        @Header("Authorization") authorizationToken: String,
        @Part file : MultipartBody.Part
    ): Observable<Response<ApiResponse<DataMessage>>>


    /**
     * Posts feedback without an Authorization header.
     */
    @POST("contact-us")
    fun sendFeedback(@Body request : FeedbackRequest?): Observable<Response<ApiResponse<DataMessage>>>


    @GET("ads")
    fun getAds(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<List<Image>>>>


    @GET("categories")
    fun getMainCategories(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<List<Category>>>>


    /**
     * catID picks the parent category whose children are listed, sent as category_id.
     */
    @GET("sub-categories")
    fun getSubCategories(
        @Header("Authorization") authorizationToken: String,
        @Query("category_id") catID : Int
    ): Observable<Response<ApiResponse<List<Category>>>>



    /**
     * Lists the products of one sub-category, sent as sub_category_id in the query.
     */
    @GET("products")
    fun getAllProducts(
        @Header("Authorization") authorizationToken: String,
        @Query("sub_category_id") subCatID : Int

    ): Observable<Response<ApiResponse<List<Product>>>>


    /**
     * productID replaces {product_id} in the path, e.g. 42 gives product-details/42.
     */
    @GET("product-details/{product_id}")
    fun getProductDetails(
        @Header("Authorization") authorizationToken: String,
        @Path("product_id") productID : Int
    ): Observable<Response<ApiResponse<ProductDetails>>>


    @POST("add-favorite/{product_id}")
    fun addFavoriteProduct(
        @Header("Authorization") authorizationToken: String,
        @Path("product_id") productID : Int
    ): Observable<Response<ApiResponse<DataMessage>>>


    /**
     * Removal uses GET rather than POST, with the id in the path like addFavoriteProduct.
     */
    @GET("delete-favorite/{product_id}")
    fun deleteFavoriteProduct(
        @Header("Authorization") authorizationToken: String,
        @Path("product_id") productID : Int
    ): Observable<Response<ApiResponse<DataMessage>>>


    @GET("favorites")
    fun getAllFavoritesProducts(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<List<Product>>>>


    /**
     * catID is nullable: Retrofit leaves out a query parameter whose value is null, so 5 requests
     * offers?category_id=5 while null requests plain offers.
     */
    @GET("offers")
    fun getOffers(
        @Header("Authorization") authorizationToken: String,
        @Query("category_id") catID : Int?
    ): Observable<Response<ApiResponse<List<Offer>>>>


    /**
     * GET on this path returns a Checkout; the POST below on the same path sends one as the body.
     */
    @GET("checkout")
    fun getCheckoutAddress(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<Checkout>>>


    @POST("checkout")
    fun updateCheckoutAddress(
        @Header("Authorization") authorizationToken: String,
        @Body request : Checkout
    ): Observable<Response<ApiResponse<DataMessage>>>


    @POST("new-order")
    fun addNewOrder(
        @Header("Authorization") authorizationToken: String,
        @Body request: NewOrderRequest?
    ): Observable<Response<ApiResponse<DataMessage>>>



    @GET("orders")
    fun getAllOrders(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<List<Order>>>>


    /**
     * Returns a single Order for the id placed into the path.
     */
    @GET("order-details/{order_id}")
    fun getOrderDetails(
        @Header("Authorization") authorizationToken: String,
        @Path("order_id") orderID : Int
    ): Observable<Response<ApiResponse<Order>>>


    /**
     * hideOrder and cancelOrder share this shape: a POST with the order id in the path and no
     * body.
     */
    @POST("order-hide/{order_id}")
    fun hideOrder(
        @Header("Authorization") authorizationToken: String,
        @Path("order_id") orderID : Int
    ): Observable<Response<ApiResponse<DataMessage>>>


    @POST("cancel-order/{order_id}")
    fun cancelOrder(
        @Header("Authorization") authorizationToken: String,
        @Path("order_id") orderID : Int
    ): Observable<Response<ApiResponse<DataMessage>>>


    @GET("notifications")
    fun getNotificationsList(
        @Header("Authorization") authorizationToken: String
    ): Observable<Response<ApiResponse<List<NotificationResponse>>>>


    /**
     * Deletes by GET, with the notification id in the path.
     */
    @GET("delete-notifications/{notification_id}")
    fun deleteNotification(
        @Header("Authorization") authorizationToken: String,
        @Path("notification_id") notificationID : Int
    ): Observable<Response<ApiResponse<DataMessage>>>


    /**
     * Takes no header or parameters.
     */
    @GET("countries")
    fun getCountries(): Observable<Response<ApiResponse<List<Country>>>>


    /**
     * countryId is sent as country_id to list the cities of one country.
     */
    @GET("cities")
    fun getCities(
        @Query("country_id") countryId:Int
    ):Observable<Response<ApiResponse<List<City>>>>

}
