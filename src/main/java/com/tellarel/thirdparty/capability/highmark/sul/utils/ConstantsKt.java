/*
 * Holds a dialog width fraction, integer constants each named for its value, and two float
 * constants. The width duplicates the PCP constant as a separate copy.
 */
package com.tellarel.thirdparty.capability.highmark.sul.utils;

public final class ConstantsKt {
    /**
     * Use dialog full screen width percentage
     */
    public static final float DIALOG_FULL_SCREEN_WIDTH = 0.96f;
    /**
     * As static final literals, these ints are inlined into the classes that use them, so a
     * changed value needs those classes recompiled. Declaration order, such as NUMBER_NINE after
     * NUMBER_TWENTY_SIX, has no effect.
     */
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
    public static final int NUMBER_FOUR = 4;
    public static final int NUMBER_FIVE = 5;
    public static final int NUMBER_TEN = 10;
    public static final int NUMBER_ELEVEN = 11;
    public static final int NUMBER_TWELVE = 12;
    public static final int NUMBER_THIRTEEN = 13;
    public static final int NUMBER_FOURTEEN = 14;
    public static final int NUMBER_NINETEEN = 19;
    public static final int NUMBER_FIFTEEN = 15;
    public static final int NUMBER_SIXTEEN = 16;
    public static final int NUMBER_EIGHTEEN = 18;
    public static final int NUMBER_TWENTY = 20;
    public static final int NUMBER_TWENTY_ONE = 21;
    public static final int NUMBER_TWENTY_FOUR = 24;
    public static final int NUMBER_TWENTY_SIX = 26;
    public static final int NUMBER_NINE = 9;
    public static final int NUMBER_THIRTY = 30;
    public static final int NUMBER_THIRTY_THREE = 33;
    public static final int NUMBER_FORTY = 40;
    public static final int NUMBER_SIXTY = 60;
    public static final int NUMBER_FOUR_HUNDRED = 400;
    public static final int NUMBER_FIVE_HUNDRED = 500;
    /**
     * Both float constants are static final literals and are inlined the same way as the ints
     * above.
     */
    public static final float FLOAT_NUMBER_ONE_HUNDRED_EIGHT = 180.0f;
    public static final float FLOAT_NUMBER_THREE = 3.0f;
}
