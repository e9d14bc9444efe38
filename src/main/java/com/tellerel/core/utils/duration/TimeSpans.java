/*
 * Named time spans counted in minutes, so ONE_DAY is 24 times 60 = 1440 and ONE_WEEK is 7 times
 * 1440 = 10080.
 */
package com.tellerel.core.utils.duration;

public class TimeSpans {
    public static final int FIVE_MINUTES = 5;
    public static final int FIFTEEN_MINUTES = 15;
    public static final int THIRTY_MINUTES = 30;
    public static final int ONE_HOUR = 60;
    public static final int TWO_HOURS = 120;
    public static final int ONE_DAY = 1440;
    public static final int TWO_DAYS = 2880;
    public static final int ONE_WEEK = 10080;
}
