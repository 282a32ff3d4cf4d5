/*
 * Finds the product details views, watches the view model's product LiveData, and copies the
 * product's name, description, price, favorite count and favorite state into five views. All state
 * lives in one dirty-flag mask, guarded by synchronizing on this. setViewModel, a LiveData change
 * and invalidateAll each set a bit and request a rebind. executeBindings later takes and clears
 * the mask and writes the views. Every pass re-reads viewModel.getProduct() and registers it as
 * local field 0, so replacing the model or its LiveData moves the observation to the new source.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 15 are views reached only by
        // id; slots 0 to 5 are views used by binding expressions, which are found by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_container, 6);
        sViewsWithIds.put(R.id.imagesPager, 7);
        sViewsWithIds.put(R.id.pageIndicatorView, 8);
        sViewsWithIds.put(R.id.price_container, 9);
        sViewsWithIds.put(R.id.btn_share, 10);
        sViewsWithIds.put(R.id.btn_add_to_cart, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.you_may_also_like, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.btn_navigate_to_cart, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unnamed text views in slot 2 (favorite count) and slot 4 (price), kept private because only
     * executeBindings writes them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, giving one slot for each index from 0 up to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData watched as field 0. Each
        // cast takes the slot the layout assigned; for example, slot 1 becomes btnStateFav and
        // slot 15 becomes btnNavigateToCart.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (com.rd.PageIndicatorView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the lookup tags on the bound views. setRootTag then tags the root so that a later
        // bind on it finds this binding.
        this.btnStateFav.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productDetails.setTag(null);
        setRootTag(root);
        // Requests the first bind. That bind runs even with a null model and writes null text and
        // an unchecked box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other bits are dropped. This is harmless because
                // executeBindings treats all three bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. Observers of the viewModel property are
            // notified, and the rebind is only scheduled here, not run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists: the product LiveData registered in executeBindings.
                // Returning false tells the base class that no rebind is needed.
                return onChangeViewModelProduct((androidx.lifecycle.LiveData<tech.lorvanor.matjar.model.Product>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.LiveData<tech.lorvanor.matjar.model.Product> ViewModelProduct, int fieldId) {
        // A LiveData change arrives with BR._all. Any other field id is ignored and returns false
        // without setting a flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a flag set while the views are being
        // written triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductPriceJavaLangStringPrice = null;
        java.lang.String viewModelProductDescription = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelProductFavoriteCountJavaLangObjectNullViewModelProductFavoriteCountToString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite1 = false;
        java.lang.Integer viewModelProductFavoriteCount1 = null;
        java.lang.String viewModelProductName = null;
        tech.lorvanor.matjar.model.Product viewModelProductValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite2 = 0;
        androidx.lifecycle.LiveData<tech.lorvanor.matjar.model.Product> viewModelProduct = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite3 = null;

        // The 0x7 mask covers all three flags, so any change re-reads the whole chain. A null
        // model, LiveData or value leaves every string null and favorite false.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.product
                viewModelProduct = viewModel.getProduct();
            }
            // Registering null stops watching the previous LiveData; registering a different one
            // moves the observer to it.
            updateLiveDataRegistration(0, viewModelProduct);


            if (viewModelProduct != null) {
                // read viewModel.product.getValue()
                viewModelProductValue = viewModelProduct.getValue();
            }


            if (viewModelProductValue != null) {
                // read viewModel.product.getValue().description
                viewModelProductDescription = viewModelProductValue.getDescription();
                // read viewModel.product.getValue().favoriteCount
                viewModelProductFavoriteCount1 = viewModelProductValue.getFavoriteCount();
                // read viewModel.product.getValue().price
                viewModelProductPriceJavaLangStringPrice = viewModelProductValue.getPrice();
                // read viewModel.product.getValue().name
                viewModelProductName = viewModelProductValue.getName();
                // read viewModel.product.getValue().favorite
                androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite3 = viewModelProductValue.getFavorite();
            }


            // A null count leaves the text null rather than turning it into a string.
            if (viewModelProductFavoriteCount1 != null) {
                // read viewModel.product.getValue().favoriteCount.toString()
                viewModelProductFavoriteCountJavaLangObjectNullViewModelProductFavoriteCountToString = viewModelProductFavoriteCount1.toString();
            }





            // read ViewDataBinding.safeUnbox(viewModel.product.getValue().favorite)
            androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite3);
            // read ViewDataBinding.safeUnbox(viewModel.product.getValue().favorite) == 1
            androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite1 = androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite2 == 1;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns a null favorite into 0, and only an exact 1 checks the box. So
                // favorite 1 gives checked, while 0, 2 or null give unchecked.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnStateFav, androidxDatabindingViewDataBindingSafeUnboxViewModelProductFavorite1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductFavoriteCountJavaLangObjectNullViewModelProductFavoriteCountToString);
                // The currency label comes from a string resource and is passed with the raw price
                // string to the app's setPrice adapter.
                tech.lorvanor.matjar.helper.DataBindingAdapter.setPrice(this.mboundView4, viewModelProductPriceJavaLangStringPrice, mboundView4.getResources().getString(R.string.egy_currency));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDetails, viewModelProductDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
