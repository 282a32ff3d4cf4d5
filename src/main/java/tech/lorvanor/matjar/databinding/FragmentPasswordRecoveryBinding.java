/*
 * Declares the views and the view-model slot that the password recovery binding exposes, and
 * supplies the static factories that create it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_password_recovery. The bind overloads
 * attach to a view already inflated from that layout. The short overloads pass DataBindingUtil's
 * default component. A concrete subclass fills the fields through the protected constructor and
 * implements setViewModel.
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

import com.google.android.material.textfield.TextInputLayout;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel;

/**
 * Abstract binding for R.layout.fragment_password_recovery: the email field, the continue button,
 * the toolbar and the AuthViewModel.
 */
public abstract class FragmentPasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setViewModel. getViewModel returns whatever was last stored there, or null.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  protected FragmentPasswordRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, TextInputLayout textInputEmail,
      Toolbar toolbar) {
    // _localFieldCount sizes the table of observed fields that the subclass registers its LiveData
    // into.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.textInputEmail = textInputEmail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated layout to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_password_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_password_recovery, null, false, component);
  }

  public static FragmentPasswordRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_password_recovery layout.
    return (FragmentPasswordRecoveryBinding)bind(component, view, R.layout.fragment_password_recovery);
  }
}
