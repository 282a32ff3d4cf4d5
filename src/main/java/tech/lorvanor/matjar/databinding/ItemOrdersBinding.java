/*
 * Declares the typed handle for one row of the orders list. It holds final references to the card,
 * the order state text, the btnCancelDelete image and two spacer views, plus the bindable Order.
 * inflate builds the row from item_orders and returns the concrete binding the data binding
 * library registered for that layout, while bind wraps a view that is already inflated. Storing
 * the order and scheduling its text is left to the subclass.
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
import tech.lorvanor.matjar.model.Order;

/**
 * Base binding for item_orders. It exposes the views the adapter drives and the order variable;
 * ItemOrdersBindingImpl binds the order's number, date and total.
 */
public abstract class ItemOrdersBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnCancelDelete;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView orderState;
    @NonNull
    public final View spaceBottom;
    @NonNull
    public final View spaceTop;
    @Bindable
    protected Order mOrder;

    /**
     * Called only by the concrete subclass, with views already located by mapBindings, so no
     * lookup or null check happens here.
     */
    protected ItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView btnCancelDelete, CardView card,
                                AppCompatTextView orderState, View spaceBottom, View spaceTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelDelete = btnCancelDelete;
        this.card = card;
        this.orderState = orderState;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component set through
        // DataBindingUtil.setDefaultComponent applies; with attachToRoot false the parent only
        // supplies layout params.
        return ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes from
        // the XML.
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of an item_orders layout.
     */
    public static ItemOrdersBinding bind(@NonNull View view) {
        return (ItemOrdersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_orders);
    }

    /**
     * Null until setOrder is called.
     */
    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    public abstract void setOrder(@Nullable Order order);
}
