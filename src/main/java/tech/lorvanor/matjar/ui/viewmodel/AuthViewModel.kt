/*
 * Drives the sign-in, sign-up, account-activation and password-recovery screens from bound
 * LiveData inputs, each paired with an error LiveData. Each action takes snapshots of the inputs,
 * clears old errors, checks them locally and stops at the first failing stage, then turns loading
 * on and calls a Repository method with a ResponseObserver. A reply either stores the user and
 * auth token and asks the navigator for the main screen, or moves on with the view's
 * NavController, or copies the server's first per-field message into the error fields and sets
 * toastMessage. The activation, resend, recovery-code and change-password steps take no email of
 * their own: they read emailAddress, and for changePassword also codeConfirm, left over from an
 * earlier screen, so those values must still be set when they run. Both login paths fetch the
 * Firebase instance-ID token before calling the repository.
 */
package tech.lorvanor.matjar.ui.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController

import com.google.firebase.iid.FirebaseInstanceId

import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.helper.hideKeyboard
import tech.lorvanor.matjar.helper.isValidEmailAddress
import tech.lorvanor.matjar.helper.isValidPhone
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.User
import tech.lorvanor.matjar.model.request.ChangePasswordRequest
import tech.lorvanor.matjar.model.request.LoginRequest
import tech.lorvanor.matjar.model.request.RegisterRequest
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel
import tech.lorvanor.matjar.ui.view.auth.AuthNavigator
import tech.lorvanor.matjar.ui.view.auth.passwordRecovery.ChangePasswordRecoveryFragmentDirections
import tech.lorvanor.matjar.ui.view.auth.passwordRecovery.CodePasswordRecoveryFragmentDirections
import tech.lorvanor.matjar.ui.view.auth.passwordRecovery.PasswordRecoveryFragmentDirections
import tech.lorvanor.matjar.ui.view.auth.register.RegisterActivationFragmentDirections
import tech.lorvanor.matjar.ui.view.auth.register.RegisterFragmentDirections
import tech.lorvanor.matjar.ui.view.auth.login.LoginFragmentDirections

class AuthViewModel(repository: Repository) : BaseViewModel<AuthNavigator>(repository) {

    /************************ Inputs ***********************/
    val name = MutableLiveData<String>()
    /**
     * Each error field holds the message shown for its input, and null means no error; every
     * action except the two resend methods resets all of them first.
     */
    val nameError = MutableLiveData<String>()

    val phone = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()

    val emailAddress = MutableLiveData<String>()
    val emailAddressError = MutableLiveData<String>()

    val password = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()

    val passwordConfirm = MutableLiveData<String>()
    val passwordConfirmError = MutableLiveData<String>()

    /**
     * This starts as false rather than null because register reads it with a non-null assertion.
     */
    val acceptTerms = MutableLiveData(false)
    val acceptTermsError = MutableLiveData<String>()

    /**
     * The same code field serves account activation and password recovery, and changePassword
     * later sends it to the server.
     */
    val codeConfirm = MutableLiveData<String>()
    val codeConfirmError = MutableLiveData<String>()

    /************************ Methods ***********************/

    fun clearInputs() {
        // Called after a successful activation or password change, so the shared fields are empty
        // when the next screen opens; acceptTerms goes back to false, not null.
        name.value = null
        phone.value = null
        emailAddress.value = null
        password.value = null
        passwordConfirm.value = null
        acceptTerms.value = false
        codeConfirm.value = null
        clearErrors()
    }

    /**
     * This resets all seven error fields before any new error is set, so a message from an earlier
     * attempt can't survive a new one.
     */
    fun clearErrors() {
        nameError.value = null
        phoneError.value = null
        emailAddressError.value = null
        passwordError.value = null
        passwordConfirmError.value = null
        acceptTermsError.value = null
        codeConfirmError.value = null
    }

    fun login(view: View) {
        // These locals shadow the LiveData fields of the same name, so the code below, including
        // the async callbacks, uses these String snapshots.
        val email = emailAddress.value
        val password = password.value

        clearErrors()
        view.hideKeyboard()

        // Both empty checks run before the return, so blank email with password "abc" flags only
        // email, while both blank flags both fields in one pass.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(email))
                emailAddressError.value = view.context.getString(R.string.msg_error_empty_email)
            if (TextUtils.isEmpty(password))
                passwordError.value = view.context.getString(R.string.msg_error_empty_password)
            return
        }

        // Start Validation
        if (!email!!.isValidEmailAddress()) {
            emailAddressError.value = view.context.getString(R.string.msg_error_invalid_email)
            return
        }

