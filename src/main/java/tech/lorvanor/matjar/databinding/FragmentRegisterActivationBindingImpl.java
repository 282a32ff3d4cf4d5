/*
 * Keeps the account activation form in step with an AuthViewModel. executeBindings reads
 * codeConfirm and codeConfirmError, registers them as observed LiveData in slots 0 and 1, and
 * writes their values to the code field and to the error of textInputCodeConfirm. A later LiveData
 * change arrives in onFieldChange, which sets bit 0x1 or 0x2 and requests a pass. The inverse
 * listener carries edits back into codeConfirm. Two click callbacks, ids 1 and 2, route
 * btnResendCode and btnActive to the view model. All dirty bits live in one long guarded by
 * synchronized(this).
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
 * Binds codeConfirm two-way to the code field and codeConfirmError to textInputCodeConfirm.
 * btnActive calls activeAccount and btnResendCode calls resendActivationCode.
 */
public class FragmentRegisterActivationBindingImpl extends FragmentRegisterActivationBinding implements tech.lorvanor.matjar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the tagged views; the views reached only by id follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.junk_hint, 6);
        // btn_login at index 7 is the highest slot, which is why mapBindings is asked for 8.
        sViewsWithIds.put(R.id.btn_login, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This is slot 2, the TextInputEditText that shows codeConfirm, carries the hint and feeds the
     * inverse listener.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit into viewModel.codeConfirm. With no view model, or a null codeConfirm,
        // the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeConfirm.getValue()
            //         is viewModel.codeConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            AuthViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // viewModel.codeConfirm
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeConfirm = viewModel.getCodeConfirm();
                if ((viewModelCodeConfirm) != (null)) {
                    // setValue notifies slot 0's observer, which sets 0x1 and writes the same text
                    // back. TextViewBindingAdapter.setText leaves equal text alone, so the cycle
                    // ends there.
                    viewModelCodeConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRegisterActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: five come from layout tags and three from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 is codeConfirm and 1 is codeConfirmError.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings matched to find that tagged view.
        this.btnActive.setTag(null);
        this.btnResendCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.textInputCodeConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 2);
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
        // Any id other than BR.viewModel is refused with false, and the value is ignored.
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
            // 0x4 re-reads both LiveData from the new view model without reinstalling listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registered in this slot.
                return onChangeViewModelCodeConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeConfirmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeConfirm, int fieldId) {
        // Only BR._all, which means a whole-value change, marks the field. Any other field id is
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeConfirmError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeConfirmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls in mask 0xe but not in 0xd, so the next pass re-reads and sets
                    // only the error.
                    mDirtyFlags |= 0x2L;
            }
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
        java.lang.String viewModelCodeConfirmErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeConfirmError = null;
        java.lang.String viewModelCodeConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeConfirm = null;

        // 0xf covers every bit. 0x8 alone still enters both inner branches, because it is in both
        // 0xd and 0xe.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeConfirm
                        viewModelCodeConfirm = viewModel.getCodeConfirm();
                    }
                    // Passing null unregisters slot 0, so a view model that was removed stops
                    // driving the field.
                    updateLiveDataRegistration(0, viewModelCodeConfirm);


                    if (viewModelCodeConfirm != null) {
                        // read viewModel.codeConfirm.getValue()
                        viewModelCodeConfirmGetValue = viewModelCodeConfirm.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeConfirmError
                        viewModelCodeConfirmError = viewModel.getCodeConfirmError();
                    }
                    // Registering on every pass moves the observer to the current view model's
                    // codeConfirmError.
                    updateLiveDataRegistration(1, viewModelCodeConfirmError);


                    if (viewModelCodeConfirmError != null) {
                        // read viewModel.codeConfirmError.getValue()
                        viewModelCodeConfirmErrorGetValue = viewModelCodeConfirmError.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so the listeners, the hint and the watcher are installed
        // once per full invalidation and not on each LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnActive.setOnClickListener(mCallback2);
            this.btnResendCode.setOnClickListener(mCallback1);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView2, this.mboundView2.getResources().getString(R.string.code));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null codeConfirm, or a missing view model, writes null into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeConfirmGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value clears any error shown on textInputCodeConfirm.
            this.textInputCodeConfirm.setError(viewModelCodeConfirmErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
        // A click with no view model bound does nothing.
        if ((viewModel) == (null)) {
            return;
        }
        switch(sourceId) {
            case 2: {
                // Id 2 is mCallback2, which is installed on btnActive.
                viewModel.activeAccount(callbackArg_0);
                break;
            }
            case 1: {
                // Id 1 is mCallback1, which is installed on btnResendCode. Any other id matches no
                // case and does nothing.
                viewModel.resendActivationCode(callbackArg_0);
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
        flag 0 (0x1L): viewModel.codeConfirm
        flag 1 (0x2L): viewModel.codeConfirmError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
