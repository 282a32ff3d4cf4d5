/*
 * Connects the contact form to ContactViewModel. setViewModel and LiveData changes set bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. That pass reads only the LiveData
 * whose bits are set, then pushes the message text and the error into the views. Edits flow back
 * through feedbackMessageAttrChanged into the current FeedbackRequest, and a send tap goes through
 * mCallback1 to _internalCallbackOnClick. The click listener and text watcher are installed only
 * on the full pass started by the constructor's invalidateAll.
 */
package tech.lorvanor.matjar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.generated.callback.OnClickListener;
import tech.lorvanor.matjar.model.request.FeedbackRequest;
import tech.lorvanor.matjar.ui.view.contact.ContactViewModel;

/**
 * Binds viewModel.feedbackRequest.message two-way to feedbackMessage and viewModel.errorMessage
 * to the error of its TextInputLayout. A btnSend click calls send. All 4 slots are found by tag:
 * 0 the root LinearLayout, 1 the TextInputLayout, 2 feedbackMessage, 3 btnSend.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 1, found by tag. viewModel.errorMessage is shown on this layout's error, not on
     * feedbackMessage itself.
     */
    @NonNull
    private final TextInputLayout mboundView1;
    /**
     * Created once with id 1 and attached to btnSend on the full pass; it routes each tap to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each edit is written into the current FeedbackRequest in place. With no view model or no
     * request the text is dropped.
     */
    private InverseBindingListener feedbackMessageAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(feedbackMessage);
            // mViewModel is read at edit time, so text goes to whichever model is set at that
            // moment.
            ContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<FeedbackRequest> feedbackRequest = viewModel.getFeedbackRequest();
                FeedbackRequest request = feedbackRequest != null ? feedbackRequest.getValue() : null;
                if (request != null) {
                    // Only the request object changes and its LiveData gets no new value. Flag 0x2
                    // therefore stays clear, and the field is not set again from its own text.
                    request.setMessage(text);
                }
            }
        }
    };
    /**
     * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.feedbackRequest
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id table means all four slots come from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 errorMessage, 1 feedbackRequest.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[3],
                (TextInputEditText) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings matched on each bound view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.feedbackMessage.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId. With only one callback, _internalCallbackOnClick does
        // not need to check it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both 0xd and 0xe, and it alone enables the listener block, so this
            // pass refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not a ContactViewModel throws ClassCastException here.
            setViewModel((ContactViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData from the new model. It leaves the listeners alone, because they are guarded
            // by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all, a new LiveData value, marks the slot's flag.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2. For example, a new error value gives dirty
            // flags 0x1, which pass 0xd but not 0xe, so only the error is rewritten. LiveData
            // changes arrive here only once a lifecycle owner is set on the binding.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags and clearing them under the lock means a change made during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model is used for the whole pass.
        ContactViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGetValue = null;
        MutableLiveData<FeedbackRequest> viewModelFeedbackRequest = null;
        FeedbackRequest feedbackRequestGetValue = null;
        String feedbackRequestMessage = null;

        // 0xd = 0x8 | 0x4 | 0x1: the error is re-read on a full rebind, a new view model or its
        // own change. 0xe does the same for the request.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            // Called even with null, so clearing the view model also stops observing the old error
            // LiveData.
            updateLiveDataRegistration(0, viewModelErrorMessage);
            if (viewModelErrorMessage != null) {
                viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelFeedbackRequest = viewModel.getFeedbackRequest();
            }
            // Replaces the observer in slot 1, so a new model's request LiveData is watched in
            // place of the old one.
            updateLiveDataRegistration(1, viewModelFeedbackRequest);
            if (viewModelFeedbackRequest != null) {
                feedbackRequestGetValue = viewModelFeedbackRequest.getValue();
            }
            // A missing model, LiveData or request leaves the message null, and setText then shows
            // an empty field.
            if (feedbackRequestGetValue != null) {
                feedbackRequestMessage = feedbackRequestGetValue.getMessage();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on the full pass, so the listener and watcher are set once rather
            // than on every change.
            this.btnSend.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is given; every text change calls
            // feedbackMessageAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.feedbackMessage, null, null, null, feedbackMessageAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A new, empty request after a successful send clears the field.
            TextViewBindingAdapter.setText(this.feedbackMessage, feedbackRequestMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null error value clears the error shown on the layout.
            this.mboundView1.setError(viewModelErrorMessageGetValue);
        }
    }

    /**
     * Runs on a btnSend tap. With no view model set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ContactViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // callbackArg_0 is the tapped btnSend view.
            viewModel.send(callbackArg_0);
        }
    }
}
