/*
 * Concrete binding for fragment_offer_details. The public constructor has mapBindings fill a
 * six-slot array, with the root LinearLayout in slot 0 and the views listed in sViewsWithIds in
 * slots 1 to 5. The private constructor casts those slots into the base constructor's parameters.
 * The binding holds no variables and observes nothing, so invalidateAll sets its dirty flag and
 * executeBindings clears it, with no other effect.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import tech.lorvanor.matjar.R;

/**
 * fragment_offer_details has no variables and no expressions; the views are only looked up.
 */
public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.ic_arrow_prev, 2);
        sViewsWithIds.put(R.id.btn_prev, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        // Five ids plus the root give the array size of 6 that is passed to mapBindings.
        sViewsWithIds.put(R.id.ic_arrow_next, 5);
    }

    /**
     * All bits set at start, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 4 is btnNext, 3
        // is btnPrev, 5 is icArrowNext, 2 is icArrowPrev and 1 is pager.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[3], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2], (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the root's tag, then stores this binding on the root so bind can find it later.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
