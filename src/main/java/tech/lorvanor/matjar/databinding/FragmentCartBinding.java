/*
 * Gives callers typed access to the cart screen's eight views, either by inflating fragment_cart
 * or by wrapping a root that is already inflated. Every inflate and bind overload passes
 * R.layout.fragment_cart to the data binding library, which builds the concrete binding for that
 * layout. That subclass's constructor then hands its views to the final fields here. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so callers normally
 * use those.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.R;

/**
 * Base binding for fragment_cart, the cart: items list, empty message and price summary. The layout
 * binds no expressions, so it has no variables.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
    /**
     * Final and never null: each view is assigned once, in the constructor, from the subclass that
     * found it in the layout.
     */
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final LinearLayout cartView;
    @NonNull
    public final AppCompatTextView deliveryCharge;
    @NonNull
    public final AppCompatTextView emptyTxt;
    @NonNull
    public final AppCompatTextView productNum;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppCompatTextView total;
    @NonNull
    public final AppCompatTextView totalProductsPrice;

    /**
     * _localFieldCount is the number of observed slots the subclass watches;
     * FragmentCartBindingImpl passes 0 because it observes nothing.
     */
    protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton btnContinue,
                                  LinearLayout cartView,
                                  AppCompatTextView deliveryCharge,
                                  AppCompatTextView emptyTxt,
                                  AppCompatTextView productNum,
                                  RecyclerView recycler,
                                  AppCompatTextView total,
                                  AppCompatTextView totalProductsPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cartView = cartView;
        this.deliveryCharge = deliveryCharge;
        this.emptyTxt = emptyTxt;
        this.productNum = productNum;
        this.recycler = recycler;
        this.total = total;
        this.totalProductsPrice = totalProductsPrice;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library builds the binding mapped to R.layout.fragment_cart,
        // which is this class's subclass.
        return (FragmentCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the parent-less form but with an explicit component; root is null and
        // attachToRoot is false.
        return (FragmentCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cart, null, false, bindingComponent);
    }

    /**
     * view must be the root of a fragment_cart layout.
     */
    public static FragmentCartBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding through the library's mapping for R.layout.fragment_cart on this
        // root, then narrows it to this type.
        return (FragmentCartBinding) bind(bindingComponent, view, R.layout.fragment_cart);
    }
}
