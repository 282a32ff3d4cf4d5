/*
 * Holds the view handles and the notification variable for the item_notification layout, plus
 * static factories that inflate or attach that layout. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_notification and cast the result to
 * this type. A subclass fills the final view fields through the protected constructor and
 * implements setNotification; getNotification only returns the field that setter writes.
 */
package tech.lorvanor.matjar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.NotificationResponse;

public abstract class ItemNotificationBinding extends ViewDataBinding {
    public final AppCompatImageView btnDelete;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView notificationText;
    @NonNull
    public final View spaceBottom;
    @NonNull
    public final View spaceTop;
    @Bindable
    protected NotificationResponse mNotification;

    /**
     * Each view handle is assigned exactly once here and is final afterwards; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView btnDelete, CardView card,
                                      AppCompatTextView notificationText, View spaceBottom,
                                      View spaceTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.card = card;
        this.notificationText = notificationText;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the view is inflated on its own, without layout parameters from
        // a container.
        return (ItemNotificationBinding) ViewDataBinding.inflateInternal(inflater, tech.lorvanor.matjar.R.layout.item_notification, null, false, bindingComponent);
    }

    public static ItemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from item_notification instead of inflating a new
        // one.
        return (ItemNotificationBinding) bind(bindingComponent, view, R.layout.item_notification);
    }

    @Nullable
    public NotificationResponse getNotification() {
        return mNotification;
    }

    public abstract void setNotification(
            @Nullable NotificationResponse Notification);
}
