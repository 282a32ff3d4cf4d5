/*
 * Binds an Image into the single image view of item_ads. The constructor maps one slot, stores the
 * root as the image view and calls invalidateAll. setItem records the new item with bit 0x1 and
 * requests a rebind. executeBindings then reads mItem and hands its url to
 * DataBindingAdapter.loadImage whenever either flag bit is set.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.helper.DataBindingAdapter;
import tech.lorvanor.matjar.model.Image;

/**
 * Loads the item's image url into the root image view.
 */
public class ItemAdsBindingImpl extends ItemAdsBinding {

    // views
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * All bits start set, so nothing counts as bound before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, the only view.
        this.imageView = (AppCompatImageView) bindings[0];
        // Clearing the binding tag removes the layout marker from the view; setRootTag then stores
        // this binding on the root for later lookup.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new item.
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
        // Any other id returns false.
        if (BR.item == variableId) {
            setItem((Image) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Image item) {
        this.mItem = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept. For example,
            // 0x2 becomes 0x3 and one executeBindings handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before binding, so a setItem during the bind
            // sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        Image value = mItem;
        // A null item passes a null url, which leaves the current image in place.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.imageView, value != null ? value.getImage() : null);
        }
    }
}
