/*
 * Wires the app's dependencies for Koin: one shared Room database, one object that the database's
 * create() returns, a Repository built from resolved dependencies, and a factory for each screen's
 * ViewModel. Singles are built on first request and then reused.
 */
package tech.lorvanor.matjar.di

import androidx.room.Room
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.local.CartDatabase
import tech.lorvanor.matjar.ui.view.about.AboutViewModel
import tech.lorvanor.matjar.ui.view.auth.splash.SplashViewModel
import tech.lorvanor.matjar.ui.view.contact.ContactViewModel
import tech.lorvanor.matjar.ui.view.fav.FavViewModel
import tech.lorvanor.matjar.ui.view.home.HomeViewModel
import tech.lorvanor.matjar.ui.view.notifications.NotificationsViewModel
import tech.lorvanor.matjar.ui.view.offers.OffersViewModel
import tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel
import tech.lorvanor.matjar.ui.view.orders.OrdersViewModel
import tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsViewModel
import tech.lorvanor.matjar.ui.view.profile.ProfileViewModel
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

val matjarModule = module {
    // get() supplies the Android context. The database file name "cart_db" must stay the same or
    // existing stored data is no longer opened.
    single { Room.databaseBuilder(get(), CartDatabase::class.java, "cart_db").build() }
    single { get<CartDatabase>().create() }

    // Each get() is resolved by the matching constructor parameter's type, so every parameter type
    // needs a definition in a loaded module.
    single { Repository(get(), get(), get()) }

    // viewModel definitions make a new instance for each owning screen, while the instances they
    // receive through get() come from the singles above.
    viewModel { SplashViewModel(get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { HomeViewModel(get()) }
    viewModel { ProductDetailsViewModel(get()) }
    viewModel { FavViewModel(get()) }
    viewModel { CartViewModel(get()) }
    viewModel { OrderAddressViewModel(get()) }
    viewModel { OffersViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { NotificationsViewModel(get()) }
    viewModel { OrdersViewModel(get()) }
    viewModel { AboutViewModel(get()) }
    viewModel { ContactViewModel(get()) }
}
