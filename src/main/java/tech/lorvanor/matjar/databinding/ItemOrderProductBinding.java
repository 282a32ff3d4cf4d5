/*
 * Declares the Product variable for the item_order_product layout and static factories that
 * inflate or attach it; no view fields are exposed. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_order_product and cast the result to
 * this type. A subclass implements setProduct, which writes the field getProduct returns.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.Product;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
    @Bindable
    protected Product mProduct;

    /**
     * Holds no view references, so it only forwards its arguments to ViewDataBinding.
     */
    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters apply.
        return (ItemOrderProductBinding) ViewDataBinding.inflateInternal(inflater, tech.lorvanor.matjar.R.layout.item_order_product, null, false, bindingComponent);
    }

    public static ItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_order_product rather than inflating a new one.
        return (ItemOrderProductBinding) bind(bindingComponent, view, R.layout.item_order_product);
    }

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setProduct(@Nullable Product Product);
}
