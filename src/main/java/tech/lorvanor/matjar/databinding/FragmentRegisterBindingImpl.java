/*
 * Keeps the registration form's five text fields, terms checkbox and error labels in two-way sync
 * with the LiveData values of an AuthViewModel. Each of the twelve observed LiveData values owns
 * one bit in mDirtyFlags, bit 12 marks a new view model and bit 13 marks a full bind. A LiveData
 * change reaches onFieldChange, which sets its bit and lets the base class schedule
 * executeBindings. That method snapshots and clears the bits, re-reads only the dirty values and
 * pushes them into the views. User edits flow the other way through the InverseBindingListener
 * fields, and a click on the register button calls viewModel.register through mCallback6.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.generated.callback.OnClickListener;
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel;

/**
 * Implements the click-listener interface so the single register-button callback can be routed
 * back into this binding through _internalCallbackOnClick.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression are placed at bindings slots 14 to 18,
        // which the private constructor casts to the toolbar, the Facebook button, the login
        // widget, the Google button and the login button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.btn_facebook, 15);
        sViewsWithIds.put(R.id.fb_login_button, 16);
        sViewsWithIds.put(R.id.btn_google, 17);
        sViewsWithIds.put(R.id.btn_login, 18);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each edit text is named after its bindings slot: slot 2 holds name, 4 phone, 6 email
     * address, 8 password and 10 password confirm, and each one is paired with the listener of the
     * same slot number below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in slot 10 changes; it copies the current text into
        // viewModel.passwordConfirm, and the edit is dropped silently when either the view model
        // or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.getValue()
            String passwordConfirmValue = TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;


            // The view model is read into a local once, so the null check and the later use both
            // see the same instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watchers fire there; the new value then notifies the observer
                    // in slot 11 and marks bit 0x800 dirty.
                    viewModelPasswordConfirm.setValue(((java.lang.String) (passwordConfirmValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the password-confirm listener, but for slot 2 into viewModel.name,
        // which in turn marks bit 0x200 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            String nameValue = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.name.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    viewModelName.setValue(((java.lang.String) (nameValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies slot 4's text into viewModel.phone, which marks bit 0x10 dirty; nothing is
        // written while the view model or its phone LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String phoneValue = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.phone.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.setValue(((java.lang.String) (phoneValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies slot 6's text into viewModel.emailAddress, which marks bit 0x1 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            String emailAddressValue = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.emailAddress.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {


                    viewModelEmailAddress.setValue(((java.lang.String) (emailAddressValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies slot 8's text into viewModel.password, which marks bit 0x20 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String passwordValue = TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.password.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.setValue(((java.lang.String) (passwordValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener btnAcceptTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the terms checkbox is toggled; it reads isChecked and autoboxes it into
        // viewModel.acceptTerms, which marks bit 0x8 dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptTerms.getValue()
            boolean acceptTermsValue = btnAcceptTerms.isChecked();
            // viewModel
            AuthViewModel viewModel = mViewModel;
            // viewModel.acceptTerms.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.acceptTerms != null
            boolean viewModelAcceptTermsJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAcceptTerms = viewModel.getAcceptTerms();

                viewModelAcceptTermsJavaLangObjectNull = (viewModelAcceptTerms) != (null);
                if (viewModelAcceptTermsJavaLangObjectNull) {


                    viewModelAcceptTerms.setValue(((java.lang.Boolean) (acceptTermsValue)));
                }
            }
        }
    };
    /**
     * Wraps this binding with source id 1; a click calls _internalCallbackOnClick, which ignores
     * the id because this is the only callback.
     */
    private final android.view.View.OnClickListener mCallback6;
    // generation Flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the 19 views of the layout (slots 0 to 18) from the root and hands the resulting array
     * to the private constructor.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The count 12 tells the base class how many observable slots to track, matching the ids 0 to
     * 11 used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , ((androidx.appcompat.widget.AppCompatCheckBox) bindings[12])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[15])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[17])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[18])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[13])
                , ((com.facebook.login.widget.LoginButton) bindings[16])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[11])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[5])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[1])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[7])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[9])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[3])
                , ((androidx.appcompat.widget.Toolbar) bindings[14])
        );
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them, so the tags do not leak into the running UI.
        this.btnAcceptTerms.setTag(null);
        this.btnRegister.setTag(null);
        this.inputLayoutTerms.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputName.setTag(null);
        this.textInputPassword.setTag(null);
        this.textInputPasswordConfirm.setTag(null);
        this.textInputPhone.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Called last, after every view field and mCallback6 are assigned, so the first
        // executeBindings can install listeners that are already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which replaces the initial -1 with bit 13 alone; every
            // mask in executeBindings includes 0x2000, so this one bit forces every block to run.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one value still has to be pushed into the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((tech.lorvanor.matjar.ui.viewmodel.AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tech.lorvanor.matjar.ui.viewmodel.AuthViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every data mask in executeBindings contains 0x1000, so a new view model re-reads and
            // re-registers all twelve LiveData values.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, and slot n sets bit 1 << n;
        // for example, slot 11 (passwordConfirm) sets 0x800, as in the flag table below.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEmailAddressError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelAcceptTerms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAcceptTermsError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelPasswordConfirmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is the bit set, and returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailAddressError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddressError, int fieldId) {
        // Slot 1 sets bit 0x2, so the next pass re-reads the email error and reapplies it to
        // textInputEmail.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameError, int fieldId) {
        // Slot 2 sets bit 0x4 for the name error label.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAcceptTerms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptTerms, int fieldId) {
        // Slot 3 sets bit 0x8, which both re-reads acceptTerms and re-applies setChecked.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Slot 4 sets bit 0x10 for the phone text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Slot 5 sets bit 0x20 for the password text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAcceptTermsError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcceptTermsError, int fieldId) {
        // Slot 6 sets bit 0x40 for the error on inputLayoutTerms.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        // Slot 7 sets bit 0x80 for the phone error label.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        // Slot 8 sets bit 0x100 for the password error label.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Slot 9 sets bit 0x200 for the name text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordConfirmError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmError, int fieldId) {
        // Slot 10 sets bit 0x400 for the password-confirm error label.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        // Slot 11 sets bit 0x800 for the password-confirm text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.register(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock; a change that arrives during
        // this pass sets fresh bits and gets its own pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox(viewModel.acceptTerms.getValue())
        boolean viewModelAcceptTermsValue = false;
        // viewModel.acceptTerms.getValue()
        java.lang.Boolean viewModelAcceptTermsValue1 = null;
        // viewModel.emailAddressError.getValue()
        java.lang.String viewModelEmailAddressErrorValue = null;
        // viewModel.acceptTerms
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = null;
        // viewModel.phoneError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = null;
        // viewModel.name.getValue()
        java.lang.String viewModelNameValue = null;
        // viewModel.acceptTermsError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcceptTermsError = null;
        // viewModel.acceptTermsError.getValue()
        java.lang.String viewModelAcceptTermsErrorValue = null;
        // viewModel.password
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordValue = null;
        // viewModel.phoneError.getValue()
        java.lang.String viewModelPhoneErrorValue = null;
        // viewModel.emailAddress
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        // viewModel.emailAddressError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddressError = null;
        // viewModel.emailAddress.getValue()
        java.lang.String viewModelEmailAddressValue = null;
        // viewModel.name
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // viewModel.passwordConfirmError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmError = null;
        // viewModel.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneValue = null;
        // viewModel.passwordConfirmError.getValue()
        java.lang.String viewModelPasswordConfirmErrorValue = null;
        // viewModel.passwordConfirm
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
        // viewModel
        AuthViewModel viewModel = mViewModel;
        // viewModel.passwordConfirm.getValue()
        java.lang.String viewModelPasswordConfirmValue = null;
        // viewModel.nameError.getValue()
        java.lang.String viewModelNameErrorValue = null;
        // viewModel.passwordError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        // viewModel.passwordError.getValue()
        java.lang.String viewModelPasswordErrorValue = null;
        // viewModel.nameError
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;

        // 0x3FFF covers bits 0 to 13; when nothing is dirty, all reads are skipped and the locals
        // stay null or false.
        if ((dirtyFlags & 0x3FFFL) != 0) {
            // 0x3001 is bit 0 (emailAddress) plus bit 12 (new view model) plus bit 13 (full bind);
            // for example, dirty = 0x1000 gives 0x1000 & 0x3001 = 0x1000, which is non-zero, so
            // this block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // Registration runs even when the LiveData is null, so a replaced or cleared view
                // model stops observing the old LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelEmailAddress);


                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressValue = viewModelEmailAddress.getValue();
                }
            }
            // The remaining blocks repeat the same pattern for slots 1 to 11: read the LiveData,
            // re-register it in its slot, then read its value; a null view model leaves the value
            // null, which later clears the text or the error.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailAddressError
                    viewModelEmailAddressError = viewModel.getEmailAddressError();
                }
                updateLiveDataRegistration(1, viewModelEmailAddressError);


                if (viewModelEmailAddressError != null) {
                    // read viewModel.emailAddressError.getValue()
                    viewModelEmailAddressErrorValue = viewModelEmailAddressError.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getNameError();
                }
                updateLiveDataRegistration(2, viewModelNameError);


                if (viewModelNameError != null) {
                    // read viewModel.nameError.getValue()
                    viewModelNameErrorValue = viewModelNameError.getValue();
                }
            }
            // Slot 3 is the only Boolean value; safeUnbox turns a null value into false, so an
            // unset acceptTerms shows an unchecked box instead of throwing.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acceptTerms
                    viewModelAcceptTerms = viewModel.getAcceptTerms();
                }
                updateLiveDataRegistration(3, viewModelAcceptTerms);


                if (viewModelAcceptTerms != null) {
                    // read viewModel.acceptTerms.getValue()
                    viewModelAcceptTermsValue1 = viewModelAcceptTerms.getValue();
                }


                // read safeUnbox(viewModel.acceptTerms.getValue())
                viewModelAcceptTermsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptTermsValue1);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(5, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acceptTermsError
                    viewModelAcceptTermsError = viewModel.getAcceptTermsError();
                }
                updateLiveDataRegistration(6, viewModelAcceptTermsError);


                if (viewModelAcceptTermsError != null) {
                    // read viewModel.acceptTermsError.getValue()
                    viewModelAcceptTermsErrorValue = viewModelAcceptTermsError.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.getPhoneError();
                }
                updateLiveDataRegistration(7, viewModelPhoneError);


                if (viewModelPhoneError != null) {
                    // read viewModel.phoneError.getValue()
                    viewModelPhoneErrorValue = viewModelPhoneError.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(8, viewModelPasswordError);


                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordConfirmError
                    viewModelPasswordConfirmError = viewModel.getPasswordConfirmError();
                }
                updateLiveDataRegistration(10, viewModelPasswordConfirmError);


                if (viewModelPasswordConfirmError != null) {
                    // read viewModel.passwordConfirmError.getValue()
                    viewModelPasswordConfirmErrorValue = viewModelPasswordConfirmError.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
                updateLiveDataRegistration(11, viewModelPasswordConfirm);


                if (viewModelPasswordConfirm != null) {
                    // read viewModel.passwordConfirm.getValue()
                    viewModelPasswordConfirmValue = viewModelPasswordConfirm.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnAcceptTerms, viewModelAcceptTermsValue);
        }
        // Only a full bind sets bit 13, so the checked listener, the click listener, the hints and
        // the text watchers are installed once and are not reattached on ordinary value changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnAcceptTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnAcceptTermsandroidCheckedAttrChanged);
            // mCallback6 is attached here rather than in the constructor, so it takes effect on
            // the first pass that invalidateAll scheduled.
            this.btnRegister.setOnClickListener(mCallback6);
            // Each hint is read from a string resource and passed to the app's own setHint
            // adapter, with the same pairing of slot to field as the text watchers.
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView10, this.mboundView10.getResources().getString(R.string.password_confirm));
            // Only the after-change slot is given, and it receives the inverse listener, so every
            // text edit is written back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView2, this.mboundView2.getResources().getString(R.string.name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView4, this.mboundView4.getResources().getString(R.string.phone));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView6, this.mboundView6.getResources().getString(R.string.email_address));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView8, this.mboundView8.getResources().getString(R.string.password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        // TextInputLayout.setError with a null value clears any shown error, so a null or missing
        // error LiveData hides the message.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            this.inputLayoutTerms.setError(viewModelAcceptTermsErrorValue);
        }
        // Slot 10 receives passwordConfirm; this runs on bit 0x800, on a new view model and on a
        // full bind.
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPasswordConfirmValue);
        }
        // Slot 2 receives name on bit 0x200, 0x1000 or 0x2000.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameValue);
        }
        // Slot 4 receives phone on bit 0x10, 0x1000 or 0x2000.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneValue);
        }
        // Slot 6 receives emailAddress; note that it is slot 6, not slot 2, that shows the email
        // address.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEmailAddressValue);
        }
        // Slot 8 receives password on bit 0x20, 0x1000 or 0x2000.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPasswordValue);
        }
        // Each error label below uses the same bit as the block that read its value, so a label is
        // only touched when its own error LiveData, the view model or the full bind flag changed.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            this.textInputEmail.setError(viewModelEmailAddressErrorValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.textInputName.setError(viewModelNameErrorValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.textInputPassword.setError(viewModelPasswordErrorValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.textInputPasswordConfirm.setError(viewModelPasswordConfirmErrorValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.textInputPhone.setError(viewModelPhoneErrorValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.emailAddressError
        flag 2 (0x4L): viewModel.nameError
        flag 3 (0x8L): viewModel.acceptTerms
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.acceptTermsError
        flag 7 (0x80L): viewModel.phoneError
        flag 8 (0x100L): viewModel.passwordError
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.passwordConfirmError
        flag 11 (0x800L): viewModel.passwordConfirm
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag mapping end*/
}
