/*
 * Holds the view handles and the Category variable for the item_offer layout, along with static
 * factories that inflate or attach that layout. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_offer and cast the result. A subclass
 * assigns the three final views through the protected constructor and implements setCategory,
 * which writes the field getCategory returns.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.Category;

public abstract class ItemOfferBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    public final AppCompatTextView offersCount;
    @Bindable
    protected Category mCategory;

    /**
     * The card, title and offer-count views are fixed here once and never reassigned.
     */
    protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView card, AppCompatTextView itemTitle,
                               AppCompatTextView offersCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.itemTitle = itemTitle;
        this.offersCount = offersCount;
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters apply.
        return (ItemOfferBinding) ViewDataBinding.inflateInternal(inflater, tech.lorvanor.matjar.R.layout.item_offer, null, false, bindingComponent);
    }

    public static ItemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from item_offer rather than creating a new one.
        return (ItemOfferBinding) bind(bindingComponent, view, R.layout.item_offer);
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public abstract void setCategory(@Nullable Category Category);
}
