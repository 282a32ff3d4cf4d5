/*
 * Exposes the contact screen's send button and feedback field, plus the ContactViewModel variable
 * that the concrete binding stores through setViewModel. Inflating and binding go through the
 * library with R.layout.fragment_contact_us and the default component. The subclass constructor
 * supplies both views.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.view.contact.ContactViewModel;

/**
 * Binding for fragment_contact_us: the feedback field, the send button and the ContactViewModel.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSend;
    @NonNull
    public final TextInputEditText feedbackMessage;
    @Bindable
    protected ContactViewModel mViewModel;

    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatButton btnSend, TextInputEditText feedbackMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.feedbackMessage = feedbackMessage;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so its LiveData are
     * read on the next pass.
     */
    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    /**
     * Null until a view model is set.
     */
    @Nullable
    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The typed call to inflateInternal returns this class directly, so no cast is needed; the
        // default component is used.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of a fragment_contact_us layout.
     */
    public static FragmentContactUsBinding bind(@NonNull View view) {
        // Resolves through the library's mapping for R.layout.fragment_contact_us on this root,
        // then narrows it to this type.
        return (FragmentContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_us);
    }
}
