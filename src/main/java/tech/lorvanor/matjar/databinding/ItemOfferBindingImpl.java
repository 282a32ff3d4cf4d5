/*
 * Binds a Category to the item_offer views. The constructor maps four slots: the card at slot 0,
 * an image at slot 1, the title at slot 2, and the offer count at slot 3, found by id. It passes
 * the card, title and count to ItemOfferBinding, keeps the image privately and calls
 * invalidateAll. setCategory stores the category, sets dirty bit 0x1 and requests a rebind.
 * executeBindings writes the category name to itemTitle and loads its image when bit 0x1 or 0x2 is
 * set; offersCount is never written here.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.helper.DataBindingAdapter;
import tech.lorvanor.matjar.model.Category;

public class ItemOfferBindingImpl extends ItemOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 3 is looked up by id; slots 0 to 2 are not listed.
        sViewsWithIds.put(R.id.offers_count, 3);
    }

    // views
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Starts at -1, meaning all bits dirty. Bit 0x1 means a new category and bit 0x2 means rebind
     * everything; it is read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2 and 3 go to card, itemTitle and offersCount in the superclass parameter
        // order.
        super(bindingComponent, root, 0, (CardView) bindings[0],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.card.setTag(null);
        this.itemTitle.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing; a pending 0x1 is still covered by the 0x3 mask in
            // executeBindings.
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
        if (BR.category == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setCategory during the
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        Category value = mCategory;
        String strCategoryImage = null;
        String strCategoryName = null;
        // is value != null
        boolean categoryNotNull = (dirtyFlags & 0x3L) != 0 && value != null;

        // A null category leaves both strings null; the title and image are still written with
        // null below.
        if (categoryNotNull) {
            strCategoryImage = value.getImage();
            strCategoryName = value.getName();
        }

        // Example: right after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the title and
        // image bind with whatever category is set, possibly none.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemTitle, strCategoryName);
            DataBindingAdapter.loadImage(this.imageView, strCategoryImage);
        }
    }
}
