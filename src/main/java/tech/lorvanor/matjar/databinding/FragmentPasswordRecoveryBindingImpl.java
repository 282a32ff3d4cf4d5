/*
 * Keeps the password recovery form in step with an AuthViewModel in both directions.
 * executeBindings reads the emailAddress and emailAddressError LiveData, registers them in
 * observer slots 0 and 1, and writes their values to the email field and to its layout's error. A
 * later LiveData change comes back through onFieldChange as a dirty bit and another pass. Edits in
 * the field travel the other way, through the inverse listener into emailAddress. A continue click
 * reaches the view model through mCallback1 and _internalCallbackOnClick. The dirty bits are
 * shared state guarded by synchronized(this): writers OR bits in, and each pass swaps them to
 * zero.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel;

/**
 * Binds emailAddress two-way to the email field and emailAddressError to textInputEmail. A
 * btnContinue click calls sendPasswordRecoveryCode.
 */
public class FragmentPasswordRecoveryBindingImpl extends FragmentPasswordRecoveryBinding implements tech.lorvanor.matjar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is the only view with an id and no expression; slots 0 to 3 are tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This is slot 2, the TextInputEditText that shows emailAddress, carries the hint and feeds
     * the inverse listener.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit into viewModel.emailAddress; dropped while there is no view model.
        @Override
        public void onChange() {
            // Reads the field's current text as a String, which is the value written back into
            // emailAddress.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            AuthViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = viewModel.getEmailAddress();
                if ((viewModelEmailAddress) != (null)) {
                    // setValue notifies slot 0's observer, which marks 0x1 and writes the text
                    // back. TextViewBindingAdapter.setText leaves text equal to what the view
                    // shows alone, so the round trip stops there.
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPasswordRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: 0 to 3 come from layout tags and 4, the toolbar, from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 is emailAddress and 1 is emailAddressError.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Each setTag(null) clears the tag that mapBindings matched to find that view.
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.textInputEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, and alone opens the one-time setup.
                mDirtyFlags = 0x8L;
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
            setViewModel((tech.lorvanor.matjar.ui.viewmodel.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tech.lorvanor.matjar.ui.viewmodel.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, 0xd and 0xe, so a new view model re-reads both LiveData but
            // skips the 0x8 one-time setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets flag 0x1, slot 1 sets 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // For example, slot 1 gives 1L << 1 = 0x2. That bit falls in mask 0xe but not
                    // in 0xd, so only the error is refreshed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddressError = null;

        // Entered on 0x1, 0x4 or 0x8. With a null view model the LiveData stays null, slot 0 is
        // unregistered and the field text becomes null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // Registering on every pass moves the observer from an old view model's LiveData
                // to the current one.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                if (viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddressError
                    viewModelEmailAddressError = viewModel.getEmailAddressError();
                }
                updateLiveDataRegistration(1, viewModelEmailAddressError);
                if (viewModelEmailAddressError != null) {
                    viewModelEmailAddressErrorGetValue = viewModelEmailAddressError.getValue();
                }
        }
        // Only invalidateAll sets 0x8, so the click listener, the hint and the watcher that drives
        // the inverse listener are installed once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView2, this.mboundView2.getResources().getString(R.string.email_address));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value clears any error shown on textInputEmail.
            this.textInputEmail.setError(viewModelEmailAddressErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
        // Clicks before a view model is set are ignored.
        if ((viewModel) != (null)) {
            // The clicked view is passed on to sendPasswordRecoveryCode unchanged.
            viewModel.sendPasswordRecoveryCode(callbackArg_0);
        }
    }
    // callbacks
    private final tech.lorvanor.matjar.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.emailAddressError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
