/*
 * Keeps the recovery-code layout and an AuthViewModel in step. Two MutableLiveData, codeConfirm
 * and codeConfirmError, are registered as local fields 0 and 1. Their changes mark bits in
 * mDirtyFlags, and executeBindings then sets the code field's text and the TextInputLayout error.
 * Typing is copied back into codeConfirm by codeTextAttrChanged. The continue and resend buttons
 * share _internalCallbackOnClick, which tells them apart by callback id and calls
 * activeForgetPassword or resendPasswordRecoveryCode on the view model.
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
 * Implements the Listener so both OnClickListener callbacks hand their clicks to
 * _internalCallbackOnClick.
 */
public class FragmentCodePasswordRecoveryBindingImpl extends FragmentCodePasswordRecoveryBinding implements tech.lorvanor.matjar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 and 6 hold the toolbar and junkHint, which are mapped by id; mapBindings fills seven
     * slots, 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.junk_hint, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Taken from slot 2; its text is bound both ways, read by codeTextAttrChanged and written by
     * executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText codeEditText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the code field's current string into viewModel.codeConfirm after each edit, so
        // typing "12" sets codeConfirm to "12". With no view model, or no codeConfirm LiveData,
        // the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeConfirm.getValue()
            //         is viewModel.codeConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewModel.codeConfirm != null
            boolean viewModelCodeConfirmJavaLangObjectNull = false;
            // viewModel.codeConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeConfirm = null;
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeConfirm = viewModel.getCodeConfirm();

                viewModelCodeConfirmJavaLangObjectNull = (viewModelCodeConfirm) != (null);
                if (viewModelCodeConfirmJavaLangObjectNull) {



                    viewModelCodeConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills the seven-slot array that the private constructor
     * casts into typed fields.
     */
    public FragmentCodePasswordRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCodePasswordRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two LiveData registrations, ids 0 and 1. Slots 4, 3, 6, 1 and 5 become
        // btnContinue, btnResendCode, junkHint, textInputCode and toolbar.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnContinue.setTag(null);
        this.btnResendCode.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.codeEditText.setTag(null);
        this.textInputCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 2);
        mCallback1 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone gives a full bind because the masks 0xd, 0xe and 0xf all contain
                // it; any earlier bits are replaced.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value, until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id other than BR.viewModel.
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
        // 0x4 is in both value masks, 0xd and 0xe, so a new view model re-reads and re-registers
        // both LiveData. The 0x8 block with click listeners, hint and watcher is not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateLiveDataRegistration ids, 0 for codeConfirm and 1 for
        // codeConfirmError. Returning true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeConfirmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeConfirm, int fieldId) {
        // Only BR._all, a whole-value change, marks the flag. Anything else returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2, which the 0xe branches test before reading the error and calling setError.
     */
    private boolean onChangeViewModelCodeConfirmError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeConfirmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so changes arriving during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both branches below use the same view model.
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeConfirmErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeConfirmError = null;
        java.lang.String viewModelCodeConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeConfirm = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. A change to codeConfirmError alone, 0x2, skips this read and
            // leaves the code text as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeConfirm
                        viewModelCodeConfirm = viewModel.getCodeConfirm();
                    }
                    // Registering null, as happens with no view model, drops the observer on
                    // whatever LiveData slot 0 held.
                    updateLiveDataRegistration(0, viewModelCodeConfirm);


                    if (viewModelCodeConfirm != null) {
                        // read viewModel.codeConfirm.getValue()
                        viewModelCodeConfirmGetValue = viewModelCodeConfirm.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a change to codeConfirm alone skips the error read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeConfirmError
                        viewModelCodeConfirmError = viewModel.getCodeConfirmError();
                    }
                    updateLiveDataRegistration(1, viewModelCodeConfirmError);


                    if (viewModelCodeConfirmError != null) {
                        // read viewModel.codeConfirmError.getValue()
                        viewModelCodeConfirmErrorGetValue = viewModelCodeConfirmError.getValue();
                    }
            }
        }
        // Only a full bind sets 0x8, so listeners, hint and watcher are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback2);
            this.btnResendCode.setOnClickListener(mCallback1);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.codeEditText, this.codeEditText.getResources().getString(R.string.code));
            // Only the inverse listener is installed and the other three callbacks are null, so
            // this watcher only writes edits back into codeConfirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text is null when the view model, LiveData or value is null. setText skips the
            // update when the text is unchanged, which ends the round trip from typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeConfirmGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value clears any error shown on the code field.
            this.textInputCode.setError(viewModelCodeConfirmErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel on its own and ignores the click when it is null; an id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Continue button, callback id 2; the clicked view is passed through.
                    viewModel.activeForgetPassword(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Resend button, callback id 1.
                    viewModel.resendPasswordRecoveryCode(callbackArg_0);
                }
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
