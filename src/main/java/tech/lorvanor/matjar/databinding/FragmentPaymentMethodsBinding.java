/*
 * Holds the three views of fragment_payment_methods that callers reach directly, and provides the
 * static ways to create the binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_payment_methods. The bind overloads wrap
 * a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;

/**
 * Base binding for fragment_payment_methods, the payment choice with its PayPal and continue
 * buttons. The layout binds no expressions, so it has no variables.
 */
public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final AppCompatButton btnPaypal;
    @NonNull
    public final RadioGroup paymentRg;

    protected FragmentPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatButton btnContinue,
                                            AppCompatButton btnPaypal,
                                            RadioGroup paymentRg) {
        // _localFieldCount is passed straight through. The subclass gives 0 because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnPaypal = btnPaypal;
        this.paymentRg = paymentRg;
    }

    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call and handed to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot set to true adds the inflated layout to root. With false, root only
        // supplies layout params.
        return (FragmentPaymentMethodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is returned unattached.
        return (FragmentPaymentMethodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, bindingComponent);
    }

    /**
     * view must be the root of a fragment_payment_methods layout.
     */
    public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of a fragment_payment_methods layout.
        return (FragmentPaymentMethodsBinding) bind(bindingComponent, view, R.layout.fragment_payment_methods);
    }
}
