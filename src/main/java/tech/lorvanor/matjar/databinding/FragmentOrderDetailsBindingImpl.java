/*
 * Fills the order details screen from a single Order variable. setOrder and invalidateAll set
 * dirty bits and ask for a rebind. executeBindings later reads and clears those bits under the
 * lock, and when bit 0x1 or 0x2 is set it writes the number, date and total into their views. The
 * view references come once, in the constructor, from the array that mapBindings builds.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.helper.DataBindingAdapter;
import tech.lorvanor.matjar.model.Order;

/**
 * Binds the order's number, date and total price. The state label and the button are set by
 * OrderDetailsFragment.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot in the mapBindings array for each view that is found by id instead of by
     * layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 (number, date, total) are found by tag, slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.order_state, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.btn_cancel_delete, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView totalView;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed because the highest index used, btn_cancel_delete at 6, must fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (RecyclerView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings matched to find that view.
        this.rootLayout.setTag(null);
        this.orderNumber.setTag(null);
        this.orderDate.setTag(null);
        this.totalView = (AppCompatTextView) bindings[3];
        this.totalView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are written even if no order has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new order. Both are tested with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id, viewModel included, returns false.
        if (BR.order == variableId) {
            setOrder((Order) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // The field is written before the dirty bit, so the pass that this bit schedules reads the
        // new order.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so nothing is observed and no change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setOrder that arrives during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order value = mOrder;
        String strOrderNumber = null;
        String strOrderCreatedAt = null;
        String strOrderTotalPrice = null;

        // A null order clears the number and shows a zero total; the date keeps its text.
        if ((dirtyFlags & 0x3L) != 0 && value != null) {
            // Formats the id into the order_no string resource. For example, flags 0x1 with a
            // non-null order (0x1 & 0x3 = 1) take this branch.
            strOrderNumber = orderNumber.getResources().getString(R.string.order_no, value.getId());
            strOrderCreatedAt = value.getCreatedAt();
            strOrderTotalPrice = value.getTotalPrice();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumber, strOrderNumber);
            DataBindingAdapter.setDate(this.orderDate, strOrderCreatedAt);
            // The currency label is read from resources and passed to setPrice together with the
            // raw total string.
            DataBindingAdapter.setPrice(this.totalView, strOrderTotalPrice, this.totalView.getResources().getString(R.string.egy_currency));
        }
    }
}
