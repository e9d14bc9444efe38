package com.tellerel.core;

/**
 * Ids of the data-binding variables and bindable properties (what the dataBinding build step
 * generates; this build has none, so they are listed here). 0 stands for every property.
 */
public class BR {
  public static final int _all = 0;

  /**
   * These ids index BR_NAMES in the app's DataBinderMapperImpl. A new id needs its name added
   * there at the same position.
   */
  public static final int description = 1;

  public static final int firstValue = 2;

  public static final int item = 3;

  public static final int secondValue = 4;

  public static final int thirdValue = 5;

  public static final int title = 6;
}
