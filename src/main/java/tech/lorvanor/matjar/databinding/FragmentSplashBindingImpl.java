/*
 * Wires the splash screen's two buttons to the view model through click callbacks rather than
 * bound expressions. Construction maps four view slots, creates one OnClickListener per button
 * tagged with a source id, and calls invalidateAll. The first executeBindings then attaches those
 * listeners. Each click comes back through _internalCallbackOnClick, which reads whatever view
 * model is set at that moment and dispatches by source id.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.view.auth.splash.SplashViewModel;

/**
 * btnLogin calls navigateToLogin and btnRegister navigateToRegister on the SplashViewModel.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding implements tech.lorvanor.matjar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo has an id but no binding tag, so it is found through this map at slot 3. The
        // root at slot 0 and the buttons at slots 1 and 2 come from their tags.
        sViewsWithIds.put(R.id.splash_logo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, login button, register button and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 2);
        mCallback1 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 gates listener attachment in executeBindings, so the listeners are
                // attached again on the next bind after each invalidateAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.viewModel.
            return variableSet;
    }

    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // The click callbacks read mViewModel when they fire, so nothing is rebound here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction and a setViewModel call the flags are 0x3, so the listeners
        // are set. A later setViewModel leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback1);
            this.btnRegister.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        SplashViewModel viewModel = mViewModel;
        // A click with no view model bound does nothing.
        if ((viewModel) == (null)) {
            return;
        }
        // Source ids other than 1 and 2 fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.navigateToLogin();
                break;
            }
            case 2: {
                viewModel.navigateToRegister();
                break;
            }
        }
    }
    // callbacks
    private final tech.lorvanor.matjar.generated.callback.OnClickListener mCallback2;
    private final tech.lorvanor.matjar.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
