/*
 * Turns every outcome of a Retrofit call into one onResponse(isSuccess, body) callback, so an
 * implementor only writes that method and inherits the RxJava Observer defaults. onNext handles
 * results that arrived: a 2xx with a body is passed on with its own isSuccess flag, while other
 * cases get a built ApiResponse carrying the HTTP code and an error text. onError covers thrown
 * failures such as timeouts and lost connections, always reporting false with code 400. Each
 * emission or error yields exactly one onResponse call.
 */
package tech.lorvanor.matjar.repository.api

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

import tech.lorvanor.matjar.model.ApiResponse

interface ResponseObserver<R> : Observer<Response<ApiResponse<R>>> {

    /**
     * Kotlin interfaces cannot keep backing fields, so the tag is a getter.
     */
    private val mTAG: String get() = "ResponseObserver"

    /**
     * isSuccess is true only for a 2xx response whose body reports isSuccess; responseBody is
     * either the server's body or one built here.
     */
    fun onResponse(isSuccess : Boolean, responseBody: ApiResponse<R>?)

    override fun onSubscribe(d: Disposable) {
        Log.w(mTAG, "onSubscribe: ")
    }

    override fun onNext(response: Response<ApiResponse<R>>) {
        Log.w(mTAG, "onNext: ")
        val gson = Gson()
        if (response.isSuccessful) {
            Log.w(mTAG, "onNext: Response is Successful")
            if (response.body() != null){
                Log.w(mTAG, "onNext: Response body != null")
                Log.w(mTAG, "onNext: body: " + gson.toJson(response.body()))
                // A 2xx can still carry a failure flag; that body is forwarded unchanged with
                // false.
                if (response.body()!!.isSuccess) {
                    Log.w(mTAG, "onNext: Response body is Success")
                    onResponse(true, response.body()!!)
                } else {
                    Log.w(mTAG, "onNext: Response body is not Success")
                    onResponse(false, response.body()!!)
                }
            }
             else{
                Log.w(mTAG, "onNext: Response body == null")

                 if (response.errorBody() != null) {
                     Log.w(mTAG, "onNext: Response errorBody != null")


                     onResponse(
                         false,
                         ApiResponse(
                             errors = getErrorMessage(response.errorBody()),
                             code = response.code()
                         )
                     )
                 }
                else {
                     Log.w(mTAG, "onNext: Response errorBody == null")

                     // With neither body nor error body, a fixed message and the HTTP code stand
                     // in.
                     onResponse(
                         false,
                         ApiResponse(
                             errors = "لا توجد بيانات في السيرفر",
                             code = response.code()
                         )
                     )
                 }
            }
        }
        else {
            Log.w(mTAG, "onNext: Response is not Successful")
            Log.w(mTAG, "onNext: Response code = ${response.code()}")
            Log.w(mTAG, "onNext: Response message = ${response.message()}")
            // A non-2xx uses the HTTP reason phrase, not the error body, e.g. a 404 reports code
            // 404 and the status line's text.
            onResponse(
                false,
                ApiResponse(
                    errors = response.message(),
                    code = response.code()
                )
            )
        }
    }

    override fun onError(e: Throwable) {
        // code is 400 for every thrown error, whatever its cause.
        val apiResponse = ApiResponse<R>(code = 400)
        // SocketTimeoutException is a subclass of IOException, so it must be tested first or
        // timeouts would get the connection message.
        when(e){
            is SocketTimeoutException ->{
                apiResponse.errors = "تعذر الاتصال بالسيرفر"
            }
            is IOException ->{
                apiResponse.errors = "تعذر الاتصال بالانترنت"
            }
            is HttpException ->{
                val response = e.response()
                if (response != null){
                    apiResponse.errors = "يوجد خطأ في بيانات السيرفر : ${getErrorMessage(response.errorBody())}"
                }
                else{
                    apiResponse.errors = "يوجد خطأ في بيانات السيرفر : ${e.localizedMessage}"
                }
            }
            else -> {
                apiResponse.errors = "يوجد خطأ في بيانات السيرفر : ${e.localizedMessage}"
            }
        }

        onResponse(false, apiResponse)
        Log.w(mTAG, "onError: ", e)
    }

    override fun onComplete() {
        Log.w(mTAG, "onComplete: ")
    }

    // reads the "message" field of the error body, or the exception message on failure
    private fun getErrorMessage(responseBody: ResponseBody?): String? {
        // string() reads and consumes the body; a null body, invalid JSON or a missing "message"
        // key is caught, while {"message":"Bad code"} yields Bad code.
        return try {
            val jsonObject = JSONObject(responseBody!!.string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            e.message
        }
    }
}
