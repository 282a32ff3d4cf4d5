/*
 * Holds the card view and the Offer variable for the item_offer_product layout, plus static
 * factories that inflate or attach that layout. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_offer_product and cast the result to
 * this type. A subclass sets the card through the protected constructor and implements setOffer,
 * which writes the field getOffer returns.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.Offer;

public abstract class ItemOfferProductBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @Bindable
    protected Offer mOffer;

    /**
     * The card is the only view this type exposes, and it is fixed here once.
     */
    protected ItemOfferProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    @NonNull
    public static ItemOfferProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root supplies layout parameters and is the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfferProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOfferProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfferProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfferProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (ItemOfferProductBinding) ViewDataBinding.inflateInternal(inflater, tech.lorvanor.matjar.R.layout.item_offer_product, null, false, bindingComponent);
    }

    public static ItemOfferProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfferProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_offer_product instead of inflating a new one.
        return (ItemOfferProductBinding) bind(bindingComponent, view, R.layout.item_offer_product);
    }

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    public abstract void setOffer(@Nullable Offer Offer);
}
