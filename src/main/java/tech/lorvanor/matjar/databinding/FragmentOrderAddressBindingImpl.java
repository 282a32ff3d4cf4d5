/*
 * Keeps the order-address form's views in step with an OrderAddressViewModel in both directions.
 * The view model's six error LiveData and its newCheckout LiveData flow into the text input
 * layouts' error slots and the edit texts' text. Six text-change listeners write each edit back
 * into the current Checkout object. invalidateAll, setViewModel and the per-LiveData change
 * handlers record changes as bits in mDirtyFlags. executeBindings then takes and clears those bits
 * and refreshes only the views whose bits are set; every access to mDirtyFlags is synchronized on
 * this.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;

public class FragmentOrderAddressBindingImpl extends FragmentOrderAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills; the
        // private constructor passes the views at these slots, 13 to 17, to the base class rather
        // than keeping them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_rg, 13);
        sViewsWithIds.put(R.id.btn_mine_address, 14);
        sViewsWithIds.put(R.id.btn_new_address, 15);
        sViewsWithIds.put(R.id.new_address_layout, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 1 to 12 pair a TextInputLayout at each odd slot with the TextInputEditText at the next
     * even slot: the layouts receive error text, while the edit texts receive text, a hint and a
     * change listener. Slot 0 is the scroll root.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    /**
     * Runs when the street field at slot 10 changes and copies its text into the Checkout
     * currently held by newCheckout by calling setStreet on it; it never calls setValue on the
     * LiveData itself.
     */
    @Nullable@SuppressWarnings({"unchecked", "RedundantCast"})
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCheckout.street
            //         is viewModel.newCheckout.setStreet((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCheckout != null
            boolean viewModelNewCheckoutJavaLangObjectNull = false;
            // viewModel.newCheckout.getValue()
            tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
            // viewModel
            tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
            // viewModel.newCheckout
            androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;

            // Each link of viewModel, newCheckout and its value is null-checked in turn; if any
            // link is null the edit is dropped and nothing is stored, for example while no view
            // model has been set yet.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getNewCheckout is called again on every change, so the edit follows whichever
                // LiveData the view model returns at that moment rather than one captured at
                // setup.
                viewModelNewCheckout = viewModel.getNewCheckout();

                viewModelNewCheckoutJavaLangObjectNull = (viewModelNewCheckout) != (null);
                if (viewModelNewCheckoutJavaLangObjectNull) {

                    // The edit lands in whatever Checkout object is current at this moment; a
                    // Checkout later placed in the LiveData starts from its own values, not from
                    // text typed earlier.
                    viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    if (viewModelNewCheckoutGetValue != null) {
                        viewModelNewCheckoutGetValue.setStreet(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as the street listener, reading the phone field at slot 12 and
     * storing it with setPhone.
     */
    @Nullable@SuppressWarnings({"unchecked", "RedundantCast"})
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCheckout.phone
            //         is viewModel.newCheckout.setPhone((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCheckout != null
            boolean viewModelNewCheckoutJavaLangObjectNull = false;
            // viewModel.newCheckout.getValue()
            tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
            // viewModel
            tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
            // viewModel.newCheckout
            androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCheckout = viewModel.getNewCheckout();

                viewModelNewCheckoutJavaLangObjectNull = (viewModelNewCheckout) != (null);
                if (viewModelNewCheckoutJavaLangObjectNull) {

                    viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    if (viewModelNewCheckoutGetValue != null) {
                        viewModelNewCheckoutGetValue.setPhone(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again, reading the recipient name field at slot 2 and storing it with setName.
     */
    @Nullable@SuppressWarnings({"unchecked", "RedundantCast"})
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCheckout.name
            //         is viewModel.newCheckout.setName((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.newCheckout.getValue()
            tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
            // viewModel.newCheckout != null
            boolean viewModelNewCheckoutJavaLangObjectNull = false;
            // viewModel
            tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCheckout
            androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCheckout = viewModel.getNewCheckout();

                viewModelNewCheckoutJavaLangObjectNull = (viewModelNewCheckout) != (null);
                if (viewModelNewCheckoutJavaLangObjectNull) {

                    viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    if (viewModelNewCheckoutGetValue != null) {
                        viewModelNewCheckoutGetValue.setName(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again, reading the city field at slot 4 and storing it with setCity.
     */
    @Nullable@SuppressWarnings({"unchecked", "RedundantCast"})
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCheckout.city
            //         is viewModel.newCheckout.setCity((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.newCheckout.getValue()
            tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
            // viewModel.newCheckout != null
            boolean viewModelNewCheckoutJavaLangObjectNull = false;
            // viewModel
            tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCheckout
            androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCheckout = viewModel.getNewCheckout();

                viewModelNewCheckoutJavaLangObjectNull = (viewModelNewCheckout) != (null);
                if (viewModelNewCheckoutJavaLangObjectNull) {

                    viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    if (viewModelNewCheckoutGetValue != null) {
                        viewModelNewCheckoutGetValue.setCity(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again, reading the field at slot 6 and storing it with setArea.
     */
    @Nullable@SuppressWarnings({"unchecked", "RedundantCast"})
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCheckout.area
            //         is viewModel.newCheckout.setArea((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
            // viewModel.newCheckout.getValue()
            tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCheckout != null
            boolean viewModelNewCheckoutJavaLangObjectNull = false;
            // viewModel.newCheckout
            androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCheckout = viewModel.getNewCheckout();

                viewModelNewCheckoutJavaLangObjectNull = (viewModelNewCheckout) != (null);
                if (viewModelNewCheckoutJavaLangObjectNull) {

                    viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    if (viewModelNewCheckoutGetValue != null) {
                        viewModelNewCheckoutGetValue.setArea(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again, reading the field at slot 8 and storing it with setBuildNumber.
     */
    @Nullable@SuppressWarnings({"unchecked", "RedundantCast"})
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCheckout.buildNumber
            //         is viewModel.newCheckout.setBuildNumber((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.newCheckout.getValue()
            tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
            // viewModel.newCheckout != null
            boolean viewModelNewCheckoutJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
            // viewModel.newCheckout
            androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCheckout = viewModel.getNewCheckout();

                viewModelNewCheckoutJavaLangObjectNull = (viewModelNewCheckout) != (null);
                if (viewModelNewCheckoutJavaLangObjectNull) {

                    viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    if (viewModelNewCheckoutGetValue != null) {
                        viewModelNewCheckoutGetValue.setBuildNumber(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and gathers its views into an 18-slot array, slots 0 to 17,
     * using sViewsWithIds for the id-mapped ones; the private constructor then takes that array
     * apart.
     */
    public FragmentOrderAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can observe; it matches the
        // registration ids 0 to 6 used in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (RadioGroup) bindings[13]
            , (AppCompatButton) bindings[17]
            , (MaterialRadioButton) bindings[14]
            , (MaterialRadioButton) bindings[15]
            , (LinearLayout) bindings[16]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each cast fails with a ClassCastException if the view at that slot has another type, so
        // the slot numbers must stay in step with the layout. Each captured view's tag is then
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding before the first pass is requested.
        setRootTag(root);
        // Requests the first full pass; until it runs, no view shows view-model data and no text
        // watcher is attached, so typing before then stores nothing.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x100 alone. That still runs
     * every section of executeBindings, because each section's mask includes 0x100. During
     * construction this also overwrites the all-ones initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind only schedules the pass; executeBindings acts on the bits set above, not
        // on anything passed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is declined by returning false, so the caller can tell the value was not
        // applied.
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast with a ClassCastException; null passes
            // through and leaves the binding with no view model.
            setViewModel((tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel ViewModel) {
        // The field is written outside the lock, then bit 0x80 is added. Every section of the
        // 0x1ff block tests that bit, so the next pass re-reads all seven LiveData from the new
        // view model and moves each registration over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's viewModel property that it changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so ids 0
        // to 6 must stay in step with the flag mapping at the end of the class; an unknown id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreaError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewCheckout((androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout>) object, fieldId);
            case 5 :
                return onChangeViewModelBuildNumberError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStreetError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers adds its own bit only when fieldId is BR._all and returns true to ask
     * for a rebind; any other fieldId leaves mDirtyFlags unchanged and returns false.
     */
    private boolean onChangeViewModelAreaError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the whole newCheckout value: a new Checkout refreshes all six text fields at
     * once. The setters the text listeners call on the current Checkout cannot set this bit, since
     * mDirtyFlags is private here.
     */
    private boolean onChangeViewModelNewCheckout(androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> ViewModelNewCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuildNumberError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuildNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and requests another pass, instead of being wiped when this one ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewCheckoutPhone = null;
        java.lang.String viewModelNameErrorGetValue = null;
        java.lang.String viewModelNewCheckoutName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuildNumberError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAreaError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = null;
        // The view model is read once, so every section below works from the same object even if
        // setViewModel runs meanwhile.
        tech.lorvanor.matjar.ui.view.orderAddress.OrderAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelNewCheckoutCity = null;
        java.lang.String viewModelStreetErrorGetValue = null;
        java.lang.String viewModelNewCheckoutStreet = null;
        java.lang.String viewModelAreaErrorGetValue = null;
        tech.lorvanor.matjar.model.Checkout viewModelNewCheckoutGetValue = null;
        java.lang.String viewModelCityErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityError = null;
        java.lang.String viewModelNewCheckoutArea = null;
        java.lang.String viewModelNewCheckoutBuildNumber = null;
        androidx.lifecycle.MutableLiveData<tech.lorvanor.matjar.model.Checkout> viewModelNewCheckout = null;
        java.lang.String viewModelBuildNumberErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetError = null;
        java.lang.String viewModelPhoneErrorGetValue = null;

        // 0x1ff covers bits 0 to 8, every flag in the mapping; only when one of them is set is any
        // LiveData read or re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section tests its own bit plus 0x80 and 0x100. For example, 0x181 is 0x100 |
            // 0x80 | 0x1, so an areaError change that set only 0x1 re-reads areaError and
            // refreshes the area error slot below, without touching hints, watchers or text.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.areaError
                    viewModelAreaError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.areaError
                        viewModelAreaError = viewModel.getAreaError();
                    }
                    // Registering under id 0 observes the current areaError LiveData in place of
                    // the previous one. Passing null when there is no view model removes the old
                    // observation, and the error value stays null, so the error is cleared below.
                    updateLiveDataRegistration(0, viewModelAreaError);


                    if (viewModelAreaError != null) {
                        // read viewModel.areaError.getValue()
                        viewModelAreaErrorGetValue = viewModelAreaError.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.nameError
                    viewModelNameError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.getNameError();
                    }
                    updateLiveDataRegistration(1, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.getValue()
                        viewModelNameErrorGetValue = viewModelNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.cityError
                    viewModelCityError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
                    updateLiveDataRegistration(2, viewModelCityError);


                    if (viewModelCityError != null) {
                        // read viewModel.cityError.getValue()
                        viewModelCityErrorGetValue = viewModelCityError.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.phoneError
                    viewModelPhoneError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.getValue()
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
            }
            // With mask 0x190, a new Checkout value, a new view model or a full invalidation
            // re-reads all six Checkout fields together.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.newCheckout
                    viewModelNewCheckout = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.newCheckout
                        viewModelNewCheckout = viewModel.getNewCheckout();
                    }
                    updateLiveDataRegistration(4, viewModelNewCheckout);


                    if (viewModelNewCheckout != null) {
                        // read viewModel.newCheckout.getValue()
                        viewModelNewCheckoutGetValue = viewModelNewCheckout.getValue();
                    }


                    // If the LiveData or its value is null, all six locals stay null, and null is
                    // what the six setText calls below receive.
                    if (viewModelNewCheckoutGetValue != null) {
                        // read viewModel.newCheckout.phone
                        viewModelNewCheckoutPhone = viewModelNewCheckoutGetValue.getPhone();
                        // read viewModel.newCheckout.buildNumber
                        viewModelNewCheckoutBuildNumber = viewModelNewCheckoutGetValue.getBuildNumber();
                        // read viewModel.newCheckout.city
                        viewModelNewCheckoutCity = viewModelNewCheckoutGetValue.getCity();
                        // read viewModel.newCheckout.area
                        viewModelNewCheckoutArea = viewModelNewCheckoutGetValue.getArea();
                        // read viewModel.newCheckout.name
                        viewModelNewCheckoutName = viewModelNewCheckoutGetValue.getName();
                        // read viewModel.newCheckout.street
                        viewModelNewCheckoutStreet = viewModelNewCheckoutGetValue.getStreet();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.buildNumberError
                    viewModelBuildNumberError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.buildNumberError
                        viewModelBuildNumberError = viewModel.getBuildNumberError();
                    }
                    updateLiveDataRegistration(5, viewModelBuildNumberError);


                    if (viewModelBuildNumberError != null) {
                        // read viewModel.buildNumberError.getValue()
                        viewModelBuildNumberErrorGetValue = viewModelBuildNumberError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.streetError
                    viewModelStreetError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.streetError
                        viewModelStreetError = viewModel.getStreetError();
                    }
                    updateLiveDataRegistration(6, viewModelStreetError);


                    if (viewModelStreetError != null) {
                        // read viewModel.streetError.getValue()
                        viewModelStreetErrorGetValue = viewModelStreetError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Each setError receives null when its LiveData or that LiveData's value is null,
            // which clears any error shown before.
            this.mboundView1.setError(viewModelNameErrorGetValue);
        }
        // Bit 0x100 is set only by invalidateAll and by the initial value of mDirtyFlags, so hints
        // and text watchers are attached on full passes and not on a view-model or LiveData
        // change. The watchers read mViewModel at each edit, so they need no re-attaching when the
        // view model is replaced.
        if ((dirtyFlags & 0x100L) != 0) {
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView10, this.mboundView10.getResources().getString(R.string.street));
            // The inverse listener is the only callback given; the before, on and after text hooks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView12, this.mboundView12.getResources().getString(R.string.phone));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView2, this.mboundView2.getResources().getString(R.string.recipient_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView4, this.mboundView4.getResources().getString(R.string.city));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView6, this.mboundView6.getResources().getString(R.string.state));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            tech.lorvanor.matjar.helper.DataBindingAdapter.setHint(this.mboundView8, this.mboundView8.getResources().getString(R.string.building_num));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Text is pushed only when newCheckout, the view model or the whole binding changes;
            // values the listeners above write into the Checkout are not sent back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNewCheckoutStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNewCheckoutPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewCheckoutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNewCheckoutCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNewCheckoutArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNewCheckoutBuildNumber);
        }
        // The phone error goes to the layout at slot 11, which wraps the phone field at slot 12;
        // the same odd-even pairing holds for the city, area, build number and street errors
        // below.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView11.setError(viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setError(viewModelCityErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView5.setError(viewModelAreaErrorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView7.setError(viewModelBuildNumberErrorGetValue);
        }
        // The street error goes to slot 9, the layout wrapping the street field at slot 10.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView9.setError(viewModelStreetErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.areaError
        flag 1 (0x2L): viewModel.nameError
        flag 2 (0x4L): viewModel.cityError
        flag 3 (0x8L): viewModel.phoneError
        flag 4 (0x10L): viewModel.newCheckout
        flag 5 (0x20L): viewModel.buildNumberError
        flag 6 (0x40L): viewModel.streetError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
