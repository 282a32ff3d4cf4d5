/*
 * Gives typed access to the login screen's buttons, the hidden Facebook LoginButton, the two
 * TextInputLayouts and the toolbar, plus the AuthViewModel variable. Every inflate and bind
 * overload reaches the library with R.layout.fragment_login, supplying the default component where
 * none is given. The concrete binding's constructor fills these fields, and its setViewModel
 * stores the model that the layout reads.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel;

/**
 * Abstract binding for R.layout.fragment_login, holding the views that carry ids and the
 * AuthViewModel.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Final and never null; each view is assigned once, in the constructor.
   */
  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnForgetPassword;

  @NonNull
  public final AppCompatButton btnGoogle;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * Hidden; btnFacebook clicks it.
   */
  @NonNull
  public final LoginButton fbLoginButton;

  /**
   * The layouts, not their inner edit fields, are exposed here; FragmentLoginBindingImpl writes
   * the email and password errors onto them.
   */
  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * _localFieldCount is 4 from FragmentLoginBindingImpl, one slot for each observed LiveData.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFacebook, AppCompatButton btnForgetPassword, AppCompatButton btnGoogle,
      AppCompatButton btnLogin, AppCompatButton btnRegister, LoginButton fbLoginButton,
      TextInputLayout textInputEmail, TextInputLayout textInputPassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnForgetPassword = btnForgetPassword;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.fbLoginButton = fbLoginButton;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed call to inflateInternal returns this class directly, so no cast is needed.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the library's mapping for R.layout.fragment_login on this root,
    // then narrows it to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
