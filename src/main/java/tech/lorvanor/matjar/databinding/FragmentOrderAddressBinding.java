/*
 * Declares the binding for fragment_order_address. It exposes the radio group with its two address
 * buttons, the layout that holds the new-address form, the continue button and a bindable
 * OrderAddressViewModel. setViewModel is abstract, so the concrete subclass decides how a view
 * model is stored and bound, while getViewModel reads the protected field. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to their deprecated
 * forms, which inflate or bind R.layout.fragment_order_address. The single-argument inflate
 * returns a view with no parent.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel;

/**
 * Base binding for fragment_order_address. It exposes the address choice, the new-address form
 * container and the continue button; the form fields are reached only by the implementation.
 */
public abstract class FragmentOrderAddressBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup addressRg;
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final MaterialRadioButton btnMineAddress;
    @NonNull
    public final MaterialRadioButton btnNewAddress;
    @NonNull
    public final LinearLayout newAddressLayout;
    @Bindable
    protected OrderAddressViewModel mViewModel;

    protected FragmentOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RadioGroup addressRg, AppCompatButton btnContinue,
                                          MaterialRadioButton btnMineAddress,
                                          MaterialRadioButton btnNewAddress,
                                          LinearLayout newAddressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRg = addressRg;
        this.btnContinue = btnContinue;
        this.btnMineAddress = btnMineAddress;
        this.btnNewAddress = btnNewAddress;
        this.newAddressLayout = newAddressLayout;
    }

    /**
     * getViewModel returns this value only if the subclass stores it in mViewModel; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable OrderAddressViewModel viewModel);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public OrderAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // No type argument is given to inflateInternal, so its result is cast to this type here.
        return (FragmentOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated hierarchy unattached.
        return (FragmentOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_address, null, false, bindingComponent);
    }

    /**
     * view must be the root of a fragment_order_address layout.
     */
    public static FragmentOrderAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bindingComponent may be null; the non-deprecated bind passes DataBindingUtil's default
        // component here.
        return (FragmentOrderAddressBinding) bind(bindingComponent, view, R.layout.fragment_order_address);
    }
}
