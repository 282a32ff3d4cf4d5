/*
 * Concrete product cell binding. Construction maps five views, keeps the image, name and price
 * views and calls invalidateAll, so the first pass binds even without a product. setProduct stores
 * the product, sets the dirty bit and asks for a rebind. executeBindings then copies and clears
 * the flags and, when either bit is set, pushes the image, name and price through the adapters.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.helper.DataBindingAdapter;
import tech.lorvanor.matjar.model.Product;

/**
 * Binds the product's image, name and price. The add-to-cart button is only looked up by id.
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root card and slots 1 to 3 are found by tag.
        sViewsWithIds.put(R.id.btn_add_to_cart, 4);
    }

    // views
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView nameView;
    @NonNull
    private final AppCompatTextView priceView;
    /**
     * All bits start set, so nothing counts as bound before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 3 are found by tag and btn_add_to_cart sits at 4. No included layouts,
        // hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is the card, so slot 0 is cast to CardView and handed to the base as card;
        // no separate root field is kept.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (CardView) bindings[0]);
        this.card.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new product.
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
        if (BR.product == variableId) {
            setProduct((Product) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // Copying and zeroing in one locked step keeps a setProduct that arrives during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product value = mProduct;
        String image = null;
        String name = null;
        String price = null;
        // With no product, null goes to each adapter.
        if (value != null) {
            image = value.getImage();
            name = value.getName();
            price = value.getPrice();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Receives Product.image as it stands, or null when no product is set.
            DataBindingAdapter.loadImage(this.imageView, image);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The currency text is read from the view's resources on every bind, so it follows the
            // locale of the context the view was built with.
            DataBindingAdapter.setPrice(this.priceView, price, this.priceView.getResources().getString(R.string.egy_currency));
        }
    }
}
