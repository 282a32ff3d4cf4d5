/*
 * Gives typed access to the favourites screen's empty message, list and swipe-refresh container,
 * either by inflating fragment_fav or by binding a root that is already inflated. Every inflate
 * and bind overload reaches the library with R.layout.fragment_fav. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the
 * three views, which stay fixed for the life of the binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tech.lorvanor.matjar.R;

/**
 * Base binding for fragment_fav, the favourites list with pull to refresh and an empty message. The
 * layout binds no expressions, so it has no variables.
 */
public abstract class FragmentFavBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's lookup; never null.
     */
    @NonNull
    public final AppCompatTextView emptyTxt;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * _localFieldCount is 0 from FragmentFavBindingImpl, which observes nothing.
     */
    protected FragmentFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView emptyTxt,
                                 RecyclerView recycler,
                                 SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTxt = emptyTxt;
        this.recycler = recycler;
        this.swipe = swipe;
    }

    @NonNull
    public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library builds the binding mapped to R.layout.fragment_fav.
        return (FragmentFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fav, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the parent-less form with an explicit component: root is null and attachToRoot
        // is false.
        return (FragmentFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fav, null, false, bindingComponent);
    }

    /**
     * view must be the root of a fragment_fav layout.
     */
    public static FragmentFavBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding through the library's mapping for R.layout.fragment_fav on this
        // root, then narrows it to this type.
        return (FragmentFavBinding) bind(bindingComponent, view, R.layout.fragment_fav);
    }
}
