/*
 * Declares the typed binding for item_fav_product. Its static inflate and bind overloads resolve
 * to R.layout.item_fav_product through ViewDataBinding. They return a subclass that fills the six
 * public view fields and implements setProduct. The product is kept in the protected mProduct
 * field, which getProduct reads back. All view fields are final and are assigned once by the
 * constructor.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.Product;

/**
 * Base binding for item_fav_product, one row of the favourites list. It exposes the card, the
 * buttons and the quantity field and holds the product variable.
 */
public abstract class ItemFavProductBinding extends ViewDataBinding {
    /**
     * Public, so code holding the binding reaches the row's controls directly without
     * findViewById.
     */
    @NonNull
    public final AppCompatImageView btnAddQuantity;
    @NonNull
    public final AppCompatImageView btnAddToCart;
    @NonNull
    public final AppCompatImageView btnDeleteFromFav;
    @NonNull
    public final AppCompatImageView btnMinusQuantity;
    @NonNull
    public final CardView card;
    /**
     * An editable text view holding the quantity; it is not bound to the product.
     */
    @NonNull
    public final AppCompatTextView productQuantity;
    @Bindable
    protected Product mProduct;

    protected ItemFavProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView btnAddQuantity, AppCompatImageView btnAddToCart,
                                    AppCompatImageView btnDeleteFromFav,
                                    AppCompatImageView btnMinusQuantity, CardView card,
                                    AppCompatTextView productQuantity) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass
        // registers; this class only passes it on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddQuantity = btnAddQuantity;
        this.btnAddToCart = btnAddToCart;
        this.btnDeleteFromFav = btnDeleteFromFav;
        this.btnMinusQuantity = btnMinusQuantity;
        this.card = card;
        // Each reference is taken as given; the subclass decides which array slot supplies which
        // view.
        this.productQuantity = productQuantity;
    }

    @NonNull
    public static ItemFavProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFavProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFavProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFavProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFavProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned unattached and without
        // parent layout parameters.
        return (ItemFavProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_product, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_fav_product layout.
     */
    public static ItemFavProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from R.layout.item_fav_product instead of inflating a
        // new one.
        return (ItemFavProductBinding) bind(bindingComponent, view, R.layout.item_fav_product);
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
