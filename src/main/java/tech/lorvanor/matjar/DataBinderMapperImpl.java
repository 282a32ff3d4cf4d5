/*
 * Resolves binding classes for this app's layouts in three ways: by layout id and root view, by
 * root tag, and by variable id. A static block fills INTERNAL_LAYOUT_ID_LOOKUP from LAYOUTS once,
 * when the class loads. getDataBinder uses it to turn a resource id into the local id whose switch
 * case builds the binding. NAMES, LAYOUTS and the switch are kept in step by position. A new
 * layout therefore needs an entry in both arrays and a case with the next number.
 */
package tech.lorvanor.matjar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import tech.lorvanor.matjar.databinding.*;

/**
 * Maps the app's binding layouts to their binding classes. The layout at index i of NAMES and
 * LAYOUTS has the local id i + 1, and its root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Names carry neither the layout/ prefix nor the _0 suffix; getDataBinder and getLayoutId add
     * both when they compare tags.
     */
    private static final String[] NAMES = {
            "activity_auth", "dialog_language", "dialog_loading", "fragment_about",
            "fragment_cart", "fragment_change_password_recovery",
            "fragment_code_password_recovery", "fragment_contact_us", "fragment_fav",
            "fragment_home", "fragment_login", "fragment_message", "fragment_notifications",
            "fragment_offer_details", "fragment_offers", "fragment_order_address",
            "fragment_order_details", "fragment_password_recovery", "fragment_payment_methods",
            "fragment_product_details", "fragment_profile", "fragment_register",
            "fragment_register_activation", "fragment_requests", "fragment_splash", "item_ads",
            "item_cart_product", "item_fav_product", "item_notification", "item_offer",
            "item_offer_product", "item_order_product", "item_orders", "item_product",
    };
    /**
     * Must list the same layouts as NAMES in the same order: fragment_home is index 9 in both, so
     * its local id is 10.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_auth, R.layout.dialog_language, R.layout.dialog_loading,
            R.layout.fragment_about, R.layout.fragment_cart,
            R.layout.fragment_change_password_recovery, R.layout.fragment_code_password_recovery,
            R.layout.fragment_contact_us, R.layout.fragment_fav, R.layout.fragment_home,
            R.layout.fragment_login, R.layout.fragment_message, R.layout.fragment_notifications,
            R.layout.fragment_offer_details, R.layout.fragment_offers,
            R.layout.fragment_order_address, R.layout.fragment_order_details,
            R.layout.fragment_password_recovery, R.layout.fragment_payment_methods,
            R.layout.fragment_product_details, R.layout.fragment_profile,
            R.layout.fragment_register, R.layout.fragment_register_activation,
            R.layout.fragment_requests, R.layout.fragment_splash, R.layout.item_ads,
            R.layout.item_cart_product, R.layout.item_fav_product, R.layout.item_notification,
            R.layout.item_offer, R.layout.item_offer_product, R.layout.item_order_product,
            R.layout.item_orders, R.layout.item_product,
    };
    /**
     * SparseIntArray.get returns 0 for an absent key, which is why local ids start at 1 rather
     * than 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);
    // Indexed by the BR ids.
    private static final String[] BR_KEYS = {
            "_all", "category", "item", "notification", "offer", "order", "product", "viewModel"
    };

    static {
        for (int i = 0; i < LAYOUTS.length; i++) {
            // Example: LAYOUTS[0], R.layout.activity_auth, maps to 1, and LAYOUTS[33],
            // R.layout.item_product, maps to 34.
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id this module does not list gives 0 and skips the whole block, so the method
        // returns null and another mapper can answer.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout, so binding stops with an
            // exception before any binding object exists.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            String name = NAMES[localizedLayoutId - 1];
            // Only an exact match passes: a root tagged layout/fragment_cart_0 that arrives with
            // R.layout.fragment_home fails because the names differ.
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            // Case n builds the binding for NAMES[n - 1]; case 10, for instance, builds
            // FragmentHomeBindingImpl.
            switch (localizedLayoutId) {
                case 1: return new ActivityAuthBindingImpl(component, view);
                case 2: return new DialogLanguageBindingImpl(component, view);
                case 3: return new DialogLoadingBindingImpl(component, view);
                case 4: return new FragmentAboutBindingImpl(component, view);
                case 5: return new FragmentCartBindingImpl(component, view);
                case 6: return new FragmentChangePasswordRecoveryBindingImpl(component, view);
                case 7: return new FragmentCodePasswordRecoveryBindingImpl(component, view);
                case 8: return new FragmentContactUsBindingImpl(component, view);
                case 9: return new FragmentFavBindingImpl(component, view);
                case 10: return new FragmentHomeBindingImpl(component, view);
                case 11: return new FragmentLoginBindingImpl(component, view);
                case 12: return new FragmentMessageBindingImpl(component, view);
                case 13: return new FragmentNotificationsBindingImpl(component, view);
                case 14: return new FragmentOfferDetailsBindingImpl(component, view);
                case 15: return new FragmentOffersBindingImpl(component, view);
                case 16: return new FragmentOrderAddressBindingImpl(component, view);
                case 17: return new FragmentOrderDetailsBindingImpl(component, view);
                case 18: return new FragmentPasswordRecoveryBindingImpl(component, view);
                case 19: return new FragmentPaymentMethodsBindingImpl(component, view);
                case 20: return new FragmentProductDetailsBindingImpl(component, view);
                case 21: return new FragmentProfileBindingImpl(component, view);
                case 22: return new FragmentRegisterBindingImpl(component, view);
                case 23: return new FragmentRegisterActivationBindingImpl(component, view);
                case 24: return new FragmentRequestsBindingImpl(component, view);
                case 25: return new FragmentSplashBindingImpl(component, view);
                case 26: return new ItemAdsBindingImpl(component, view);
                case 27: return new ItemCartProductBindingImpl(component, view);
                case 28: return new ItemFavProductBindingImpl(component, view);
                case 29: return new ItemNotificationBindingImpl(component, view);
                case 30: return new ItemOfferBindingImpl(component, view);
                case 31: return new ItemOfferProductBindingImpl(component, view);
                case 32: return new ItemOrderProductBindingImpl(component, view);
                case 33: return new ItemOrdersBindingImpl(component, view);
                case 34: return new ItemProductBindingImpl(component, view);
            }
        }
        return null;
    }

    /**
     * No layout here has merge roots, so none binds several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the scan and gives 0.
        if (tag != null) {
            for (int i = 0; i < NAMES.length; i++) {
                // A linear scan over the 34 names; layout/item_product_0 matches index 33 and
                // returns R.layout.item_product.
                if (tag.equals("layout/" + NAMES[i] + "_0")) {
                    return LAYOUTS[i];
                }
            }
        }
        // 0 means no layout of this module carries that tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // A bounds-checked lookup: 7 gives viewModel, while 8 or -1 give null instead of throwing.
        return localId >= 0 && localId < BR_KEYS.length ? BR_KEYS[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new mapper instance on every call and wraps it in an immutable one-element
        // list.
        return Collections.<DataBinderMapper>singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
