/*
 * Lets the user choose between the saved checkout address and a new one before placing the order.
 * A radio group shows or hides the new-address form, and changes to the view model's checkout
 * re-select the matching button. Continue either asks the view model to update the address or
 * places the order through the activity-shared CartViewModel. The fragment is also the view
 * model's navigator. initActions fetches the binding before any listener or observer reads it.
 */
package tech.lorvanor.matjar.ui.view.orderAddress

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentOrderAddressBinding
import tech.lorvanor.matjar.model.Checkout
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.view.paymentMethods.PaymentNavigator
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

class OrderAddressFragment :
    BaseBindingFragment<FragmentOrderAddressBinding, OrderAddressViewModel>(),
    OrderAddressNavigator {
    private lateinit var binding: FragmentOrderAddressBinding
    private val orderAddressViewModel  : OrderAddressViewModel by viewModel()
    private val cartViewModel  : CartViewModel by sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_order_address

    override fun getViewModel(): OrderAddressViewModel = orderAddressViewModel

    // Generated binding id of the layout's view model variable
    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun initActions(view: View) {
        super.initActions(view)
        // The listeners, the observers and toastMessageObserver all read binding, so it must be
        // assigned before they are registered.
        binding = getViewDataBinding()

        // Callbacks from the view model land in navigateToPaymentMethods and navigateToHome below.
        orderAddressViewModel.navigator = this

        binding.addressRg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.btn_mine_address) {
                // When no saved checkout address exists, the view model posts an error and the
                // selection is forced back to the new address. That check() call runs this
                // listener again with btn_new_address, which shows the form.
                if(!orderAddressViewModel.isMineCheckout()) {
                    orderAddressViewModel.toastMessage.value =
                        getString(R.string.msg_error_no_checkout_address)
                    binding.addressRg.check(R.id.btn_new_address)
                } else {
                    binding.newAddressLayout.visibility = View.GONE
                }
            }else if(checkedId == R.id.btn_new_address) {
                binding.newAddressLayout.visibility = View.VISIBLE
            }
        }

        binding.btnContinue.setOnClickListener {
            // If neither button is checked, the click does nothing.
            if(binding.addressRg.checkedRadioButtonId == R.id.btn_new_address) {
                orderAddressViewModel.updateCheckoutAddress(it)
            }else if(binding.addressRg.checkedRadioButtonId == R.id.btn_mine_address){
                navigateToPaymentMethods(it)
            }
        }

        orderAddressViewModel.checkout.observe(this, object : Observer<Checkout>{
            override fun onChanged(checkout: Checkout?) {
                // Every checkout change selects the matching button. That fires the listener
                // above, which sets the form's visibility or shows the error.
                binding.addressRg.check(if(orderAddressViewModel.isMineCheckout()) R.id.btn_mine_address else R.id.btn_new_address)
            }

        })

        orderAddressViewModel.isLoading().observe(this, object : Observer<Boolean>{
            override fun onChanged(isLoading: Boolean?) {
                setShowingLoading(isLoading)
            }

        })

        orderAddressViewModel.toastMessage.observe(this, toastMessageObserver)
    }

    private val toastMessageObserver = object : Observer<String?> {
        override fun onChanged(message: String?) {
            if (!TextUtils.isEmpty(message)) {
                // The !! holds because TextUtils.isEmpty returns true for null, so message is
                // non-null here.
                Snackbar.make(binding.root, message!!, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The order is placed through the shared CartViewModel. When addNewOrder calls the
     * PaymentNavigator, it moves to the home destination through the generated action.
     */
    override fun navigateToPaymentMethods(view: View) {
        cartViewModel.addNewOrder(object :PaymentNavigator{
            override fun navigateToHome() {
                val action =
                    OrderAddressFragmentDirections.navigationHome()
                findNavController().navigate(action)
            }

        })
    }

    /**
     * This version goes back one step through onBackPressed rather than using the navigation_home
     * action.
     */
    override fun navigateToHome() {
        onBackPressed()
    }
}
