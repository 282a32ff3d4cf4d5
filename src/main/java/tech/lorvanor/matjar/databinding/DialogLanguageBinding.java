/*
 * Abstract binding for dialog_language that exposes its two views with ids as public final fields,
 * so callers reach them without findViewById. The implementation fills both fields once through
 * this constructor. The static methods inflate or bind the layout and cast whatever the mapper
 * builds for R.layout.dialog_language. Variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;

/**
 * Binding for R.layout.dialog_language: the language switch and the save button.
 */
public abstract class DialogLanguageBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btn_save and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SwitchCompat langSw;

  /**
   * The button comes before the switch here, and the implementation's bindings[2], bindings[1]
   * arguments follow that order.
   */
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, SwitchCompat langSw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.langSw = langSw;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root wherever it is
    // shown.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
