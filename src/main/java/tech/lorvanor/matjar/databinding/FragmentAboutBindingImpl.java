/*
 * Concrete fragment_about binding built by the app's mapper. mapBindings fills three slots from
 * the root and the ids in sViewsWithIds, and the constructor passes slots 1 and 2 to the base
 * class. invalidateAll starts one pass whose only effect is clearing mDirtyFlags. setVariable
 * rejects every variable, whereas the other empty bindings accept any.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.lorvanor.matjar.R;

/**
 * fragment_about has no variables and no expressions; the views are only looked up.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.about_text, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two ids listed in sViewsWithIds; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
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
            // Reading inside the lock returns the value last written by invalidateAll or
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id returns false, BR.viewModel included.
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
