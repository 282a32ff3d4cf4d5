/*
 * Gives typed access to the requests screen layout, fragment_requests, through its empty-state
 * text view and its RecyclerView. The inflate overloads create the view tree and binding in one
 * step, bind attaches to an already inflated root, and the shorter overloads pass the default
 * DataBindingUtil component to the longer ones.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRequestsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTxt;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;


    /**
     * The local field count is passed through unchanged to ViewDataBinding, and the two views are
     * stored as final public fields.
     */
    protected FragmentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView emptyTxt
            , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTxt = emptyTxt;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the requests layout and returns the binding that belongs to it.
        return androidx.databinding.ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, tech.lorvanor.matjar.R.layout.fragment_requests, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, tech.lorvanor.matjar.R.layout.fragment_requests, null, false, component);
    }

    public static FragmentRequestsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRequestsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_requests layout for this cast to hold.
        return (FragmentRequestsBinding) bind(component, view, tech.lorvanor.matjar.R.layout.fragment_requests);
    }
}
