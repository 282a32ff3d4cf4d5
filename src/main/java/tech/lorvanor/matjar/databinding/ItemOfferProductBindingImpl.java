/*
 * Binds an Offer's image into the item_offer_product layout. The constructor maps three slots: the
 * root FrameLayout at slot 0, an image at slot 1, and the card at slot 2, found by id. It passes
 * the card to ItemOfferProductBinding, keeps the other two privately and calls invalidateAll.
 * setOffer stores the offer, sets dirty bit 0x1 and requests a rebind. executeBindings loads the
 * offer's image into the image view when bit 0x1 or 0x2 is set; no other view is written.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.helper.DataBindingAdapter;
import tech.lorvanor.matjar.model.Offer;

public class ItemOfferProductBindingImpl extends ItemOfferProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 2 is looked up by id; slots 0 and 1 are not listed.
        sViewsWithIds.put(R.id.card, 2);
    }

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Starts with every bit set; bit 0x1 means a new offer and bit 0x2 means rebind everything. It
     * is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemOfferProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOfferProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the card, from slot 2; the root and image slots are kept in
        // this class's own fields.
        super(bindingComponent, root, 0, (CardView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // setRootTag links this binding to the root, and invalidateAll then schedules the first
        // pass with flags 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, absorbing a pending 0x1, which the 0x3 mask still covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.offer == variableId) {
            setOffer((Offer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new offer before the rebind is requested.
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setOffer that lands mid-pass sets a
        // new bit for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        Offer value = mOffer;
        String strOfferImage = null;
        // is value != null
        boolean offerNotNull = (dirtyFlags & 0x3L) != 0 && value != null;

        // A null offer leaves the image path null, and that null is still passed to loadImage
        // below.
        if (offerNotNull) {
            strOfferImage = value.getImage();
        }

        // Example: setOffer gives flags 0x1, and 0x1 & 0x3 = 1, so the image loads; with flags 0
        // the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.imageView, strOfferImage);
        }
    }
}
