/*
 * Builds the app's single shared HTTP stack with Koin: one OkHttp client, registered as a
 * Call.Factory, feeds one Retrofit instance, which creates the ApiService. Each request passes
 * through the application interceptors in the order they were added: the offline cache rewrite,
 * then logging, then the language query parameter. It then reaches the on-disk cache, and finally
 * the network interceptor, which rewrites response caching headers before the cache stores them.
 * The cache lives in an app folder under the context's cache directory. As a result, responses
 * stay fresh for five seconds while online and may be served up to a week stale while offline.
 */
package tech.lorvanor.matjar.di

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.lorvanor.matjar.helper.LocaleManager
import tech.lorvanor.matjar.helper.isNetworkConnected
import tech.lorvanor.matjar.repository.api.ApiService

/**
 * 5 MiB: 5 * 1024 * 1024 = 5,242,880 bytes of disk cache.
 */
private const val CACHE_FILE_SIZE = 5 * 1024 * 1024L

val retrofitModule = module {

    // Registered as Call.Factory rather than OkHttpClient, so retrofit(get()) below resolves it by
    // that type.
    single<Call.Factory> { okHttp(cache(cacheFile(androidContext())), androidContext()) }

    single { retrofit(get()) }

    single { get<Retrofit>().create(ApiService::class.java) }

}

fun cacheFile(context: Context): File {
    val dir = File(context.cacheDir, "app")
    if (!dir.exists()){
        dir.mkdirs()
    }
    return dir
}

fun cache(cacheFile: File): Cache {
    return Cache(cacheFile, CACHE_FILE_SIZE)
}

private fun loggingInterceptor(): Interceptor =
    HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

// Makes responses without a usable Cache-Control header cacheable for a few seconds
private fun responseInterceptor(): Interceptor =
    Interceptor { chain ->
        val response = chain.proceed(chain.request())

        val cacheControl = response.header("Cache-Control")
        // These are substring checks: "private, max-age=60" passes unchanged, while a missing
        // header or one containing "no-cache" becomes public with a five-second max-age.
        if (cacheControl == null ||
            cacheControl.contains("no-store") ||
            cacheControl.contains("no-cache") ||
            cacheControl.contains("must-revalidate") ||
            cacheControl.contains("max-age=0")
        ) {
            return@Interceptor response.newBuilder()
                .removeHeader("Pragma")
                .header(
                    "Cache-Control",
                    "public, max-age=5"
                )
                .build()
        } else {
            return@Interceptor response
        }
    }

// Serves cached responses up to a week old while offline
private fun offlineResponseInterceptor(context: Context): Interceptor = Interceptor { chain ->
    var request = chain.request()
    // With no connection, only-if-cached makes OkHttp answer from the cache, accepting entries up
    // to 604,800 seconds (7 days) stale.
    if (!context.isNetworkConnected()) {
        val cacheControl =
            "public, only-if-cached, max-stale=${60 * 60 * 24 * 7}"
        request = request.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
    return@Interceptor chain.proceed(request)
}

private fun languageInterceptor(context: Context): Interceptor = Interceptor { chain ->
    val request = chain.request()
    // lang becomes part of the request URL and therefore of the cache key, so each language is
    // cached separately.
    val newUrl = request.url.newBuilder()
        .addQueryParameter("lang", LocaleManager.getLanguage(context))
        .build()
    return@Interceptor chain.proceed(request.newBuilder().url(newUrl).build())
}

fun retrofit(callFactory: Call.Factory): Retrofit =
    Retrofit.Builder()
        .callFactory(callFactory)
        // A run on this machine points the app at the local shop server with -Dmatjar.api.url=...
        .baseUrl(System.getProperty("matjar.api.url", "https://shop-demo.example/public/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

fun okHttp(cache: Cache, context: Context): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .cache(cache)
        .addNetworkInterceptor(responseInterceptor())
        .addInterceptor(offlineResponseInterceptor(context))
        .addInterceptor(loggingInterceptor())
        .addInterceptor(languageInterceptor(context))
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .connectTimeout(30L, TimeUnit.SECONDS)

    return builder.build()

}
