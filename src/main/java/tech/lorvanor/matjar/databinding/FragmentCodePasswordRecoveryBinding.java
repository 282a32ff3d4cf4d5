/*
 * Declares the typed binding for the password-recovery code layout. It holds the continue and
 * resend buttons, the junkHint text view, the code TextInputLayout and the toolbar as final public
 * fields. It also keeps the AuthViewModel read by the layout's expressions. Its static inflate and
 * bind entry points all pass R.layout.fragment_code_password_recovery to ViewDataBinding.
 * FragmentCodePasswordRecoveryBindingImpl supplies setViewModel and the binding work.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel;

public abstract class FragmentCodePasswordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnResendCode;

  @NonNull
  public final AppCompatTextView junkHint;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read by its click and text callbacks; it is null
   * until set.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the subclass
   * passes 2.
   */
  protected FragmentCodePasswordRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, AppCompatButton btnResendCode,
      AppCompatTextView junkHint, TextInputLayout textInputCode, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnResendCode = btnResendCode;
    this.junkHint = junkHint;
    this.textInputCode = textInputCode;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  /**
   * Returns whatever view model was last set, possibly null.
   */
  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when attachToRoot is true, the new view is added to it.
   */
  @NonNull
  public static FragmentCodePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodePasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_code_password_recovery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static FragmentCodePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodePasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodePasswordRecoveryBinding>inflateInternal(inflater, R.layout.fragment_code_password_recovery, null, false, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating a new one.
   */
  public static FragmentCodePasswordRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodePasswordRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCodePasswordRecoveryBinding)bind(component, view, R.layout.fragment_code_password_recovery);
  }
}
