/*
 * Lets the user choose how to pay and then place the order. The radio group listener is registered
 * before the default option is checked, so that first check already runs it and sets which button
 * shows. Only the pay-on-delivery choice shows the continue button, and the card choice shows the
 * PayPal button instead. Continue hands this fragment to the cart view model's addNewOrder as its
 * PaymentNavigator, and navigateToHome is the callback it can call.
 */
package tech.lorvanor.matjar.ui.view.paymentMethods

import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentPaymentMethodsBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

class PaymentMethodsFragment : BaseBindingFragment<FragmentPaymentMethodsBinding, CartViewModel>(),
    PaymentNavigator {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so cart state set on other
     * screens of that activity is visible here.
     */
    private val cartViewModel: CartViewModel by sharedViewModel()
    override fun getViewModel(): CartViewModel = cartViewModel

    // generated data binding id of the view model variable
    override fun getBindingViewModelVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_payment_methods

    /**
     * Assigned in initActions, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentMethodsBinding

    override fun initActions(view: View) {
        super.initActions(view)

        // initialize binding variable
        binding = getViewDataBinding()

        // Only these two ids change visibility; any other id, such as -1 when the group is
        // cleared, leaves both buttons as they were.
        binding.paymentRg.setOnCheckedChangeListener { _, id ->
            if (id == R.id.btn_pay_when_receiving) {
                binding.btnPaypal.visibility = View.GONE
                binding.btnContinue.visibility = View.VISIBLE
            } else if (id == R.id.btn_pay_by_credit_card) {
                binding.btnPaypal.visibility = View.VISIBLE
                binding.btnContinue.visibility = View.GONE
            }
        }

        // check payment when receiving as default mode
        binding.paymentRg.check(R.id.btn_pay_when_receiving)

        // continue checkout
        binding.btnContinue.setOnClickListener {
            // This fragment is passed as the navigator argument, so navigateToHome below is the
            // callback available to addNewOrder.
            cartViewModel.addNewOrder(this@PaymentMethodsFragment)
        }
    }

    override fun navigateToHome() {
        val action = PaymentMethodsFragmentDirections.navigationHome()
        findNavController().navigate(action)
    }
}