        // Loading stays on across two async steps, the instance-ID fetch and then the login call,
        // and each exit path below turns it off.
        setIsLoading(true)
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // If the instance-ID fetch fails, its exception message is shown and no login
                // request is sent.
                setIsLoading(false)
                toastMessage.value = task.exception?.localizedMessage
                return@addOnCompleteListener
            }

            // Insert FirebaseToken
            val token = task.result?.token
            // The token is stored through the repository and then read back with getFcmToken for
            // the request, so the request carries whatever the repository holds after the insert.
            repository.insertFcmToken(token)

            val loginRequest = LoginRequest(email, password, repository.getFcmToken())
            repository.login(loginRequest, object : ResponseObserver<User> {
                override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<User>?) {
                    setIsLoading(false)
                    // Success needs all three: the success flag, a body, and a non-null user in
                    // it; anything else falls to the error branch.
                    if (isSuccess && responseBody != null && responseBody.response != null) {
                        //Save loginUser
                        repository.saveLoginUser(responseBody.response)

                        // Insert Auth Token
                        repository.insertAuthToken(responseBody.response?.token)

                        // Go to Main Screen
                        navigator?.navigateToMain()

                    } else {
                        // When the server code parses to 300, the user is sent from the login
                        // screen to the activation screen, and the field errors and toast below
                        // are still set in that case.
                        if (responseBody?.code?.toInt() == 300) {
                            val directions = LoginFragmentDirections.navigateToRegisterActivationFragment()
                            view.findNavController().navigate(directions)
                        }

                        // Only the first server message for each field is shown; a missing
                        // messages object or list leaves the error null.
                        emailAddressError.value = responseBody?.messages?.email?.get(0)
                        passwordError.value = responseBody?.messages?.password?.get(0)
                        toastMessage.value = responseBody?.errors
                    }
                }

            })
        }
    }

    /**
     * Runs the same token-then-login sequence as login, but with a caller-built request and no
     * local checks; the fetched token is written into the caller's request object.
     */
    fun socialLogin(view: View, request: LoginRequest) {

        clearErrors()
        view.hideKeyboard()

        setIsLoading(true)
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                setIsLoading(false)
                toastMessage.value = task.exception?.localizedMessage
                return@addOnCompleteListener
            }

            // Insert FirebaseToken
            val token = task.result?.token
            repository.insertFcmToken(token)

            request.fcmToken = repository.getFcmToken()
            repository.login(request, object : ResponseObserver<User> {
                override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<User>?) {
                    setIsLoading(false)
                    // The toast is set on every reply, success or failure: the first token message
                    // if there is one, otherwise the errors text, which may be null.
                    if (TextUtils.isEmpty(responseBody?.messages?.token?.get(0)))
                        toastMessage.value = responseBody?.errors
                    else
                        toastMessage.value = responseBody?.messages?.token?.get(0)

                    // On failure, unlike login, no field errors are set; only the toast above is
                    // shown.
                    if (isSuccess && responseBody != null && responseBody.response != null) {

                        //Save loginUser
                        repository.saveLoginUser(responseBody.response)

                        // Insert Auth Token
                        repository.insertAuthToken(responseBody.response?.token)

                        // Go to Main Screen
                        navigator?.navigateToMain()
                    }
                }

            })
        }
    }

    fun register(view: View) {
        // Six inputs are taken as snapshots; the locals shadow the LiveData fields for the rest of
        // the method.
        val name = name.value
        val phone = phone.value
        val email = emailAddress.value
        val password = password.value
        val confirmPassword = passwordConfirm.value
        val termsAccept = acceptTerms.value

        clearErrors()
        view.hideKeyboard()

        // All five text fields are checked for emptiness in one pass so every blank field is
        // flagged together; acceptTerms is not part of this pass.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(email)
            || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            if (TextUtils.isEmpty(name))
                nameError.value = view.context.getString(R.string.msg_error_empty_name)
            if (TextUtils.isEmpty(phone))
                phoneError.value = view.context.getString(R.string.msg_error_empty_phone_number)
            if (TextUtils.isEmpty(email))
                emailAddressError.value = view.context.getString(R.string.msg_error_empty_email)
            if (TextUtils.isEmpty(password))
                passwordError.value = view.context.getString(R.string.msg_error_empty_password)
            if (TextUtils.isEmpty(confirmPassword))
                passwordConfirmError.value = view.context.getString(R.string.msg_error_empty_password)
            return
        }

        // Start Validation
        if (!phone!!.isValidPhone()) {
            phoneError.value = view.context.getString(R.string.msg_error_invalid_phone_number)
            return
        }

        // After the empty pass the checks run in a fixed order (phone, email, terms, password
        // match) and stop at the first failure, so a bad phone plus a bad email shows only the
        // phone error.
        if (!email!!.isValidEmailAddress()) {
            emailAddressError.value = view.context.getString(R.string.msg_error_invalid_email)
            return
        }

        if (!termsAccept!!) {
            acceptTermsError.value = view.context.getString(R.string.msg_error_terms_accept)
            return
        }

        // Plain string equality, run only after both are known to be non-empty, so "abc" and "abc
        // " fail.
        if (password != confirmPassword) {
            passwordConfirmError.value = view.context.getString(R.string.msg_error_invalid_password_confirmation)
            return
        }

        // Call API
        setIsLoading(true)
        val request = RegisterRequest(name, email, phone, password)
        repository.register(request, object : ResponseObserver<User> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<User>?) {
                setIsLoading(false)
                if (isSuccess && responseBody != null && responseBody.response != null) {
                    // A successful register does not log in: it opens the activation screen, where
                    // activeAccount reads the same emailAddress.
                    val directions = RegisterFragmentDirections.navigateToRegisterActivationFragment()
                    view.findNavController().navigate(directions)

                } else {
                    // The server's messages map to the email, password and phone fields; name gets
                    // no server error.
                    emailAddressError.value = responseBody?.messages?.email?.get(0)
                    passwordError.value = responseBody?.messages?.password?.get(0)
                    phoneError.value = responseBody?.messages?.phone?.get(0)
                    toastMessage.value = responseBody?.errors
                }
            }
        })
    }

    /**
     * Sends the caller's request with no local checks, and on success stores the user and auth
     * token and goes straight to main, unlike register, which goes to activation.
     */
    fun socialRegister(view: View, request: RegisterRequest) {
        clearErrors()
        view.hideKeyboard()

        setIsLoading(true)
        repository.register(request, object : ResponseObserver<User> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<User>?) {
                setIsLoading(false)
                if (TextUtils.isEmpty(responseBody?.messages?.token?.get(0)))
                    toastMessage.value = responseBody?.errors
                else
                    toastMessage.value = responseBody?.messages?.token?.get(0)

                if (isSuccess && responseBody != null && responseBody.response != null) {

                    //Save loginUser
                    repository.saveLoginUser(responseBody.response)

                    // Insert Auth Token
                    repository.insertAuthToken(responseBody.response?.token)

                    // Go to Main Screen
                    navigator?.navigateToMain()
                }
            }

        })
    }

    /**
     * The email is not checked here; it is whatever emailAddress still holds from the registration
     * or login screen.
     */
    fun activeAccount(view: View) {
        val code = codeConfirm.value
        val email = emailAddress.value

        view.hideKeyboard()
        clearErrors()

        if (TextUtils.isEmpty(code)) {
            // An empty code shows the activation header string as the field's error.
            codeConfirmError.value = view.context.getString(R.string.register_activation_header)
            return
        }

        setIsLoading(true)
        repository.activeRegisterCode(code!!, email!!, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                if (isSuccess) {
                    // Clearing runs before navigating, so emailAddress and codeConfirm are empty
                    // after the account is activated.
                    clearInputs()
                    toastMessage.value = responseBody?.response?.success
                    val directions = RegisterActivationFragmentDirections.navigateToLoginFragment()
                    view.findNavController().navigate(directions)
                } else {
                    // On failure the code error goes under the field, and the toast shows the
                    // email message when there is one, otherwise the general errors text.
                    codeConfirmError.value = responseBody?.messages?.code?.get(0)
                    if (!TextUtils.isEmpty(responseBody?.messages?.email?.get(0)))
                        toastMessage.value = responseBody?.messages?.email?.get(0)
                    else
                        toastMessage.value = responseBody?.errors
                }
            }
        })
    }

    /**
     * Errors are not cleared here and the email is not checked, so older field errors stay until
     * the reply overwrites codeConfirmError.
     */
    fun resendActivationCode(view: View) {
        val email = emailAddress.value

        view.hideKeyboard()


        setIsLoading(true)
        repository.resendActivationCode(email!!, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                } else {
                    codeConfirmError.value = responseBody?.messages?.code?.get(0)
                    if (!TextUtils.isEmpty(responseBody?.messages?.email?.get(0)))
                        toastMessage.value = responseBody?.messages?.email?.get(0)
                    else
                        toastMessage.value = responseBody?.errors
                }
            }
        })

    }

    /**
     * Checks the email, and on success opens the code screen; the address stays in emailAddress
     * for the next two recovery steps.
     */
    fun sendPasswordRecoveryCode(view: View) {
        val email = emailAddress.value

        view.hideKeyboard()
        clearErrors()

        if (TextUtils.isEmpty(email)) {
            emailAddressError.value = view.context.getString(R.string.msg_error_empty_email)
            return
        }

        // Start Validation
        if (!email!!.isValidEmailAddress()) {
            emailAddressError.value = view.context.getString(R.string.msg_error_invalid_email)
            return
        }

        setIsLoading(true)
        repository.sendPasswordRecoveryCode(email, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success

                    // Navigate to CodePasswordRecoveryFragment
                    val directions = PasswordRecoveryFragmentDirections.navigateToCodePasswordRecoveryFragment()
                    view.findNavController().navigate(directions)
                } else {
                    emailAddressError.value = responseBody?.messages?.email?.get(0)
                    toastMessage.value = responseBody?.errors
                }

            }
        })
    }

    /**
     * Errors are cleared but the keyboard is not hidden here, and success keeps the inputs because
     * changePassword still needs this email and code.
     */
    fun activeForgetPassword(view: View) {
        val code = codeConfirm.value
        val email = emailAddress.value

        clearErrors()

        if (TextUtils.isEmpty(code)) {
            codeConfirmError.value = view.context.getString(R.string.forget_password_activation_header)
            return
        }

        setIsLoading(true)
        // The code and email go to the recovery check, not the registration one that activeAccount
        // uses.
        repository.activeForgetPasswordCode(code!!, email!!, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success

                    val directions = CodePasswordRecoveryFragmentDirections.navigateToChangePasswordRecoveryFragment()
                    view.findNavController().navigate(directions)
                } else {
                    codeConfirmError.value = responseBody?.messages?.code?.get(0)
                    if (!TextUtils.isEmpty(responseBody?.messages?.email?.get(0)))
                        toastMessage.value = responseBody?.messages?.email?.get(0)
                    else
                        toastMessage.value = responseBody?.errors
                }
            }
        })

    }

    /**
     * Mirrors resendActivationCode against the recovery endpoint: no error clearing and no email
     * check before the call.
     */
    fun resendPasswordRecoveryCode(view: View) {
        val email = emailAddress.value

        view.hideKeyboard()


        setIsLoading(true)
        repository.resendPasswordRecoveryCode(email!!, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                } else {
                    codeConfirmError.value = responseBody?.messages?.code?.get(0)
                    if (!TextUtils.isEmpty(responseBody?.messages?.email?.get(0)))
                        toastMessage.value = responseBody?.messages?.email?.get(0)
                    else
                        toastMessage.value = responseBody?.errors
                }
            }
        })

    }

    /**
     * Sends the email and code kept from the earlier recovery steps along with the new password;
     * neither is checked again here.
     */
    fun changePassword(view: View) {
        val password = password.value
        val confirmPassword = passwordConfirm.value
        val code = codeConfirm.value
        val email = emailAddress.value

        view.hideKeyboard()
        clearErrors()

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            if (TextUtils.isEmpty(password))
                passwordError.value = view.context.getString(R.string.msg_error_empty_password)
            if (TextUtils.isEmpty(confirmPassword))
                passwordConfirmError.value = view.context.getString(R.string.msg_error_empty_password)
            return
        }

        // Start Validation
        if (password != confirmPassword) {
            passwordConfirmError.value = view.context.getString(R.string.msg_error_invalid_password_confirmation)
            return
        }

        setIsLoading(true)
        // The server gets the email, then the code, then the password, in that order.
        val request = ChangePasswordRequest(email, code, password)
        repository.changePassword(request, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                setIsLoading(false)
                if (isSuccess) {
                    // Clearing here wipes the recovery email and code, so the login screen starts
                    // empty.
                    clearInputs()
                    toastMessage.value = responseBody?.response?.success

                    val directions = ChangePasswordRecoveryFragmentDirections.navigateToLoginFragment()
                    view.findNavController().navigate(directions)
                } else {
                    // The toast uses the first non-empty text from the email message, then the
                    // code message, then the general errors, because the email and code fields are
                    // not on this screen.
                    passwordError.value = responseBody?.messages?.password?.get(0)
                    if (!TextUtils.isEmpty(responseBody?.messages?.email?.get(0)))
                        toastMessage.value = responseBody?.messages?.email?.get(0)
                    else if (!TextUtils.isEmpty(responseBody?.messages?.code?.get(0)))
                        toastMessage.value = responseBody?.messages?.code?.get(0)
                    else
                        toastMessage.value = responseBody?.errors
                }
            }
        })

    }

}
