/*
 * Drives the splash screen. The withLogin navigation argument chooses between two paths: showing
 * the logo with slide-up login and register buttons, or fading the logo in and letting
 * SplashViewModel pick the next screen after its delay. The fragment registers itself as the view
 * model's navigator, so the view model's navigate calls arrive in the overrides below. Those
 * overrides move to the login, register or onboarding destinations through the generated
 * directions, or start MainActivity.
 */
package tech.lorvanor.matjar.ui.view.auth.splash

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentSplashBinding
import tech.lorvanor.matjar.helper.loadAnimation
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.view.main.MainActivity

class SplashFragment : BaseBindingFragment<FragmentSplashBinding, SplashViewModel>(), SplashNavigator {

    private val args: SplashFragmentArgs by navArgs()
    private val splashViewModel: SplashViewModel by viewModel()
    private lateinit var binding: FragmentSplashBinding

    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getViewModel(): SplashViewModel = splashViewModel

    override fun initActions(view: View) {
        super.initActions(view)
        binding = viewDataBinding
        // This must run before decideNextNavigation, because the view model reaches the navigator
        // through a safe call and would silently navigate nowhere while it is null.
        splashViewModel.navigator = this
        if (args.withLogin) {
            binding.splashLogo.visibility = View.VISIBLE
            binding.btnLogin.loadAnimation(R.anim.slide_up)
            binding.btnRegister.loadAnimation(R.anim.slide_up)
        } else {
            binding.splashLogo.loadAnimation(R.anim.fade_in)
            splashViewModel.decideNextNavigation()
        }
    }

    override fun navigateToLogin() {
        val action = SplashFragmentDirections.navigateToLoginFragment()
        findNavController().navigate(action)
    }

    override fun navigateToRegister() {
        val action = SplashFragmentDirections.navigateToRegisterFragment()
        findNavController().navigate(action)
    }

    override fun navigateToOnBoarding() {
        val action = SplashFragmentDirections.navigateToOnBoardingFragment()
        findNavController().navigate(action)
    }

    override fun navigateToMain() {
        // Finishing the host activity keeps the back button from returning to the splash screen.
        startActivity(Intent(baseActivity, MainActivity::class.java))
        baseActivity!!.finish()
    }
}
