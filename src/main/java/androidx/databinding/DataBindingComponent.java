package androidx.databinding;

/**
 * The binding component the data-binding compiler writes for the app. Every binding adapter here
 * is static, so it needs no adapter instances and has no members.
 */
public interface DataBindingComponent {
}
