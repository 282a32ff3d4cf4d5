/*
 * Gives typed access to the home screen's ad pager and its page indicator, two tab rows, the
 * product list and an empty message. The binding is obtained either by inflating fragment_home or
 * by wrapping a root that is already inflated. Every overload reaches the library with
 * R.layout.fragment_home, and those without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the six views, which
 * stay fixed for the life of the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

import tech.lorvanor.matjar.R;

/**
 * Base binding for fragment_home, the home screen: ads slider, category tabs and products grid. The
 * layout binds no expressions, so it has no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Final and never null; set only in the constructor.
     */
    @NonNull
    public final ViewPager2 adsPager;
    @NonNull
    public final AppCompatTextView emptyTxt;
    /**
     * mainTabs and subTabs share the type TabLayout, so only the constructor's argument order
     * tells them apart. Swapping the two arguments would still compile.
     */
    @NonNull
    public final TabLayout mainTabs;
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TabLayout subTabs;

    /**
     * _localFieldCount is 0 from FragmentHomeBindingImpl, which observes nothing.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ViewPager2 adsPager,
                                  AppCompatTextView emptyTxt,
                                  TabLayout mainTabs,
                                  PageIndicatorView pageIndicatorView,
                                  RecyclerView recycler,
                                  TabLayout subTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsPager = adsPager;
        this.emptyTxt = emptyTxt;
        this.mainTabs = mainTabs;
        this.pageIndicatorView = pageIndicatorView;
        this.recycler = recycler;
        this.subTabs = subTabs;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library builds the binding mapped to R.layout.fragment_home.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the parent-less form with an explicit component: root is null and attachToRoot
        // is false.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    /**
     * view must be the root of a fragment_home layout.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding through the library's mapping for R.layout.fragment_home on this
        // root, then narrows it to this type.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
