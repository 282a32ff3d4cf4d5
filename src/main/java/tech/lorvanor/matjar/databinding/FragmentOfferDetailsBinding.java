/*
 * Declares the binding for fragment_offer_details, exposing the ViewPager2, the previous and next
 * buttons and the previous and next arrow images. These are final fields, set once by the
 * protected constructor. The static inflate and bind methods use DataBindingUtil's default
 * component and R.layout.fragment_offer_details. The one-argument inflate passes no parent and
 * attachToRoot false. The concrete subclass finds the views and passes them in constructor order:
 * next button, previous button, next arrow, previous arrow, pager.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import tech.lorvanor.matjar.R;

/**
 * Holds the offers pager of fragment_offer_details and the arrows and buttons that move it.
 */
public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final AppCompatButton btnPrev;
    @NonNull
    public final AppCompatImageView icArrowNext;
    @NonNull
    public final AppCompatImageView icArrowPrev;
    @NonNull
    public final ViewPager2 pager;

    /**
     * The parameter order is not the order of the views in the layout, so a caller must match each
     * view to its parameter by type and name, not by position.
     */
    protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatButton btnNext, AppCompatButton btnPrev,
                                          AppCompatImageView icArrowNext,
                                          AppCompatImageView icArrowPrev, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.icArrowNext = icArrowNext;
        this.icArrowPrev = icArrowPrev;
        this.pager = pager;
    }

    @NonNull
    public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of a fragment_offer_details layout.
     */
    public static FragmentOfferDetailsBinding bind(@NonNull View view) {
        return (FragmentOfferDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_offer_details);
    }
}
