/*
 * Runs the registration screen: it clears the shared auth inputs, wires the terms row and the
 * login link, and turns a Google or Facebook sign-in into a RegisterRequest passed to
 * AuthViewModel.socialRegister. Google sign-in starts with startActivityForResult and returns to
 * onActivityResult under RC_SIGN_IN. Facebook results return through the same method into
 * callbackManager, which calls the registered FacebookCallback. initActions must run first,
 * because it sets binding, callbackManager and mGoogleSignInClient, which the click handlers and
 * onActivityResult use.
 */
package tech.lorvanor.matjar.ui.view.auth.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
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
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentRegisterBinding
import tech.lorvanor.matjar.model.request.RegisterRequest
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class RegisterFragment : BaseBindingFragment<FragmentRegisterBinding, AuthViewModel>() {

    /**
     * Scoped to the host activity rather than this fragment, so the same AuthViewModel instance is
     * returned for as long as that activity lives.
     */
    private val authViewModel: AuthViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    override fun getViewModel(): AuthViewModel = authViewModel

    /**
     * Created in initFacebookBtn; since it is lateinit, any onActivityResult call before
     * initActions would throw UninitializedPropertyAccessException.
     */
    private   lateinit var callbackManager: CallbackManager
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to pick out
     * the Google result.
     */
    private  val RC_SIGN_IN = 9001
    private   lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var binding: FragmentRegisterBinding

    override fun initActions(view: View) {
        super.initActions(view)

        // Kept in a field so the private helpers and SDK callbacks can reach the views later.
        binding = viewDataBinding
        // back
        setBackActionBar(binding.toolbar)
        // Resets values left in the activity-scoped view model before the form is used again.
        authViewModel.clearInputs()



        // Forwards the tap to btnAcceptTerms, so the whole row acts as that control.
        binding.inputLayoutTerms.setOnClickListener {
            binding.btnAcceptTerms.performClick()
        }


        binding.btnLogin.setOnClickListener {
            view.findNavController()
                .navigate(RegisterFragmentDirections.navigateToLoginFragment())
        }
        initGoogleBtn()
        initFacebookBtn()


    }

    /**
     * Requests an ID token and the email address; both are later copied into the RegisterRequest
     * built in handleGoogleSignInResult.
     */
    private fun initGoogleBtn() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
        binding.btnGoogle.setOnClickListener {

            // Signing out first keeps a previously chosen account from being reused without the
            // user picking again.
            mGoogleSignInClient.signOut()
            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    /**
     * btnFacebook delegates to fbLoginButton, whose callback is fed by callbackManager from
     * onActivityResult.
     */
    private fun initFacebookBtn() {
        callbackManager = CallbackManager.Factory.create()
        binding.fbLoginButton.apply {
            // Makes the Facebook SDK start its login from this fragment, so the result arrives in
            // this fragment's onActivityResult.
            setFragment(this@RegisterFragment)
            setPermissions(listOf("email", "public_profile"))
            loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
            registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        handleFacebookSignInResult(loginResult)
                    }

                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException?) {
                        // Errors are shown as a toast through the shared view model; a null error
                        // sets a null message.
                        authViewModel.toastMessage.value = error?.message
                    }
                })

        }

        binding.btnFacebook.setOnClickListener {
            // Logging out first forces a fresh Facebook login instead of reusing the current
            // access token.
            LoginManager.getInstance().logOut()
            binding.fbLoginButton.performClick()

        }
    }


    private fun handleFacebookSignInResult(loginResult: LoginResult?) {

        // Asks the Graph API for the signed-in user's profile using the access token from login;
        // the lambda runs when the request completes.
        val request =
            GraphRequest.newMeRequest(
                loginResult?.accessToken) { json: JSONObject,
                                            response ->
                try {
                    // getString throws JSONException if a field is missing, for example when email
                    // was not granted; the catch turns that into a toast and no request is sent.
                    val socialId: String = json.getString("id")
                    val name = json.getString("name")
                    val email = json.getString("email")
                    val registerRequest =
                        RegisterRequest(
                            name = name,
                            email = email,
                            type = RegisterRequest.socialType,
                            provider = RegisterRequest.facebookProvider,
                            providerID = socialId,
                            token = loginResult?.accessToken?.token
                        )
                    authViewModel.socialRegister(binding.btnFacebook,registerRequest)

                } catch (e: JSONException) {
                    authViewModel.toastMessage.value = e.message

                }
            }
        // Limits the Graph response to exactly the three fields read in the callback above.
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded for every request code so the Facebook SDK can find its own result; the Google
        // result is handled in the when below.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            RC_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleSignInResult(task)
            }


        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed or cancelled sign-in as ApiException, so that path ends
            // in the catch and no register request is sent.
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully, register with the Google account.
            val personId = account?.id ?: ""
            Log.i("Google ID", personId)
            val personGivenName = account?.givenName ?: ""
            Log.i("Google First Name", personGivenName)
            val personFamilyName = account?.familyName ?: ""
            Log.i("Google Last Name", personFamilyName)
            val personEmail = account?.email ?: ""
            Log.i("Google Email", personEmail)
            val personPhoto: Uri? = account?.photoUrl
            Log.i("Google Profile Pic URL", personPhoto.toString())


            // The name joins the given and family names with one space; the token is the ID token
            // requested in initGoogleBtn.
            val request =
                RegisterRequest(
                    name = "${account?.givenName} ${account?.familyName}",
                    email = account?.email,
                    type = RegisterRequest.socialType,
                    provider = RegisterRequest.googleProvider,
                    providerID = account?.id,
                    token = account?.idToken
                )
            authViewModel.socialRegister(binding.btnFacebook,request)

        } catch (e: ApiException) {
            // Sign in was unsuccessful

            Log.e("failed code=", e.statusCode.toString() + " error= ", e);

        }
    }


    /**
     * Tells the base class which binding variable receives the view model and which layout to
     * inflate.
     */
    override fun getBindingViewModelVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_register
    /**
     * Clears errors when leaving the screen, so the activity-scoped view model does not show them
     * again later.
     */
    override fun onPause() {
        super.onPause()
        authViewModel.clearErrors()
    }
}
