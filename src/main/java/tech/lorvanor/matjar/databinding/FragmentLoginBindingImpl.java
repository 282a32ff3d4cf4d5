/*
 * Connects the login form to AuthViewModel in both directions. setViewModel and changes to the
 * four observed LiveData set bits in mDirtyFlags. The pass that requestRebind schedules reads only
 * the LiveData whose masks match, then writes text and error values into the views. Edits come
 * back through the two inverse listeners into emailAddress and password, and a login tap goes
 * through mCallback1 to _internalCallbackOnClick. Listeners and hints are installed only on the
 * full pass started by the constructor's invalidateAll, so later passes touch values only.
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
 * Binds emailAddress and password two-way to the two text fields and their error LiveData to the
 * layouts. A btnLogin click calls login.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements tech.lorvanor.matjar.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the six views found by id. Their slot numbers must match the constructor's reads:
     * for example, R.id.btn_facebook at 9 becomes btnFacebook through bindings[9].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold the tagged views; the views reached only by id follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_forget_password, 7);
        sViewsWithIds.put(R.id.btn_register, 8);
        sViewsWithIds.put(R.id.btn_facebook, 9);
        sViewsWithIds.put(R.id.fb_login_button, 10);
        sViewsWithIds.put(R.id.btn_google, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The email edit field in slot 2, found by tag; emailAddress is written into it and read back
     * from it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * The password edit field in slot 4, found by tag, used the same way for password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies each edit into viewModel.emailAddress; dropped while there is no view model.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            AuthViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = viewModel.getEmailAddress();
                if ((viewModelEmailAddress) != (null)) {
                    // setValue marks slot 0 dirty once the LiveData is observed, so the next pass
                    // writes the same text back. TextViewBindingAdapter.setText leaves the field
                    // alone when the text is unchanged, which keeps the cursor where it is.
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for viewModel.password.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            AuthViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if ((viewModelPassword) != (null)) {
                    // Same round trip through slot 2 and flag 0x4.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in all. Slots 0 to 5 come from tags: the root, textInputEmail, the email field,
        // textInputPassword, the password field and btnLogin. Slots 6 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots, matching onFieldChange and the flags 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[8]
            , (com.facebook.login.widget.LoginButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the layout tags mapBindings matched on; setRootTag then attaches this binding to
        // the root.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tech.lorvanor.matjar.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 left by setViewModel alone.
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
            // Returns true only for BR.viewModel. A value that is not an AuthViewModel throws
            // ClassCastException here.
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
            // 0x10 re-reads all four LiveData without reinstalling listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that viewModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 emailAddress, 1 emailAddressError, 2 password, 3 passwordError. Slot n sets
        // flag 1 << n.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new value in the password LiveData arrives on slot 2 and sets 1
                    // << 2 = 0x4. Of the four masks only 0x34 contains it, so the pass re-reads
                    // password and rewrites only that field. Changes arrive here only once a
                    // lifecycle owner is set on the binding.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying the flags and clearing them under the lock means a change made during this
            // pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // One snapshot of the model is used for the whole pass.
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddressError = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;

        // 0x31 = 0x20 | 0x10 | 0x1: the email is re-read on a full pass, a new view model or its
        // own change. The masks 0x32, 0x34 and 0x38 pair the same two bits with the flags of
        // emailAddressError, password and passwordError.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // Called even with null, so with no view model the observer on the old LiveData is
                // dropped.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                if (viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailAddressError
                    viewModelEmailAddressError = viewModel.getEmailAddressError();
                }
                // The slot number here must be the one whose change sets 0x2, the bit that 0x32
                // tests.
                updateLiveDataRegistration(1, viewModelEmailAddressError);
                if (viewModelEmailAddressError != null) {
                    viewModelEmailAddressErrorGetValue = viewModelEmailAddressError.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 2 pairs with flag 0x4 and the mask 0x34.
                updateLiveDataRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                // Slot 3 pairs with flag 0x8 and the mask 0x38.
                updateLiveDataRegistration(3, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
        }
        // Entered only on the full pass, so the click listener, hints and text watchers are each
        // set once.
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 reads mViewModel at tap time, so it still reaches a model that is set
            // after this pass.
            this.btnLogin.setOnClickListener(mCallback1);
            // The hints come from string resources, so they do not depend on the view model.
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView2, this.mboundView2.getResources().getString(R.string.email_address));
            // Only the after-change inverse listener is given; the other three watcher hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView4, this.mboundView4.getResources().getString(R.string.password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, from a missing model or LiveData, empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null error value clears the error shown on the layout.
            this.textInputEmail.setError(viewModelEmailAddressErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Likewise, a null passwordError clears the password layout's error.
            this.textInputPassword.setError(viewModelPasswordErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tech.lorvanor.matjar.ui.viewmodel.AuthViewModel viewModel = mViewModel;
        // Clicks before a view model is set are ignored.
        if ((viewModel) != (null)) {
            // callbackArg_0 is the tapped btnLogin view.
            viewModel.login(callbackArg_0);
        }
    }
    // callbacks
    private final tech.lorvanor.matjar.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.emailAddressError
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
