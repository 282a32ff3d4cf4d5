/*
 * Shows a message screen whose text and button label come from navigation arguments as string
 * resource ids; the button acts as a back press.
 */
package tech.lorvanor.matjar.ui.view.message

import android.view.View

import androidx.navigation.fragment.navArgs

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentMessageBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel

class MessageFragment: BaseBindingFragment<FragmentMessageBinding, BaseViewModel<Any>>() {

    /**
     * Parsed lazily from the fragment's arguments on first access.
     */
    private val args: MessageFragmentArgs by  navArgs()
    private lateinit var binding: FragmentMessageBinding

    override fun getLayoutId() = R.layout.fragment_message

    /**
     * override this to bind ViewModel variable in layout
     **/
    override fun getBindingViewModelVariable() = BR.viewModel

    override fun initActions(view: View) {
        super.initActions(view)
        binding = getViewDataBinding()
        // Both values are string resource ids, so setText resolves them to text rather than
        // printing the number.
        binding.message.setText(args.message)
        binding.btn.setText(args.btn)
        binding.btn.setOnClickListener {
            onBackPressed()
        }
    }
}
