/*
 * Integer ids for bindable variable names; the mapper's table turns each back into its string.
 */
package com.bratera.gallery;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int showCounter = 2;

  public static final int viewModel = 3;
}
