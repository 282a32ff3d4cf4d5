/*
 * Exposes the views of the fragment_profile layout as final fields and holds the ProfileViewModel
 * that the layout binds to. Each inflate and bind factory hands the fragment_profile resource to
 * ViewDataBinding, which creates the concrete subclass and passes the looked-up views to the
 * protected constructor. The subclass also supplies setViewModel and decides how the model reaches
 * the views. This class only stores references and returns the model through getViewModel.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.view.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnEditImg;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final AppCompatSpinner citySpinner;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final CoordinatorLayout viewContainer;

  /**
   * Set by the subclass's setViewModel. It stays null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so the subclass must pass its views
   * in this order. _localFieldCount goes to the base class, which uses it to size its tracking of
   * observable sources.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnEditImg, AppCompatButton btnUpdate, TextInputEditText cityInput,
      TextInputLayout cityInputLayout, AppCompatSpinner citySpinner,
      TextInputEditText countryInput, TextInputLayout countryInputLayout,
      AppCompatSpinner countrySpinner, Guideline guideline, ConstraintLayout imageContainer,
      TextInputLayout textInputEmail, TextInputLayout textInputName,
      TextInputLayout textInputPassword, TextInputLayout textInputPhone, CircleImageView userImage,
      AppCompatTextView userName, CoordinatorLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditImg = btnEditImg;
    this.btnUpdate = btnUpdate;
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.citySpinner = citySpinner;
    this.countryInput = countryInput;
    this.countryInputLayout = countryInputLayout;
    this.countrySpinner = countrySpinner;
    this.guideline = guideline;
    this.imageContainer = imageContainer;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputPhone = textInputPhone;
    this.userImage = userImage;
    this.userName = userName;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form uses the default component set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent still supplies the root's layout params but does not
    // receive the root as a child.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated from fragment_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class produced a binding for fragment_profile on this view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
