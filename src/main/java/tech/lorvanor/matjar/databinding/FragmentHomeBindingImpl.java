/*
 * Builds the home binding from a root view. A static table places the six views that have ids in
 * slots 1 to 6, mapBindings fills a seven-slot array from the root, and the private constructor
 * hands each slot to its base field. There are no variables or observed fields, so a pass only
 * clears the pending flag.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

import tech.lorvanor.matjar.R;

/**
 * Looks up the views of fragment_home by id. There is nothing to bind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slot numbers must agree with the constructor: mainTabs at 3 and subTabs at 4 reach the base
     * as bindings[3] and bindings[4]. Swapping the two ids here would swap the tab rows.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others are found by id.
        sViewsWithIds.put(R.id.adsPager, 1);
        sViewsWithIds.put(R.id.pageIndicatorView, 2);
        sViewsWithIds.put(R.id.mainTabs, 3);
        sViewsWithIds.put(R.id.subTabs, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.emptyTxt, 6);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager2) bindings[1],
                (AppCompatTextView) bindings[6],
                (TabLayout) bindings[3],
                (PageIndicatorView) bindings[2],
                (RecyclerView) bindings[5],
                (TabLayout) bindings[4]);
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
