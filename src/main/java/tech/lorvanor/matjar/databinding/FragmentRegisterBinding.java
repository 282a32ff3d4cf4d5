/*
 * Exposes the registration screen's views as public final fields and holds the AuthViewModel slot
 * that a subclass binds. The protected constructor takes every view in one fixed order and assigns
 * each to its field. Many parameters share a type (five AppCompatButton, five TextInputLayout), so
 * a subclass that swaps two of them still compiles but wires the wrong view. The static inflate
 * and bind overloads create the binding for R.layout.fragment_register, and the short overloads go
 * through DataBindingUtil's default component.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel;

/**
 * Abstract binding for R.layout.fragment_register: the form fields, the terms checkbox, the social
 * buttons and the AuthViewModel.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox btnAcceptTerms;

  /**
   * An AppCompatButton, separate from fbLoginButton below, which is the LoginButton widget from
   * the Facebook SDK.
   */
  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnGoogle;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final TextInputLayout inputLayoutTerms;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox btnAcceptTerms, AppCompatButton btnFacebook, AppCompatButton btnGoogle,
      AppCompatButton btnLogin, AppCompatButton btnRegister, LoginButton fbLoginButton,
      TextInputLayout inputLayoutTerms, TextInputLayout textInputEmail,
      TextInputLayout textInputName, TextInputLayout textInputPassword,
      TextInputLayout textInputPasswordConfirm, TextInputLayout textInputPhone, Toolbar toolbar) {
    // The base constructor runs before the assignments below, so the view fields are still unset
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptTerms = btnAcceptTerms;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.fbLoginButton = fbLoginButton;
    this.inputLayoutTerms = inputLayoutTerms;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.textInputPhone = textInputPhone;
    this.toolbar = toolbar;
  }

  /**
   * A concrete subclass stores the model in mViewModel and decides what to rebind.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call and handed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated layout to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // view must be the root of a fragment_register layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register layout for the cast to hold.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
