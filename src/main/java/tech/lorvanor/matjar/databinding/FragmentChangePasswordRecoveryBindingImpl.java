/*
 * Keeps the change-password layout and an AuthViewModel in step in both directions. The view
 * model's password and passwordConfirm LiveData and their two error LiveData are registered as
 * local fields 0 to 3. A change sets a bit in mDirtyFlags, and executeBindings later reads each
 * marked value and pushes it into the matching edit text or TextInputLayout error. Typing flows
 * back through the two InverseBindingListener fields, which write the edit text into the matching
 * LiveData. A click on btnContinue goes through mCallback1 to _internalCallbackOnClick, which
 * calls changePassword on the view model.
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
 * Implements the Listener so the OnClickListener held in mCallback1 can hand clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentChangePasswordRecoveryBindingImpl extends FragmentChangePasswordRecoveryBinding implements tech.lorvanor.matjar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; here
     * only the toolbar, in slot 6 of the seven slots that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Taken from slot 2 of the bindings array; its text is bound both ways, read by
     * passwordTextAttrChanged and written by executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordConfirmEditText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit once executeBindings has installed it as the text watcher. It
        // copies the field's current string into viewModel.password, so typing "ab" sets that
        // LiveData to "ab".
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose password LiveData is null, the typed text
            // is dropped and nothing is written back.
            if (viewModelPasswordJavaLangObjectNull) {
                // viewModel.password
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull_1 = false;
                viewModelPasswordJavaLangObjectNull_1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull_1) {



                    // If the LiveData's observer is active, this leads to onFieldChange with local
                    // field 1 and flag 0x2. The rebind then calls setText with the same string.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordConfirmTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the password listener, but it writes to viewModel.passwordConfirm, which pairs
        // with local field 3 and flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.getValue()
            //         is viewModel.passwordConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmEditText);
            // localize variables for thread safety
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            viewModelPasswordConfirmJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordConfirmJavaLangObjectNull) {
                // viewModel.passwordConfirm
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                // viewModel.passwordConfirm != null
                boolean viewModelPasswordConfirmJavaLangObjectNull_1 = false;
                viewModelPasswordConfirmJavaLangObjectNull_1 = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull_1) {



                    viewModelPasswordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a seven-slot array, slots 0 to 6, with the views
     * this class needs; the private constructor then casts each slot to its view type.
     */
    public FragmentChangePasswordRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registrations, ids 0 to 3, matching the cases in
        // onFieldChange. Slots 5, 1, 3 and 6 become btnContinue, the two TextInputLayouts and the
        // toolbar, while 0, 2 and 4 are kept here as the root and the two edit texts.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each mapped view's tag is cleared once the view is stored in a field; setRootTag then
        // ties the root view to this binding.
        this.btnContinue.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.passwordEditText.setTag(null);
        this.passwordConfirmEditText = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.passwordConfirmEditText.setTag(null);
        this.textInputPassword.setTag(null);
        this.textInputPasswordConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0x20 is enough for a full bind, because every mask in
                // executeBindings contains it: 0x31, 0x32, 0x34, 0x38 and 0x20 itself. Bits set
                // earlier are replaced, not kept.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value, until
            // executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel; an object under that id that
        // is not an AuthViewModel fails the cast.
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
        // The field is written before the flag, so the scheduled bind reads the new model. Flag
        // 0x10 is in every LiveData mask, so all four values are re-read and re-registered, while
        // the 0x20-only listener and hint block is not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true makes ViewDataBinding schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 for the passwordError LiveData, which the 0x31 branches test before calling
     * setError on textInputPassword.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        // Only BR._all, a change of the whole value, marks the flag. Other ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2, selecting the 0x32 branches that read the password and set its edit text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4, selecting the 0x34 branches for the confirm field's error text.
     */
    private boolean onChangeViewModelPasswordConfirmError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8, selecting the 0x38 branches that read passwordConfirm and set its edit text.
     */
    private boolean onChangeViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordConfirmErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmError = null;
        java.lang.String viewModelPasswordConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
        // Read once, so every branch below uses the same view model even if setViewModel runs
        // meanwhile.
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;

        // 0x3f is the union of all six flags, so any pending change enters this read section;
        // values left null here reach setText and setError as null.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    // Registration runs even when the LiveData is null, which drops the observer
                    // on whatever slot 0 held before, for example after setViewModel(null).
                    updateLiveDataRegistration(0, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange, which marks 0x2, the bit this
                    // branch tests.
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirmError
                        viewModelPasswordConfirmError = viewModel.getPasswordConfirmError();
                    }
                    // Slot 2 pairs with flag 0x4 in the same way, and slot 3 below with flag 0x8.
                    updateLiveDataRegistration(2, viewModelPasswordConfirmError);


                    if (viewModelPasswordConfirmError != null) {
                        // read viewModel.passwordConfirmError.getValue()
                        viewModelPasswordConfirmErrorGetValue = viewModelPasswordConfirmError.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.getValue()
                        viewModelPasswordConfirmGetValue = viewModelPasswordConfirm.getValue();
                    }
            }
        }
        // Only invalidateAll or the starting value sets 0x20. The click listener, hints and text
        // watchers are therefore attached on a full bind, and not again when only the view model
        // or a value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
            // The hint text comes from the new_password string resource and is passed to
            // DataBindingAdapter.setHint.
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.passwordEditText, this.passwordEditText.getResources().getString(R.string.new_password));
            // Only passwordTextAttrChanged is installed and the other three callbacks are null, so
            // this watcher's only job is writing edits back into viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.passwordConfirmEditText, this.passwordConfirmEditText.getResources().getString(R.string.new_password_confirm));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmTextAttrChanged);
        }
        // Runs for 0x2, 0x10 or 0x20. A null view model, LiveData or value gives null text.
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged, which ends the round trip started by typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmEditText, viewModelPasswordConfirmGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null error value, including when there is no view model, is passed to setError as
            // is and removes any shown error.
            this.textInputPassword.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.textInputPasswordConfirm.setError(viewModelPasswordConfirmErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because mCallback1 is the only click callback. The clicked
            // view is handed to changePassword, and with no view model the click is ignored.
            viewModel.changePassword(callbackArg_0);
        }
    }
    // callbacks
    private final tech.lorvanor.matjar.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordError
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirmError
        flag 3 (0x8L): viewModel.passwordConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
