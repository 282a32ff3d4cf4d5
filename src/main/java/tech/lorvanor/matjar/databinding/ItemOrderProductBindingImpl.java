/*
 * Fills the order product row from a Product. The constructor maps four tagged slots, keeps every
 * view privately and calls invalidateAll. setProduct stores the product, sets bit 0x1 and requests
 * a rebind. executeBindings then reads image, name and price from mProduct and writes them through
 * DataBindingAdapter and TextViewBindingAdapter when either bit is set.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.helper.DataBindingAdapter;
import tech.lorvanor.matjar.model.Product;

/**
 * Binds a Product's image, name and price into the order product row. All 4 slots are found by
 * tag: 0 the root LinearLayout, 1 the image, 2 the name, 3 the price.
 */
public class ItemOrderProductBindingImpl extends ItemOrderProductBinding {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView nameView;
    @NonNull
    private final AppCompatTextView priceView;
    private long mDirtyFlags = -1L;

    public ItemOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given because every bound view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags after lookup removes the binding markers from the views; setRootTag
        // then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // Called after all four fields are set, so the scheduled bind finds them assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new product. Both are tested with
            // 0x3.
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
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            // ORing keeps a pending 0x2, so invalidateAll followed by setProduct gives 0x3 and a
            // single bind.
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; a setProduct arriving during the bind sets 0x1 again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        Product value = mProduct;
        String strProductImage = null;
        String strProductName = null;
        String strProductPrice = null;

        // The getters are called only when a bind is due and the product is non-null; otherwise
        // the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && value != null) {
            strProductImage = value.getImage();
            strProductName = value.getName();
            strProductPrice = value.getPrice();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.imageView, strProductImage);
            TextViewBindingAdapter.setText(this.nameView, strProductName);
            // The currency label comes from R.string.egy_currency and is resolved on each bind.
            DataBindingAdapter.setPrice(this.priceView, strProductPrice, this.priceView.getResources().getString(R.string.egy_currency));
        }
    }
}
