/*
 * Holds the integer ids 0 to 3 for data-binding variable names.
 */
package ir.bratera.bratera;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int showCounter = 2;

  public static final int viewModel = 3;
}
