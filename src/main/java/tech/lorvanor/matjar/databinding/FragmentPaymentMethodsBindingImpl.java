/*
 * Finds the payment screen's radio group and two buttons through the id table and hands them to
 * the base binding. It then keeps only the dirty-flag bookkeeping that every binding needs.
 * invalidateAll sets a single bit and requests a rebind. executeBindings just clears that bit,
 * because no expression writes to any view.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import tech.lorvanor.matjar.R;

/**
 * Looks up the views of fragment_payment_methods by id. There is nothing to bind.
 */
public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds.put(R.id.payment_rg, 1);
        sViewsWithIds.put(R.id.btn_paypal, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: btn_continue at index 3 is the highest, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[2],
                (RadioGroup) bindings[1]);
        // Clears the root's tag once mapBindings has used it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only purpose of this bit is to make hasPendingBindings return true until the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout has no variables, so every id, BR.viewModel included, returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
