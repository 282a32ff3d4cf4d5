/*
 * Concrete binding for fragment_notifications. The public constructor has mapBindings fill a
 * three-slot array (root, recycler, empty text) using the ids in sViewsWithIds. The private
 * constructor casts slot 2 to the text view and slot 1 to the recycler and passes them to the base
 * class. A single dirty flag tracks whether a rebind is pending, and executeBindings only clears
 * it because the layout binds no values.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.R;

/**
 * fragment_notifications has no variables and no expressions; the views are only looked up.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.recycler, 1);
        // These slot numbers must match the casts in the private constructor; a mismatch makes
        // those casts fail.
        sViewsWithIds.put(R.id.empty_txt, 2);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * narrows the flag to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; that rebind's executeBindings only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // answer is consistent across threads.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
