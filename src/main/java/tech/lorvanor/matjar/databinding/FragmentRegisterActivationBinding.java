/*
 * Declares the binding for the register activation layout. It exposes six views from that layout
 * and a bindable AuthViewModel, and leaves setViewModel to a subclass. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding with
 * R.layout.fragment_register_activation, using the default component unless one is passed.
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

public abstract class FragmentRegisterActivationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnActive;
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final AppCompatButton btnResendCode;
    @NonNull
    public final AppCompatTextView junkHint;
    @NonNull
    public final TextInputLayout textInputCodeConfirm;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by getViewModel and assigned only by subclasses through setViewModel. It stays null
     * until one is set.
     */
    @Bindable
    protected AuthViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding, and the view arguments are stored as
     * given.
     */
    protected FragmentRegisterActivationBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppCompatButton btnActive, AppCompatButton btnLogin, AppCompatButton btnResendCode,
                                                AppCompatTextView junkHint, TextInputLayout textInputCodeConfirm,
                                                Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActive = btnActive;
        this.btnLogin = btnLogin;
        this.btnResendCode = btnResendCode;
        this.junkHint = junkHint;
        this.textInputCodeConfirm = textInputCodeConfirm;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);

    @Nullable
    public AuthViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterActivationBinding>inflateInternal(inflater, R.layout.fragment_register_activation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by delegating to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached and its root is
        // not added to any container.
        return ViewDataBinding.<FragmentRegisterActivationBinding>inflateInternal(inflater, R.layout.fragment_register_activation, null, false, component);
    }

    public static FragmentRegisterActivationBinding bind(@NonNull View view) {
        // Wraps a view hierarchy already inflated from this layout rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterActivationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterActivationBinding) bind(component, view, R.layout.fragment_register_activation);
    }
}
