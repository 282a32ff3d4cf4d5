/*
 * Login screen in the auth graph that shares the activity's AuthViewModel and adds Google and
 * Facebook sign-in. Both social flows end the same way: the provider's account id, email and token
 * go into a LoginRequest of social type, which is passed to authViewModel.socialLogin. Google's
 * result returns through onActivityResult under RC_SIGN_IN. Facebook's result reaches
 * callbackManager through the same method, then triggers a Graph "me" request for the profile.
 * initActions has to run before any click, because it creates the sign-in client and callback
 * manager that the click handlers and onActivityResult use.
 */
package tech.lorvanor.matjar.ui.view.auth.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentLoginBinding
import tech.lorvanor.matjar.model.request.LoginRequest
import tech.lorvanor.matjar.model.request.RegisterRequest
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class LoginFragment : BaseBindingFragment<FragmentLoginBinding, AuthViewModel>() {

    private lateinit var binding: FragmentLoginBinding
    /**
     * sharedViewModel is scoped to the host activity, so this fragment and AuthActivity use one
     * instance, including its loading state, toastMessage and navigator.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Request code that tells the Google sign-in result apart from other results, Facebook's
     * included, in onActivityResult.
     */
    private val RC_SIGN_IN = 9001
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var callbackManager: CallbackManager


    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_login
    override fun getViewModel(): AuthViewModel = authViewModel

    override fun initActions(view: View) {
        super.initActions(view)
        binding = viewDataBinding
        setBackActionBar(binding.toolbar)
        // Inputs are reset each time the view is set up, so the fields start empty when the user
        // comes back to this screen.
        authViewModel.clearInputs()

        binding.btnRegister.setOnClickListener {
            val action = LoginFragmentDirections.navigateToRegisterFragment()
            view.findNavController().navigate(action)
        }

        binding.btnForgetPassword.setOnClickListener {
            val action = LoginFragmentDirections.navigateToForgetPassword()
            view.findNavController().navigate(action)
        }


        initGoogleBtn()
        initFacebookBtn()

    }

    private fun initGoogleBtn() {
        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient =
            GoogleSignIn.getClient(activity!!, gso)


        // Signing out first means a previously chosen Google account is not reused silently, so
        // the account picker is offered again.
        binding.btnGoogle.setOnClickListener {
            mGoogleSignInClient.signOut()
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    private fun initFacebookBtn() {
        callbackManager = CallbackManager.Factory.create()
        // Tying the SDK button to this fragment makes its login result come back to this
        // fragment's onActivityResult.
        binding.fbLoginButton.fragment = this
        binding.fbLoginButton.setPermissions(listOf("email", "public_profile"))
        // Uses the installed Facebook app if there is one, otherwise a web login dialog.
        binding.fbLoginButton.loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK


        binding.fbLoginButton.registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleFacebookSignInResult(loginResult)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException?) {
                // The message may be null; the activity's observer then skips it.
                authViewModel.toastMessage.value = exception?.message
            }
        })

        // The visible button works as a proxy: it ends any existing Facebook session so login runs
        // again, then triggers the SDK button's flow.
        binding.btnFacebook.setOnClickListener {
            LoginManager.getInstance().logOut()
            binding.fbLoginButton.performClick()
        }
    }

    private fun handleFacebookSignInResult(loginResult: LoginResult?) {

        // Asks the Graph API for the logged-in user's profile with the new access token; the
        // lambda runs when the response arrives.
        val request = GraphRequest.newMeRequest(
            loginResult?.accessToken
        ) { json, response ->
            try {
                val id = json!!.getString("id");
                val name = json.getString("name");
                val email = json.getString("email");
                // getString throws JSONException if a key is missing, for example an account with
                // no email, so the catch reports it rather than sending a partial request.
                val authRequest = LoginRequest(
                    email,
                    null,
                    type = RegisterRequest.socialType,
                    social_type = RegisterRequest.facebookProvider,
                    social_id = id,
                    social_token = loginResult?.accessToken?.token
                )
                authViewModel.socialLogin(
                    binding.btnFacebook,
                    authRequest
                )

            } catch (e: JSONException) {
               authViewModel.toastMessage.value = e.message
            }
        }

        // Limits the response to the three fields the callback reads.
        val parameters = Bundle();
        parameters.putString("fields", "id,name,email");
        request.parameters = parameters;
        // Runs asynchronously, so socialLogin is called only after this method has returned.
        request.executeAsync();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to callbackManager first so the Facebook login can finish; only
        // RC_SIGN_IN is handled as Google.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; nullable account
            // fields are passed to the request as they are.
            val account = completedTask.getResult(ApiException::class.java)

            val authRequest = LoginRequest(
                account?.email,
                null,
                type = RegisterRequest.socialType,
                social_type = RegisterRequest.googleProvider,
                social_id = account?.id,
                social_token = account?.idToken
            )
           // The same social login as Facebook, except for social_type and the token used, which
           // here is the Google ID token.
           authViewModel.socialLogin(
                binding.btnFacebook,
                authRequest
            )

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e("failed code=", e.statusCode.toString())
        }
    }



    override fun onPause() {
        super.onPause()
        // Clears errors when the screen pauses, as the activity does.
        authViewModel.clearErrors()
    }

}
