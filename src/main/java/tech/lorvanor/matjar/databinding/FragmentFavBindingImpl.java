/*
 * Builds the favourites binding from a root view. A static table places the three views that have
 * ids in slots 1 to 3, mapBindings fills a four-slot array from the root, and the private
 * constructor hands each slot to its base field. No variables or LiveData are observed, so a pass
 * only clears the pending flag.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tech.lorvanor.matjar.R;

/**
 * Looks up the views of fragment_fav by id. There is nothing to bind.
 */
public class FragmentFavBindingImpl extends FragmentFavBinding {

    /**
     * Slot numbers must match the constructor's reads: R.id.swipe at 1 becomes swipe through
     * bindings[1], and R.id.emptyTxt at 3 becomes emptyTxt.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.emptyTxt, 3);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1; any non-zero value means a
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root in slot 0 plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it marks one pending pass.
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
