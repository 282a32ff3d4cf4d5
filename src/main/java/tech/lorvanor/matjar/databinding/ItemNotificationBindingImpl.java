/*
 * Binds a NotificationResponse to the item_notification views. The constructor maps six slots: the
 * root LinearLayout at slot 0, the message text at slot 1, and slots 2 to 5 found by id. It hands
 * five of them to ItemNotificationBinding and then calls invalidateAll. setNotification stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings copies getMessage into
 * notificationText when bit 0x1 or 0x2 is set. The delete button, card and spacer views are only
 * exposed and are never written here.
 */
package tech.lorvanor.matjar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.lorvanor.matjar.BR;
import tech.lorvanor.matjar.R;
import tech.lorvanor.matjar.model.NotificationResponse;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 2 to 5 are looked up by id; slots 0 and 1 are not listed.
        sViewsWithIds.put(R.id.spaceTop, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.spaceBottom, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; bit 0x1 means a new notification and bit 0x2 means rebind
     * everything. It is guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot 4 goes to btnDelete, 3 to card, 1 to notificationText, 5 to spaceBottom and 2 to
        // spaceTop, matching the superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (CardView) bindings[3], (AppCompatTextView) bindings[1],
                (View) bindings[5], (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root layout and the text view; the four views mapped by id
        // keep theirs.
        this.notificationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright; any pending 0x1 is absorbed, because executeBindings masks
            // with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.notification == variableId) {
            setNotification((NotificationResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable NotificationResponse Notification) {
        this.mNotification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new notification before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a setNotification that arrives
        // mid-pass set a new bit for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        NotificationResponse value = mNotification;
        String strNotificationMessage = null;
        // is value != null
        boolean notificationNotNull = (dirtyFlags & 0x3L) != 0 && value != null;

        // A null notification leaves the message null, so the text view is set to null below and
        // loses any earlier text.
        if (notificationNotNull) {
            strNotificationMessage = value.getMessage();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a setNotification call gives flags 0x1, and 0x1 & 0x3 = 1, so the text is
            // written; a pass with flags 0 writes nothing.
            TextViewBindingAdapter.setText(this.notificationText, strNotificationMessage);
        }
    }
}
