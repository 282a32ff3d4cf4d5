/*
 * Typed handle for one cell of the products grid. It exposes the add-to-cart image and the card,
 * and holds the bindable Product. Four inflate overloads and two bind overloads all reach the
 * library's inflateInternal or bind with R.layout.item_product. The ones without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies setProduct.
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
import tech.lorvanor.matjar.model.Product;

/**
 * Base binding for item_product, one cell of a products grid. It exposes the card and the
 * add-to-cart button and holds the product variable.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAddToCart;
    @NonNull
    public final CardView card;
    /**
     * Set only by setProduct in the subclass and read back through getProduct.
     */
    @Bindable
    protected Product mProduct;

    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView btnAddToCart, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.card = card;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, which takes the component as a plain Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding the library registered for item_product; the cast
        // relies on that being an ItemProductBinding.
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike ItemOrdersBinding, this overload skips the three-argument form and reaches
        // inflateInternal through the deprecated one with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach mean the root's layout_ attributes from the XML are not
        // applied.
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_product layout.
     */
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductBinding) bind(bindingComponent, view, R.layout.item_product);
    }

    /**
     * Null until setProduct is called.
     */
    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setProduct(@Nullable Product product);
}
