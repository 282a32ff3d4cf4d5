/*
 * Declares the binding for fragment_offers, which exposes only the recycler; the concrete subclass
 * supplies it through the protected constructor. inflate and bind both use DataBindingUtil's
 * default component and R.layout.fragment_offers. The one-argument inflate returns a view with no
 * parent.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.R;

/**
 * Holds the recycler of the fragment_offers layout.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is the number of observables the subclass watches; the subclass in this
     * package passes 0.
     */
    protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of a fragment_offers layout.
     */
    public static FragmentOffersBinding bind(@NonNull View view) {
        return (FragmentOffersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_offers);
    }
}
