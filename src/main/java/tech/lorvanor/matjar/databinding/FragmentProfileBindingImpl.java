/*
 * Binds a profile form to a ProfileViewModel in both directions. executeBindings copies the fields
 * of the User held in the view model's myProfile LiveData into text fields, a name label and an
 * image, and copies four error LiveData values into input layouts. Text watchers push each edit
 * back onto that same User. A long of dirty bits is the shared state: setViewModel, invalidateAll
 * and the LiveData change callbacks set bits under the object's lock, and executeBindings takes
 * and clears them in one step, then refreshes only the views whose mask overlaps. Watchers, hints
 * and the update button's click listener are attached only on a full rebind, and a click reaches
 * the view model through _internalCallbackOnClick.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.generated.callback.OnClickListener;
import tech.lorvanor.matjar.model.User;
import tech.lorvanor.matjar.ui.view.profile.ProfileViewModel;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        // Maps views that carry no binding expression, but that the base class still exposes, from
        // their view id to their slot in the 21-entry bindings array. Slots 14 to 20 are taken
        // here, leaving 0 to 13 for the views that mapBindings locates by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.btn_edit_img, 16);
        sViewsWithIds.put(R.id.country_input_layout, 17);
        sViewsWithIds.put(R.id.country_spinner, 18);
        sViewsWithIds.put(R.id.city_input_layout, 19);
        sViewsWithIds.put(R.id.city_spinner, 20);
    }

    /**
     * These edit fields are bound here but not handed to the base class, so they are reachable
     * only inside this class. By the setters their watchers call, 4 holds the name, 6 the phone, 8
     * the email and 12 the password.
     */
    @NonNull
    private final TextInputEditText mboundView12;
    @NonNull
    private final TextInputEditText mboundView4;
    @NonNull
    private final TextInputEditText mboundView6;
    @NonNull
    private final TextInputEditText mboundView8;
    /**
     * Pending-change bits: 0x1 email error, 0x2 name error, 0x4 myProfile, 0x8 phone error and
     * 0x10 password error (local fields 0 to 4), 0x20 the view model variable, 0x40 a full rebind.
     * The field starts as all ones, and the constructor's invalidateAll then replaces it with
     * 0x40. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to btnUpdate only when a full rebind runs.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Runs when the city field's text changes. It reads the text, then walks viewModel, myProfile
     * and its current User, stopping silently at the first null, and writes the text with setCity.
     * The User is changed in place with no setValue, so myProfile reports no change and no rebind
     * follows from the edit.
     */
    private InverseBindingListener cityInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityInputTextString = TextViewBindingAdapter.getTextString(cityInput);
            

            ProfileViewModel viewModel = mViewModel;
            // The 0/1 ints here act only as booleans for the null checks.
            int viewModelJavaLangObjectNull = 0;
            if ((viewModel != null)) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<User> viewModelMyProfile = viewModel.getMyProfile();
                int viewModelMyProfileJavaLangObjectNull = 0;

                if ((viewModelMyProfile != null)) {
                    viewModelMyProfileJavaLangObjectNull = 1;
                }
                if (viewModelMyProfileJavaLangObjectNull != 0) {
                    User myProfileGetValue = viewModelMyProfile.getValue();
                    int myProfileGetValueJavaLangObjectNull = 0;

                    if ((myProfileGetValue != null)) {
                        myProfileGetValueJavaLangObjectNull = 1;
                    }
                    if (myProfileGetValueJavaLangObjectNull != 0) {
                        myProfileGetValue.setCity(cityInputTextString);
                    }
                }
            }
        }
    };
    /**
     * Same walk as the city listener, but it writes the country field's text with setCountry. With
     * no view model, no LiveData or no User, the edit is dropped.
     */
    private InverseBindingListener countryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryInputTextString = TextViewBindingAdapter.getTextString(countryInput);
            

            ProfileViewModel viewModel = mViewModel;
            int viewModelJavaLangObjectNull = 0;
            if ((viewModel != null)) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<User> viewModelMyProfile = viewModel.getMyProfile();
                int viewModelMyProfileJavaLangObjectNull = 0;

                if ((viewModelMyProfile != null)) {
                    viewModelMyProfileJavaLangObjectNull = 1;
                }
                if (viewModelMyProfileJavaLangObjectNull != 0) {
                    User myProfileGetValue = viewModelMyProfile.getValue();
                    int myProfileGetValueJavaLangObjectNull = 0;

                    if ((myProfileGetValue != null)) {
                        myProfileGetValueJavaLangObjectNull = 1;
                    }
                    if (myProfileGetValueJavaLangObjectNull != 0) {
                        myProfileGetValue.setCountry(countryInputTextString);
                    }
                }
            }
        }
    };
    /**
     * Writes the password field's text onto the current User with setPassword, after the same
     * three null checks as the other listeners.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView12TextString = TextViewBindingAdapter.getTextString(mboundView12);
            

            ProfileViewModel viewModel = mViewModel;
            int viewModelJavaLangObjectNull = 0;
            if ((viewModel != null)) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<User> viewModelMyProfile = viewModel.getMyProfile();
                int viewModelMyProfileJavaLangObjectNull = 0;

                if ((viewModelMyProfile != null)) {
                    viewModelMyProfileJavaLangObjectNull = 1;
                }
                if (viewModelMyProfileJavaLangObjectNull != 0) {
                    User myProfileGetValue = viewModelMyProfile.getValue();
                    int myProfileGetValueJavaLangObjectNull = 0;

                    if ((myProfileGetValue != null)) {
                        myProfileGetValueJavaLangObjectNull = 1;
                    }
                    if (myProfileGetValueJavaLangObjectNull != 0) {
                        myProfileGetValue.setPassword(mboundView12TextString);
                    }
                }
            }
        }
    };
    /**
     * Writes the name field's text with setName. Because no setValue follows, userName, which also
     * shows the name, keeps its old text until myProfile itself posts a change.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView4TextString = TextViewBindingAdapter.getTextString(mboundView4);
            

            ProfileViewModel viewModel = mViewModel;
            int viewModelJavaLangObjectNull = 0;
            if ((viewModel != null)) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<User> viewModelMyProfile = viewModel.getMyProfile();
                int viewModelMyProfileJavaLangObjectNull = 0;

                if ((viewModelMyProfile != null)) {
                    viewModelMyProfileJavaLangObjectNull = 1;
                }
                if (viewModelMyProfileJavaLangObjectNull != 0) {
                    User myProfileGetValue = viewModelMyProfile.getValue();
                    int myProfileGetValueJavaLangObjectNull = 0;

                    if ((myProfileGetValue != null)) {
                        myProfileGetValueJavaLangObjectNull = 1;
                    }
                    if (myProfileGetValueJavaLangObjectNull != 0) {
                        myProfileGetValue.setName(mboundView4TextString);
                    }
                }
            }
        }
    };
    /**
     * Writes the phone field's text onto the current User with setPhone, following the same
     * null-checked path.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView6TextString = TextViewBindingAdapter.getTextString(mboundView6);
            

            ProfileViewModel viewModel = mViewModel;
            int viewModelJavaLangObjectNull = 0;
            if ((viewModel != null)) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<User> viewModelMyProfile = viewModel.getMyProfile();
                int viewModelMyProfileJavaLangObjectNull = 0;

                if ((viewModelMyProfile != null)) {
                    viewModelMyProfileJavaLangObjectNull = 1;
                }
                if (viewModelMyProfileJavaLangObjectNull != 0) {
                    User myProfileGetValue = viewModelMyProfile.getValue();
                    int myProfileGetValueJavaLangObjectNull = 0;

                    if ((myProfileGetValue != null)) {
                        myProfileGetValueJavaLangObjectNull = 1;
                    }
                    if (myProfileGetValueJavaLangObjectNull != 0) {
                        myProfileGetValue.setPhone(mboundView6TextString);
                    }
                }
            }
        }
    };
    /**
     * Writes the email field's text onto the current User with setEmail, following the same
     * null-checked path.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView8TextString = TextViewBindingAdapter.getTextString(mboundView8);
            

            ProfileViewModel viewModel = mViewModel;
            int viewModelJavaLangObjectNull = 0;
            if ((viewModel != null)) {
                viewModelJavaLangObjectNull = 1;
            }
            if (viewModelJavaLangObjectNull != 0) {
                MutableLiveData<User> viewModelMyProfile = viewModel.getMyProfile();
                int viewModelMyProfileJavaLangObjectNull = 0;

                if ((viewModelMyProfile != null)) {
                    viewModelMyProfileJavaLangObjectNull = 1;
                }
                if (viewModelMyProfileJavaLangObjectNull != 0) {
                    User myProfileGetValue = viewModelMyProfile.getValue();
                    int myProfileGetValueJavaLangObjectNull = 0;

                    if ((myProfileGetValue != null)) {
                        myProfileGetValueJavaLangObjectNull = 1;
                    }
                    if (myProfileGetValueJavaLangObjectNull != 0) {
                        myProfileGetValue.setEmail(mboundView8TextString);
                    }
                }
            }
        }
    };

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 21-slot array. It finds views 0 to 13 by
        // their binding tags and views 14 to 20 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. The casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                );
        // Once mapBindings has found the tagged views, their tags are cleared.
        this.btnUpdate.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputName.setTag(null);
        this.textInputPassword.setTag(null);
        this.textInputPhone.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        this.viewContainer.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Called last, after every view and the callback exist, because it schedules the first
        // executeBindings, which attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x40, yet every mask tested in executeBindings includes 0x40. The next pass
     * therefore re-reads every LiveData, refreshes every view and also attaches watchers, hints
     * and the click listener. The bits are assigned rather than OR-ed in, since any other bit is
     * covered once 0x40 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit still awaits executeBindings.
     */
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
        // Any other id is refused with false, and nothing is changed.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException at this cast, while null is
            // accepted and clears the view model.
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddressError((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMyProfile((MutableLiveData<User>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneError((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddressError(MutableLiveData<String> ViewModelEmailAddressError, int fieldId) {
        // BR._all means the LiveData value itself changed. Only then is the matching bit set and
        // a rebind requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(MutableLiveData<String> ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: posting a new User sets 0x4. In executeBindings, 0x4 & 0x64 is nonzero, so the
     * profile texts and image refresh, while 0x4 & 0x61, 0x62, 0x68 and 0x70 are all zero, so the
     * error fields stay untouched.
     */
    private boolean onChangeViewModelMyProfile(MutableLiveData<User> ViewModelMyProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(MutableLiveData<String> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(MutableLiveData<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them in one locked step. A change arriving while views are
        // being written then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each write block below reuses the mask of the read block that fills its locals, so no
        // view is ever set from a local left null by a skipped read.
        java.lang.String viewModelEmailAddressErrorGetValue = null;
        java.lang.String myProfileCity = null;
        java.lang.String myProfilePhone = null;
        java.lang.String myProfileImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddressError = null;
        java.lang.String viewModelPhoneErrorGetValue = null;
        java.lang.String myProfileEmail = null;
        java.lang.String myProfileCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;
        java.lang.String viewModelNameErrorGetValue = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        tech.lorvanor.matjar.model.User myProfileGetValue = null;
        androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.User> myProfile = null;
        java.lang.String myProfileName = null;
        tech.lorvanor.matjar.ui.view.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String myProfilePassword = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the email error bit, a new view model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddressError
                        viewModelEmailAddressError = viewModel.getEmailAddressError();
                    }
                    // Observes this LiveData under local id 0 and drops any earlier registration
                    // for that id. When the value is null, the old registration is removed and
                    // none is added.
                    updateLiveDataRegistration(0, viewModelEmailAddressError);


                    if (viewModelEmailAddressError != null) {
                        // read viewModel.emailAddressError.getValue()
                        viewModelEmailAddressErrorGetValue = viewModelEmailAddressError.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    updateLiveDataRegistration(1, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.getValue()
                        viewModelNameErrorGetValue = viewModelNameError.getValue();
                    }
            }
            // 0x64 means the myProfile bit, a new view model or a full rebind. If there is no
            // User, all seven strings stay null, and the write block below clears the fields.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myProfile
                        myProfile = viewModel.getMyProfile();
                    }
                    updateLiveDataRegistration(2, myProfile);


                    if (myProfile != null) {
                        // read viewModel.myProfile.getValue()
                        myProfileGetValue = myProfile.getValue();
                    }


                    if (myProfileGetValue != null) {
                        // read viewModel.myProfile.getValue().phone
                        myProfilePhone = myProfileGetValue.getPhone();
                        // read viewModel.myProfile.getValue().image
                        myProfileImage = myProfileGetValue.getImage();
                        // read viewModel.myProfile.getValue().email
                        myProfileEmail = myProfileGetValue.getEmail();
                        // read viewModel.myProfile.getValue().country
                        myProfileCountry = myProfileGetValue.getCountry();
                        // read viewModel.myProfile.getValue().city
                        myProfileCity = myProfileGetValue.getCity();
                        // read viewModel.myProfile.getValue().password
                        myProfilePassword = myProfileGetValue.getPassword();
                        // read viewModel.myProfile.getValue().name
                        myProfileName = myProfileGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.getValue()
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(4, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // This block runs only on a full rebind, so the click listener, the four hints and the six
        // text watchers are attached once and are not re-attached when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            // Hints are read from string resources through the app's own adapter.
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView12, this.mboundView12.getResources().getString(R.string.password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView4, this.mboundView4.getResources().getString(R.string.name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView6, this.mboundView6.getResources().getString(R.string.phone));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView8, this.mboundView8.getResources().getString(R.string.email_address));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // The name is shown twice, once in the editable name field and once in userName.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, myProfileCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, myProfileCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, myProfilePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myProfilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myProfileEmail);
            tech.lorvanor.matjar.helper.DataBindingAdapter.loadProfileImage(this.userImage, myProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, myProfileName);
        }
        // A null value, coming from a missing view model, LiveData or value, is passed as the
        // error text and clears the error the layout shows.
        if ((dirtyFlags & 0x61L) != 0) {

            this.textInputEmail.setError(viewModelEmailAddressErrorGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.textInputName.setError(viewModelNameErrorGetValue);
        }
        // The error blocks are independent, so their order does not matter.
        if ((dirtyFlags & 0x70L) != 0) {

            this.textInputPassword.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.textInputPhone.setError(viewModelPhoneErrorGetValue);
        }
    }
    /**
     * sourceId is not checked because the only callback is created with id 1. The view model is
     * read into a local once and null-checked, so with none bound the click does nothing.
     * Otherwise the clicked view is passed to update.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tech.lorvanor.matjar.ui.view.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.update(callbackArg_0);
        }
    }
}
