/*
 * Abstract binding for fragment_about whose two public final views are set once by the
 * implementation's constructor. Unlike the other bindings here, it has no component parameters.
 * Each inflate and bind passes DataBindingUtil.getDefaultComponent() straight to ViewDataBinding.
 * The single-argument inflate delegates with no parent and no attaching.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;

/**
 * Holds the about text and the share button of the fragment_about layout. AboutFragment fills the
 * text itself.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView aboutText;
    @NonNull
    public final AppCompatButton btnShare;

    /**
     * The arguments come text first, then button, and the implementation's bindings[1],
     * bindings[2] follow that order.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView aboutText, AppCompatButton btnShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutText = aboutText;
        this.btnShare = btnShare;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of a fragment_about layout.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        // The cast relies on the mapper building FragmentAboutBindingImpl for
        // R.layout.fragment_about; a wrong tag throws first.
        return (FragmentAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
    }
}
