/*
 * Binds a Product to a favourites list item. setProduct stores the product, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then takes and clears the dirty flags under a lock; if bit
 * 0x1 or the full-rebind bit 0x2 is set, it writes the product's image, name and price into three
 * views. The constructor maps nine view slots from the root, passes six of them to the
 * ItemFavProductBinding superclass and keeps three in private fields. It ends with invalidateAll,
 * so the first pass binds even before a product is set.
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
import tech.lorvanor.matjar.model.Product;

public class ItemFavProductBindingImpl extends ItemFavProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_delete_from_fav, 4);
        sViewsWithIds.put(R.id.btn_add_quantity, 5);
        sViewsWithIds.put(R.id.product_quantity, 6);
        sViewsWithIds.put(R.id.btn_minus_quantity, 7);
        sViewsWithIds.put(R.id.btn_add_to_cart, 8);
    }

    // views
    @NonNull
    private final AppCompatImageView imageView;
    @NonNull
    private final AppCompatTextView nameView;
    @NonNull
    private final AppCompatTextView priceView;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll resets it to 0x2. Bit
     * 0x1 means the product changed and bit 0x2 means rebind everything; reads and writes happen
     * while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemFavProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFavProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 5, 8, 4, 7, 0, 6. Editing sViewsWithIds without
        // matching this order would give a field the wrong view or fail a cast.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7], (CardView) bindings[0],
                (AppCompatTextView) bindings[6]);
        // Clears the tags on the views bound here, then setRootTag links this binding to the root
        // view.
        this.card.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so the views are filled once even if setProduct is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 or the initial -1 becomes just 0x2;
            // executeBindings tests both bits with the same 0x3 mask, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setProduct or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BR.product == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new product before the rebind is requested.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setProduct that lands during
        // binding sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        Product value = mProduct;
        String strProductImage = null;
        String strProductName = null;
        String strProductPrice = null;
        // is value != null
        boolean productNotNull = (dirtyFlags & 0x3L) != 0 && value != null;

        // With a null product all three strings stay null, yet the views are still written below,
        // replacing what was shown.
        if (productNotNull) {
            strProductImage = value.getImage();
            strProductName = value.getName();
            strProductPrice = value.getPrice();
        }

        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so the views bind.
        // With flags 0 the mask gives 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.imageView, strProductImage);
            TextViewBindingAdapter.setText(this.nameView, strProductName);
            // The currency string is read from the price view's resources on every pass and handed
            // to setPrice along with the raw price.
            DataBindingAdapter.setPrice(this.priceView, strProductPrice, this.priceView.getResources().getString(R.string.egy_currency));
        }
    }
}
