package com.alnorex.tv.live1;

/**
 * Variable ids of the bindings, as data binding's compiler would generate them. The values are the
 * ones the bindings pass to notifyPropertyChanged: each binding's model is 1.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int season = 1;
    public static final int series = 1;
    public static final int video = 1;
    public static final int clickListener = 2;
    public static final int listener = 3;
    public static final int actionListener = 4;
    public static final int label = 5;
}
