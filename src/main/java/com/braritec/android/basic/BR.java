package com.braritec.android.basic;

/**
 * Ids of the data-binding variables of this library's layouts (title_layout: title, right), the
 * same numbers as in the app's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int right = 1;

  public static final int title = 2;
}
