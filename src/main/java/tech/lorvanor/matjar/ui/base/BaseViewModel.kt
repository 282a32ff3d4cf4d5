/*
 * Base ViewModel that gives screens a repository, a weakly held navigator, a disposable container
 * cleared in onCleared, and LiveData for loading, empty state and toast messages.
 */
package tech.lorvanor.matjar.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import tech.lorvanor.matjar.repository.Repository

open class BaseViewModel<N>(val repository: Repository) : ViewModel() {
    private var navigatorRef: WeakReference<N>? = null
    /**
     * Held through a WeakReference, so reads return null before it is set or once the navigator is
     * collected.
     */
    var navigator: N?
        get() = navigatorRef?.get()
        set(navigator) {
            this.navigatorRef = WeakReference<N>(navigator)
        }
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val loading = MutableLiveData<Boolean>().apply { value = false }
    var isLoading: Boolean
        /**
         * Renamed on the JVM because the default getter name isLoading() would clash with the
         * LiveData-returning function below.
         */
        @JvmName("getIsLoading") get() = loading.value == true
        set(isLoading) = setIsLoading(isLoading)
    val empty = MutableLiveData<Boolean>().apply { value = false }
    val toastMessage: MutableLiveData<String?> = MutableLiveData()

    fun setIsLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun isLoading(): LiveData<Boolean> {
        return loading
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
