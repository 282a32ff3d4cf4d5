/*
 * Supplies the typed binding for item_cart_product. The inflate and bind overloads resolve to
 * R.layout.item_cart_product via ViewDataBinding. The subclass they return fills the four public
 * view fields and implements setItem. The public button and card fields are left for callers to
 * work with; the subclass only binds the item's product data and quantity into private views.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.CartItem;

/**
 * Base binding for item_cart_product, one row of the cart. It exposes the card and the quantity
 * and delete buttons and holds the cart item variable.
 */
public abstract class ItemCartProductBinding extends ViewDataBinding {
    /**
     * Final and non-null; filled once by the constructor from the subclass's view array.
     */
    @NonNull
    public final AppCompatImageView btnAddQuantity;
    @NonNull
    public final AppCompatImageView btnDeleteFromCart;
    @NonNull
    public final AppCompatImageView btnMinusQuantity;
    @NonNull
    public final CardView card;
    @Bindable
    protected CartItem mItem;

    /**
     * The implementation passes 0 as _localFieldCount: a quantity changed inside the item shows
     * only after setItem is called again.
     */
    protected ItemCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView btnAddQuantity,
                                     AppCompatImageView btnDeleteFromCart,
                                     AppCompatImageView btnMinusQuantity, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddQuantity = btnAddQuantity;
        this.btnDeleteFromCart = btnDeleteFromCart;
        this.btnMinusQuantity = btnMinusQuantity;
        // The four view references are assigned once here and never change.
        this.card = card;
    }

    @NonNull
    public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCartProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the row root is returned unattached and without
        // parent layout parameters.
        return (ItemCartProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_product, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_cart_product layout.
     */
    public static ItemCartProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses R.layout.item_cart_product to pick the binding class for an existing view.
        return (ItemCartProductBinding) bind(bindingComponent, view, R.layout.item_cart_product);
    }

    /**
     * Null until setItem is called.
     */
    @Nullable
    public CartItem getItem() {
        return mItem;
    }

    /**
     * ItemCartProductBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable CartItem item);
}
