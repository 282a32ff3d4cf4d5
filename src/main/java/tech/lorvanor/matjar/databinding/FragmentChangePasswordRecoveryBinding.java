/*
 * Declares the typed binding for the change-password recovery layout. It holds the layout's
 * continue button, two TextInputLayout fields and toolbar as final public fields. It also keeps
 * the AuthViewModel that the layout's expressions read. Its static inflate and bind entry points
 * all pass R.layout.fragment_change_password_recovery to ViewDataBinding. Setting the view model
 * is left abstract, and FragmentChangePasswordRecoveryBindingImpl implements it and does the
 * binding work.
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
 * Abstract because setViewModel must also mark and schedule a rebind, which only the subclass
 * knows how to do.
 */
public abstract class FragmentChangePasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read when bindings run or listeners fire; it may be
   * null.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers; the
   * subclass passes 4.
   */
  protected FragmentChangePasswordRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, TextInputLayout textInputPassword,
      TextInputLayout textInputPasswordConfirm, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  /**
   * Returns null until a view model is set, or after null has been set.
   */
  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentChangePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_change_password_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_change_password_recovery, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentChangePasswordRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePasswordRecoveryBinding)bind(component, view, R.layout.fragment_change_password_recovery);
  }
}
