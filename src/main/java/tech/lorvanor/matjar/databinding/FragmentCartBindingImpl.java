/*
 * Builds the cart binding from a root view. A static table maps eight view ids to fixed slots,
 * mapBindings fills a nine-slot array from the root, and the private constructor hands each slot
 * to the matching base field. Nothing is observed and there are no variables, so invalidateAll
 * only marks a pass as pending and executeBindings only clears that mark.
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
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.R;

/**
 * Looks up the views of fragment_cart by id. There is nothing to bind.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding {

    /**
     * Id-to-slot table shared by all instances. Its slot numbers must match the indices the
     * private constructor reads: for example, R.id.btn_continue at 8 becomes btnContinue through
     * bindings[8].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.emptyTxt, 2);
        sViewsWithIds.put(R.id.cartView, 3);
        sViewsWithIds.put(R.id.productNum, 4);
        sViewsWithIds.put(R.id.totalProductsPrice, 5);
        sViewsWithIds.put(R.id.deliveryCharge, 6);
        sViewsWithIds.put(R.id.total, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }

    /**
     * Starts as all ones, and the constructor's invalidateAll then narrows it to 0x1. Any non-zero
     * value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root in slot 0 plus the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[8],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (RecyclerView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5]);
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it just records that a pass is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
