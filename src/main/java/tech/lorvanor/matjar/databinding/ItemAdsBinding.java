/*
 * Provides the typed binding for item_ads. The static inflate and bind overloads all resolve to
 * R.layout.item_ads through ViewDataBinding. The subclass they return implements setItem to push
 * the Image into the view. The item lives in the protected mItem field, which getItem reads back.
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
import tech.lorvanor.matjar.model.Image;

/**
 * Base binding for item_ads, one page of an image slider. The only view is the root image, so
 * there are no view fields, just the item variable.
 */
public abstract class ItemAdsBinding extends ViewDataBinding {
    @Bindable
    protected Image mItem;

    protected ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // ItemAdsBindingImpl passes 0 as _localFieldCount, so changes inside the Image itself are
        // not observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ads, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is unattached.
        return (ItemAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ads, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_ads layout.
     */
    public static ItemAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAdsBinding) bind(bindingComponent, view, R.layout.item_ads);
    }

    /**
     * Null until setItem is called.
     */
    @Nullable
    public Image getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Image item);
}
