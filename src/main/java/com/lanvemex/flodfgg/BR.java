/*
 * Maps each binding variable name to a fixed integer id; the ids are stable constants used when a
 * binding property changes.
 */
package com.lanvemex.flodfgg;

/**
 * Data-binding variable ids, as the binding classes use them by number.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once.
   */
  public static final int _all = 0;

  public static final int GridLayoutManager = 1;

  public static final int LinearLayoutManager = 2;

  public static final int LinearLayoutManager1 = 3;

  public static final int adapter = 4;

  public static final int adapter1 = 5;

  public static final int adapter2 = 6;

  public static final int layoutManager = 7;

  public static final int presenter = 8;

  public static final int viewModel = 9;
}
