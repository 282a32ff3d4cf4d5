/*
 * Declares the binding for the fragment_notifications layout, exposing its empty-state text view
 * and its recycler. The concrete subclass supplies both views through the protected constructor.
 * Both inflate overloads and bind use DataBindingUtil's default component and
 * R.layout.fragment_notifications. The one-argument inflate passes a null parent with attachToRoot
 * false, so the view it returns is not attached.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.R;

/**
 * Holds the empty-state text view and the recycler of the fragment_notifications layout.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView emptyTxt;
    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is the number of observables the subclass watches; the subclass in this
     * package passes 0.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView emptyTxt, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTxt = emptyTxt;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root, attaches it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of a fragment_notifications layout.
     */
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return (FragmentNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notifications);
    }
}
