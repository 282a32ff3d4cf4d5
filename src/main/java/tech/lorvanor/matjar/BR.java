/*
 * The constants are compile-time values, so callers inline them. BR_KEYS in the app's mapper is
 * indexed by these values and must keep the same order.
 */
package tech.lorvanor.matjar;

/**
 * Ids of the data-binding variables, as the binding compiler numbers them. The binding classes and
 * every getBindingViewModelVariable() use these values.
 */
public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int item = 2;

  public static final int notification = 3;

  public static final int offer = 4;

  public static final int order = 5;

  public static final int product = 6;

  public static final int viewModel = 7;
}
