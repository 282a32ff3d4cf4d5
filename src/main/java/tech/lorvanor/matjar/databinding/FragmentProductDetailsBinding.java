/*
 * Exposes the views of the fragment_product_details layout as final fields and holds the
 * ProductDetailsViewModel that the layout binds to. Every inflate and bind factory passes the same
 * layout resource to ViewDataBinding. ViewDataBinding then creates the concrete subclass, which
 * hands the looked-up views to the protected constructor. Callers supply the model through
 * setViewModel, whose subclass implementation turns it into pending view updates. getViewModel
 * only reads back whatever was last stored.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsViewModel;

/**
 * Abstract so that the subclass supplies setViewModel and the binding logic. Each view field is
 * assigned once in the constructor.
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddToCart;

  @NonNull
  public final AppCompatButton btnNavigateToCart;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatCheckBox btnStateFav;

  @NonNull
  public final ViewPager2 imagesPager;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final View line;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final CoordinatorLayout pagerContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final AppCompatTextView productDetails;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView youMayAlsoLike;

  /**
   * Written by the subclass's setViewModel. It is null until a model is supplied, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ProductDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. Each
   * view argument is assigned to the field of the same name, so the caller must pass the views in
   * exactly this order.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAddToCart, AppCompatButton btnNavigateToCart,
      AppCompatImageView btnShare, AppCompatCheckBox btnStateFav, ViewPager2 imagesPager,
      AppCompatTextView itemTitle, View line, PageIndicatorView pageIndicatorView,
      CoordinatorLayout pagerContainer, LinearLayout priceContainer, AppCompatTextView productDetails,
      RecyclerView recycler, AppCompatTextView youMayAlsoLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnNavigateToCart = btnNavigateToCart;
    this.btnShare = btnShare;
    this.btnStateFav = btnStateFav;
    this.imagesPager = imagesPager;
    this.itemTitle = itemTitle;
    this.line = line;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerContainer = pagerContainer;
    this.priceContainer = priceContainer;
    this.productDetails = productDetails;
    this.recycler = recycler;
    this.youMayAlsoLike = youMayAlsoLike;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, so a component set through DataBindingUtil applies here
    // too.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent still supplies layout params for the root, but the
    // root is not added to it.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from fragment_product_details.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class having built a binding for this layout on the given view.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
