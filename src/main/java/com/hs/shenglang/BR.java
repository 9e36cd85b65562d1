package com.hs.shenglang;

/**
 * Binding-variable ids of the app module, including the variables of its libraries' layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int right = 1;

  public static final int title = 2;
}
