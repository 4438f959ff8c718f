/*
 * Holds styleable attribute arrays and index constants for them. The indexes count from 0 twice:
 * the first two fit the two-entry pairAttrs and the next seven fit the seven-entry attrs.
 */
package app.res.ids;

public final class StyleableIds {
    public static final int firstIndex = 0;
    public static final int secondIndex = 1;
    public static final int thirdIndex = 0;
    public static final int fourthIndex = 1;
    public static final int fifthIndex = 2;
    public static final int sixthIndex = 3;
    public static final int seventhIndex = 4;
    public static final int eighthIndex = 5;
    public static final int ninthIndex = 6;
    public static final int[] pairAttrs = {2130969091, 2130969474};
    public static final int[] attrs = {16842931, 2130969100, 2130969101, 2130969102, 2130969151, 2130969161, 2130969162};
}
