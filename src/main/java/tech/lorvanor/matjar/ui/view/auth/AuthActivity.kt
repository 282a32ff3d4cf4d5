/*
 * Hosts the sign-in navigation graph and links the shared AuthViewModel's loading and message
 * streams to this screen. initActions sets this activity as the view model's navigator, so the
 * view model can call navigateToMain, which opens MainActivity and finishes this one. Loading
 * changes toggle the indicator, and each non-empty message is shown as a long Snackbar.
 */
package tech.lorvanor.matjar.ui.view.auth

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.ActivityAuthBinding
import tech.lorvanor.matjar.ui.base.BaseBindingActivity
import tech.lorvanor.matjar.ui.view.main.MainActivity
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class AuthActivity : BaseBindingActivity<ActivityAuthBinding, AuthViewModel>(), AuthNavigator {

    private val authViewModel: AuthViewModel by viewModel()
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var binding: ActivityAuthBinding


    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_auth

    /**
     * Up is handled by the auth_nav_fragment graph; navigateUp returns false when the graph has
     * nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.auth_nav_fragment).navigateUp()
    }

    override fun initActions() {
        super.initActions()
        binding = viewDataBinding
        // Lets the view model call navigateToMain on this activity.
        authViewModel.navigator = this
        navHostFragment = supportFragmentManager.findFragmentById(R.id.auth_nav_fragment) as NavHostFragment
        navController = navHostFragment.navController


        authViewModel.isLoading().observe(this, Observer {
            this.setShowingLoading(it)
        })

        authViewModel.toastMessage.observe(this, Observer {
            // TextUtils.isEmpty is true for null as well as "", so the !! below is reached only
            // with a non-null message.
            if (!TextUtils.isEmpty(it))
                Snackbar.make(binding.root, it!!, Snackbar.LENGTH_LONG).show()
        })
    }


    override fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes this activity from the back stack, so Back from MainActivity does not
        // return to sign-in.
        finish()
    }

    override fun onPause() {
        super.onPause()
        authViewModel.clearErrors()
    }
}
