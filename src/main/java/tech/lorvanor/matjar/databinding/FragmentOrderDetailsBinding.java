/*
 * Declares the binding type for the order details layout, with its five id-named views, a bindable
 * Order and static factories that inflate or bind that layout. setOrder is abstract, so the
 * concrete binding decides how an order reaches the views.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.Order;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelDelete;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderState;

  @NonNull
  public final RecyclerView recycler;

  /**
   * getOrder returns this field as it stands, which is null until something assigns it.
   */
  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the five views are stored as given.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelDelete, AppCompatTextView orderDate, AppCompatTextView orderNumber,
      AppCompatTextView orderState, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDelete = btnCancelDelete;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderState = orderState;
    this.recycler = recycler;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * The plain overloads pass DataBindingUtil's default component to the deprecated ones, which
   * inflate R.layout.fragment_order_details. The one-argument form inflates without a parent and
   * leaves the view unattached.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the cast assumes that view was laid
   * out from fragment_order_details.
   */
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
