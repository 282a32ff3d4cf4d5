/*
 * Binds one CartItem into the cart row. The constructor maps eight view slots, hands the three
 * buttons and the card to the base class, and keeps the image, name, price and quantity views
 * privately. setItem marks bit 0x1 and requests a rebind. executeBindings then reads the product
 * and quantity from mItem and pushes all four values through DataBindingAdapter and
 * TextViewBindingAdapter whenever either dirty bit is set.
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
import tech.lorvanor.matjar.model.CartItem;
import tech.lorvanor.matjar.model.Product;

/**
 * Binds the item's product image, name and price and its quantity. The buttons are only looked
 * up by id.
 */
public class ItemCartProductBindingImpl extends ItemCartProductBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root card and slots 1 to 4 are found by tag.
        sViewsWithIds.put(R.id.btn_delete_from_cart, 5);
        sViewsWithIds.put(R.id.btn_add_quantity, 6);
        sViewsWithIds.put(R.id.btn_minus_quantity, 7);
    }

    // views
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView nameView;
    @NonNull
    private final AppCompatTextView priceView;
    @NonNull
    private final AppCompatTextView quantityView;
    /**
     * All bits start set, so nothing counts as bound before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCartProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCartProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: add (6), delete (5), minus (7),
        // then the card (0).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7],
                (CardView) bindings[0]);
        this.card.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        this.quantityView = (AppCompatTextView) bindings[4];
        this.quantityView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            setItem((CartItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CartItem item) {
        this.mItem = item;
        synchronized (this) {
            // ORs so that a pending 0x2 from invalidateAll survives; construction followed by
            // setItem gives 0x3, which one pass handles.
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
            mDirtyFlags = 0;
        }
        CartItem value = mItem;
        Product product = null;
        // Defaults used when the item or its product is null.
        int quantity = 0;
        String image = null;
        String name = null;
        String price = null;
        // A null item shows quantity 0; a null product passes null to each adapter.
        if (value != null) {
            product = value.getProduct();
            // getQuantity is read even when the product is null, so a row with no product still
            // shows its count.
            quantity = value.getQuantity();
        }
        if (product != null) {
            image = product.getImage();
            name = product.getName();
            price = product.getPrice();
        }

        // The values above are read on every pass, but the views are written only when bit 0x1 or
        // 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.imageView, image);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The currency label is loaded from resources on each bind and passed to setPrice
            // together with the raw price string.
            DataBindingAdapter.setPrice(this.priceView, price, this.priceView.getResources().getString(R.string.egy_currency));
            // The quantity is shown as decimal text: 3 becomes "3", and a null item gives "0".
            TextViewBindingAdapter.setText(this.quantityView, String.valueOf(quantity));
        }
    }
}
