/*
 * Holds fixed tables of integer resource ids: one int array per styleable group, each followed by
 * int constants that give the position of every entry in that array. A reader picks an entry with
 * an expression such as STYLEABLE_4[STYLEABLE_4_16], so an index constant only means something for
 * the array whose number it carries. All members are static final fields, and no method is
 * declared. In each array the ids rise strictly from first to last, and the index constants count
 * from 0 in the same order, though some positions have no constant.
 */
package app.resources;

// Styleable attribute id arrays, each followed by the indexes of its entries.
public final class ResourceIds
{

    /**
     * Eight ids, so the constants below cover positions 0 to 7; STYLEABLE_1[STYLEABLE_1_3] yields
     * 2130968923, the first entry after the three smaller values.
     */
    public static final int[] STYLEABLE_1 = new int[]{16842964, 16843919, 16844096, 2130968923, 2130968945, 2130969169, 2130969170, 2130969475};
    public static final int STYLEABLE_1_0 = 0;
    public static final int STYLEABLE_1_1 = 1;
    public static final int STYLEABLE_1_2 = 2;
    public static final int STYLEABLE_1_3 = 3;
    public static final int STYLEABLE_1_4 = 4;
    public static final int STYLEABLE_1_5 = 5;
    public static final int STYLEABLE_1_6 = 6;
    public static final int STYLEABLE_1_7 = 7;

    /**
     * Three consecutive ids, 2130969165 to 2130969167, so each entry equals 2130969165 plus its
     * index.
     */
    public static final int[] STYLEABLE_2 = new int[]{2130969165, 2130969166, 2130969167};
    public static final int STYLEABLE_2_0 = 0;
    public static final int STYLEABLE_2_1 = 1;
    public static final int STYLEABLE_2_2 = 2;

    /**
     * Twelve entries over two source lines. The line break does not affect positions, so
     * 2130969248, which opens the second line, is position 8.
     */
    public static final int[] STYLEABLE_3 = new int[]{2130968646, 2130968656, 2130968657, 2130968659, 2130968660, 2130968661, 2130969027, 2130969028,
            2130969248, 2130969336, 2130969638, 2130969639};
    public static final int STYLEABLE_3_0 = 0;
    public static final int STYLEABLE_3_1 = 1;
    public static final int STYLEABLE_3_2 = 2;
    public static final int STYLEABLE_3_3 = 3;
    public static final int STYLEABLE_3_4 = 4;
    public static final int STYLEABLE_3_5 = 5;
    public static final int STYLEABLE_3_6 = 6;
    public static final int STYLEABLE_3_7 = 7;
    public static final int STYLEABLE_3_8 = 8;
    public static final int STYLEABLE_3_9 = 9;
    public static final int STYLEABLE_3_10 = 10;
    public static final int STYLEABLE_3_11 = 11;

    /**
     * Nineteen ids at positions 0 to 18. The constants stop at 17, so the last entry, 2130969430,
     * has no named index and is reachable only as position 18.
     */
    public static final int[] STYLEABLE_4 = new int[]{16843039, 16843040, 16843840, 2130968654, 2130968668, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968674, 2130968675, 2130968676, 2130969007, 2130969348, 2130969350, 2130969351,
            2130969354, 2130969427, 2130969430};
    public static final int STYLEABLE_4_0 = 0;
    public static final int STYLEABLE_4_1 = 1;
    public static final int STYLEABLE_4_2 = 2;
    public static final int STYLEABLE_4_3 = 3;
    public static final int STYLEABLE_4_4 = 4;
    public static final int STYLEABLE_4_5 = 5;
    public static final int STYLEABLE_4_6 = 6;
    public static final int STYLEABLE_4_7 = 7;
    public static final int STYLEABLE_4_8 = 8;
    public static final int STYLEABLE_4_9 = 9;
    public static final int STYLEABLE_4_10 = 10;
    public static final int STYLEABLE_4_11 = 11;
    public static final int STYLEABLE_4_12 = 12;
    public static final int STYLEABLE_4_13 = 13;
    public static final int STYLEABLE_4_14 = 14;
    public static final int STYLEABLE_4_15 = 15;
    public static final int STYLEABLE_4_16 = 16;
    public static final int STYLEABLE_4_17 = 17;

    /**
     * Forty-two ids at positions 0 to 41. Because each array is kept in rising order, inserting a
     * new id between existing ones shifts every later entry, and each index constant from that
     * point on must move up by one with it.
     */
    public static final int[] STYLEABLE_5 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968734, 2130968735,
            2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747,
            2130968748, 2130968749, 2130968750, 2130968751, 2130968756, 2130968757, 2130968758, 2130968760,
            2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968936,
            2130969018, 2130969031, 2130969035, 2130969408, 2130969427, 2130969430, 2130969437, 2130969557,
            2130969566};
    public static final int STYLEABLE_5_0 = 0;
    public static final int STYLEABLE_5_1 = 1;
    public static final int STYLEABLE_5_2 = 2;
    public static final int STYLEABLE_5_3 = 3;
    public static final int STYLEABLE_5_4 = 4;
    public static final int STYLEABLE_5_5 = 5;
    public static final int STYLEABLE_5_6 = 6;
    public static final int STYLEABLE_5_7 = 7;
    public static final int STYLEABLE_5_8 = 8;
    public static final int STYLEABLE_5_9 = 9;
    public static final int STYLEABLE_5_10 = 10;
    public static final int STYLEABLE_5_11 = 11;
    public static final int STYLEABLE_5_12 = 12;
    public static final int STYLEABLE_5_13 = 13;
    public static final int STYLEABLE_5_14 = 14;
    public static final int STYLEABLE_5_15 = 15;
    public static final int STYLEABLE_5_16 = 16;
    public static final int STYLEABLE_5_17 = 17;
    public static final int STYLEABLE_5_18 = 18;
    public static final int STYLEABLE_5_19 = 19;
    public static final int STYLEABLE_5_20 = 20;
    public static final int STYLEABLE_5_21 = 21;
    public static final int STYLEABLE_5_22 = 22;
    public static final int STYLEABLE_5_23 = 23;
    public static final int STYLEABLE_5_24 = 24;
    public static final int STYLEABLE_5_25 = 25;
    public static final int STYLEABLE_5_26 = 26;
    public static final int STYLEABLE_5_27 = 27;
    public static final int STYLEABLE_5_28 = 28;
    public static final int STYLEABLE_5_29 = 29;
    public static final int STYLEABLE_5_30 = 30;
    public static final int STYLEABLE_5_31 = 31;
    public static final int STYLEABLE_5_32 = 32;
    public static final int STYLEABLE_5_33 = 33;
    public static final int STYLEABLE_5_34 = 34;
    public static final int STYLEABLE_5_35 = 35;
    public static final int STYLEABLE_5_36 = 36;
    public static final int STYLEABLE_5_37 = 37;
    /**
     * No constant names position 38, which holds 2130969430, yet that entry still fills its slot,
     * so this constant is 39 and selects 2130969437.
     */
    public static final int STYLEABLE_5_39 = 39;
    public static final int STYLEABLE_5_40 = 40;
    public static final int STYLEABLE_5_41 = 41;

    /**
     * Seven ids. 2130969424 and 2130969444, at positions 4 and 6 here, also appear in
     * STYLEABLE_18, but there they sit at positions 1 and 2.
     */
    public static final int[] STYLEABLE_6 = new int[]{2130968733, 2130968752, 2130968753, 2130968754, 2130969424, 2130969443, 2130969444};
    public static final int STYLEABLE_6_0 = 0;
    public static final int STYLEABLE_6_1 = 1;
    public static final int STYLEABLE_6_2 = 2;
    public static final int STYLEABLE_6_3 = 3;
    public static final int STYLEABLE_6_4 = 4;
    public static final int STYLEABLE_6_5 = 5;
    public static final int STYLEABLE_6_6 = 6;

    public static final int[] STYLEABLE_7 = new int[]{2130968773, 2130968776};
    public static final int STYLEABLE_7_0 = 0;
    public static final int STYLEABLE_7_1 = 1;

    /**
     * The middle id, 2130969238, is also the only entry of STYLEABLE_28, where it sits at position
     * 0 instead of 1, so STYLEABLE_8_1 cannot stand in for STYLEABLE_28_0.
     */
    public static final int[] STYLEABLE_8 = new int[]{2130968774, 2130969238, 2130969425};
    public static final int STYLEABLE_8_0 = 0;
    public static final int STYLEABLE_8_1 = 1;
    public static final int STYLEABLE_8_2 = 2;

    /**
     * Twenty-two ids across three lines, at positions 0 to 21, each with its own constant. The
     * first line holds positions 0 to 7 and the second holds 8 to 15.
     */
    public static final int[] STYLEABLE_9 = new int[]{2130968788, 2130968789, 2130968790, 2130968837, 2130968947, 2130968948, 2130968949, 2130968950,
            2130968951, 2130968952, 2130968953, 2130968954, 2130968957, 2130969003, 2130969251, 2130969415,
            2130969417, 2130969476, 2130969591, 2130969593, 2130969594, 2130969604};
    public static final int STYLEABLE_9_0 = 0;
    public static final int STYLEABLE_9_1 = 1;
    public static final int STYLEABLE_9_2 = 2;
    public static final int STYLEABLE_9_3 = 3;
    public static final int STYLEABLE_9_4 = 4;
    public static final int STYLEABLE_9_5 = 5;
    public static final int STYLEABLE_9_6 = 6;
    public static final int STYLEABLE_9_7 = 7;
    public static final int STYLEABLE_9_8 = 8;
    public static final int STYLEABLE_9_9 = 9;
    public static final int STYLEABLE_9_10 = 10;
    public static final int STYLEABLE_9_11 = 11;
    public static final int STYLEABLE_9_12 = 12;
    public static final int STYLEABLE_9_13 = 13;
    public static final int STYLEABLE_9_14 = 14;
    public static final int STYLEABLE_9_15 = 15;
    public static final int STYLEABLE_9_16 = 16;
    public static final int STYLEABLE_9_17 = 17;
    public static final int STYLEABLE_9_18 = 18;
    public static final int STYLEABLE_9_19 = 19;
    public static final int STYLEABLE_9_20 = 20;
    public static final int STYLEABLE_9_21 = 21;

    public static final int[] STYLEABLE_10 = new int[]{2130969103, 2130969104};
    public static final int STYLEABLE_10_0 = 0;
    public static final int STYLEABLE_10_1 = 1;

    /**
     * STYLEABLE_13 below repeats only the first id of this array, so position 0 means the same id
     * in both, while position 1 exists only here.
     */
    public static final int[] STYLEABLE_11 = new int[]{2130968666, 2130968667};
    public static final int STYLEABLE_11_0 = 0;
    public static final int STYLEABLE_11_1 = 1;

    /**
     * Seventeen ids at positions 0 to 16. The pair 2130969427 and 2130969430, which makes up all
     * of STYLEABLE_23, sits here at positions 13 and 14, and neither has a constant.
     * STYLEABLE_23_0 used on this array would therefore return 16842766, not the id it names in
     * STYLEABLE_23.
     */
    public static final int[] STYLEABLE_12 = new int[]{16842766, 2130968654, 2130968655, 2130968680, 2130968923, 2130968936, 2130968963, 2130968964,
            2130969018, 2130969029, 2130969250, 2130969384, 2130969408, 2130969427, 2130969430, 2130969437,
            2130969635};
    public static final int STYLEABLE_12_0 = 0;
    public static final int STYLEABLE_12_1 = 1;
    public static final int STYLEABLE_12_2 = 2;
    public static final int STYLEABLE_12_3 = 3;
    public static final int STYLEABLE_12_4 = 4;
    public static final int STYLEABLE_12_5 = 5;
    public static final int STYLEABLE_12_6 = 6;
    public static final int STYLEABLE_12_7 = 7;
    public static final int STYLEABLE_12_8 = 8;
    public static final int STYLEABLE_12_9 = 9;
    public static final int STYLEABLE_12_10 = 10;
    public static final int STYLEABLE_12_11 = 11;
    public static final int STYLEABLE_12_12 = 12;
    /**
     * The constant after 12 is 15, which skips the two unnamed positions noted above; position 15
     * holds 2130969437 and position 16 holds 2130969635.
     */
    public static final int STYLEABLE_12_15 = 15;
    public static final int STYLEABLE_12_16 = 16;

    public static final int[] STYLEABLE_13 = new int[]{2130968666};
    public static final int STYLEABLE_13_0 = 0;

    public static final int[] STYLEABLE_14 = new int[]{2130969082, 2130969175};
    public static final int STYLEABLE_14_0 = 0;
    public static final int STYLEABLE_14_1 = 1;

    public static final int[] STYLEABLE_15 = new int[]{16843017, 16843264, 2130969004};
    public static final int STYLEABLE_15_0 = 0;
    public static final int STYLEABLE_15_1 = 1;
    public static final int STYLEABLE_15_2 = 2;

    public static final int[] STYLEABLE_16 = new int[]{16843296};
    public static final int STYLEABLE_16_0 = 0;

    /**
     * Twenty-one ids at positions 0 to 20. The first line carries nine of them, so 2130968923,
     * which opens the second line, is position 9.
     */
    public static final int[] STYLEABLE_17 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968846,
            2130968923, 2130969030, 2130969032, 2130969033, 2130969034, 2130969036, 2130969037, 2130969408,
            2130969427, 2130969430, 2130969477, 2130969478};
    public static final int STYLEABLE_17_0 = 0;
    public static final int STYLEABLE_17_1 = 1;
    public static final int STYLEABLE_17_2 = 2;
    public static final int STYLEABLE_17_3 = 3;
    public static final int STYLEABLE_17_4 = 4;
    public static final int STYLEABLE_17_5 = 5;
    public static final int STYLEABLE_17_6 = 6;
    public static final int STYLEABLE_17_7 = 7;
    public static final int STYLEABLE_17_8 = 8;
    public static final int STYLEABLE_17_9 = 9;
    public static final int STYLEABLE_17_10 = 10;
    public static final int STYLEABLE_17_11 = 11;
    public static final int STYLEABLE_17_12 = 12;
    public static final int STYLEABLE_17_13 = 13;
    public static final int STYLEABLE_17_14 = 14;
    public static final int STYLEABLE_17_15 = 15;
    public static final int STYLEABLE_17_16 = 16;
    /**
     * Positions 17 and 18, holding 2130969427 and 2130969430, have no constants; positions 19 and
     * 20 hold 2130969477 and 2130969478.
     */
    public static final int STYLEABLE_17_19 = 19;
    public static final int STYLEABLE_17_20 = 20;

    public static final int[] STYLEABLE_18 = new int[]{2130968732, 2130969424, 2130969444};
    public static final int STYLEABLE_18_0 = 0;
    public static final int STYLEABLE_18_1 = 1;
    public static final int STYLEABLE_18_2 = 2;

    /**
     * Ten ids at positions 0 to 9. The constants start at 1 and skip 5, so neither 16843277 at
     * position 0 nor 2130969335 at position 5 has a named index. Both still occupy their slots and
     * keep the later entries in place.
     */
    public static final int[] STYLEABLE_19 = new int[]{16843277, 2130968879, 2130968880, 2130968881, 2130968882, 2130969335, 2130969394, 2130969664,
            2130969665, 2130969666};
    public static final int STYLEABLE_19_1 = 1;
    public static final int STYLEABLE_19_2 = 2;
    public static final int STYLEABLE_19_3 = 3;
    public static final int STYLEABLE_19_4 = 4;
    public static final int STYLEABLE_19_6 = 6;
    public static final int STYLEABLE_19_7 = 7;
    public static final int STYLEABLE_19_8 = 8;
    public static final int STYLEABLE_19_9 = 9;

    /**
     * Ten ids, all named. The four smaller ids at positions 0 to 3 are the same values found at
     * positions 1 to 4 of STYLEABLE_17, so the index for any one of them differs by one between
     * the two arrays.
     */
    public static final int[] STYLEABLE_20 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969064, 2130969075, 2130969076, 2130969083,
            2130969084, 2130969088};
    public static final int STYLEABLE_20_0 = 0;
    public static final int STYLEABLE_20_1 = 1;
    public static final int STYLEABLE_20_2 = 2;
    public static final int STYLEABLE_20_3 = 3;
    public static final int STYLEABLE_20_4 = 4;
    public static final int STYLEABLE_20_5 = 5;
    public static final int STYLEABLE_20_6 = 6;
    public static final int STYLEABLE_20_7 = 7;
    public static final int STYLEABLE_20_8 = 8;
    public static final int STYLEABLE_20_9 = 9;

    public static final int[] STYLEABLE_21 = new int[]{2130968710, 2130969636};
    public static final int STYLEABLE_21_0 = 0;
    public static final int STYLEABLE_21_1 = 1;

    /**
     * Holds the same two ids in the same order as STYLEABLE_21, so the constants of the two arrays
     * agree value for value: STYLEABLE_21_1 and STYLEABLE_22_1 both pick 2130969636.
     */
    public static final int[] STYLEABLE_22 = new int[]{2130968710, 2130969636};
    public static final int STYLEABLE_22_0 = 0;
    public static final int STYLEABLE_22_1 = 1;

    /**
     * Holds only the pair 2130969427 and 2130969430. The pair appears at other positions in
     * several arrays, such as 17 and 18 in STYLEABLE_4 and 37 and 38 in STYLEABLE_5, so these two
     * constants do not carry over to those arrays.
     */
    public static final int[] STYLEABLE_23 = new int[]{2130969427, 2130969430};
    public static final int STYLEABLE_23_0 = 0;
    public static final int STYLEABLE_23_1 = 1;

    public static final int[] STYLEABLE_24 = new int[]{16843958, 16844159, 2130969174};
    public static final int STYLEABLE_24_0 = 0;
    public static final int STYLEABLE_24_1 = 1;
    public static final int STYLEABLE_24_2 = 2;

    /**
     * Differs from STYLEABLE_24 only in its first id. Positions 1 and 2 hold 16844159 and
     * 2130969174 in both arrays.
     */
    public static final int[] STYLEABLE_25 = new int[]{16842804, 16844159, 2130969174};
    public static final int STYLEABLE_25_0 = 0;
    public static final int STYLEABLE_25_1 = 1;
    public static final int STYLEABLE_25_2 = 2;

    /**
     * Three ids, 2130969329, 2130969484 and 2130969592, each at the position its constant names;
     * none of them occurs in any other array here.
     */
    public static final int[] STYLEABLE_26 = new int[]{2130969329, 2130969484, 2130969592};
    public static final int STYLEABLE_26_0 = 0;
    public static final int STYLEABLE_26_1 = 1;
    public static final int STYLEABLE_26_2 = 2;

    /**
     * Twenty-five ids at positions 0 to 24. The first three lines carry eight each and the last
     * line carries one, so 2130969481 is position 24.
     */
    public static final int[] STYLEABLE_27 = new int[]{16842964, 16842973, 16843039, 2130968923, 2130969011, 2130969063, 2130969065, 2130969067,
            2130969068, 2130969069, 2130969070, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
            2130969080, 2130969081, 2130969085, 2130969088, 2130969271, 2130969427, 2130969430, 2130969480,
            2130969481};
    public static final int STYLEABLE_27_0 = 0;
    public static final int STYLEABLE_27_1 = 1;
    public static final int STYLEABLE_27_2 = 2;
    public static final int STYLEABLE_27_3 = 3;
    public static final int STYLEABLE_27_4 = 4;
    public static final int STYLEABLE_27_5 = 5;
    public static final int STYLEABLE_27_6 = 6;
    public static final int STYLEABLE_27_7 = 7;
    public static final int STYLEABLE_27_8 = 8;
    public static final int STYLEABLE_27_9 = 9;
    public static final int STYLEABLE_27_10 = 10;
    public static final int STYLEABLE_27_11 = 11;
    public static final int STYLEABLE_27_12 = 12;
    public static final int STYLEABLE_27_13 = 13;
    public static final int STYLEABLE_27_14 = 14;
    public static final int STYLEABLE_27_15 = 15;
    public static final int STYLEABLE_27_16 = 16;
    public static final int STYLEABLE_27_17 = 17;
    public static final int STYLEABLE_27_18 = 18;
    public static final int STYLEABLE_27_19 = 19;
    public static final int STYLEABLE_27_20 = 20;
    /**
     * Positions 21 and 22, holding 2130969427 and 2130969430, have no constants. The jump from 20
     * to 23 keeps 2130969480 and 2130969481 at their actual slots.
     */
    public static final int STYLEABLE_27_23 = 23;
    public static final int STYLEABLE_27_24 = 24;

    public static final int[] STYLEABLE_28 = new int[]{2130969238};
    public static final int STYLEABLE_28_0 = 0;

    /**
     * Single-entry arrays such as this one have only position 0, so any other index reads past the
     * end and throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_29 = new int[]{2130969058};
    public static final int STYLEABLE_29_0 = 0;

    public static final int[] STYLEABLE_30 = new int[]{2130968673};
    public static final int STYLEABLE_30_0 = 0;

    /**
     * Ten ids in two runs of consecutive values: 2130968841 to 2130968845 at positions 0 to 4, and
     * 2130968847 to 2130968851 at positions 5 to 9. The value between the runs, 2130968846, sits
     * instead at position 8 of STYLEABLE_17.
     */
    public static final int[] STYLEABLE_31 = new int[]{2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968847, 2130968848, 2130968849,
            2130968850, 2130968851};
    public static final int STYLEABLE_31_0 = 0;
    public static final int STYLEABLE_31_1 = 1;
    public static final int STYLEABLE_31_2 = 2;
    public static final int STYLEABLE_31_3 = 3;
    public static final int STYLEABLE_31_4 = 4;
    public static final int STYLEABLE_31_5 = 5;
    public static final int STYLEABLE_31_6 = 6;
    public static final int STYLEABLE_31_7 = 7;
    public static final int STYLEABLE_31_8 = 8;
    public static final int STYLEABLE_31_9 = 9;

    /**
     * Eight ids. 16843039 at position 0 is also the first entry of STYLEABLE_4 and position 4 of
     * STYLEABLE_5.
     */
    public static final int[] STYLEABLE_32 = new int[]{16843039, 2130968613, 2130968630, 2130968651, 2130968654, 2130968655, 2130968923, 2130969246};
    public static final int STYLEABLE_32_0 = 0;
    public static final int STYLEABLE_32_1 = 1;
    public static final int STYLEABLE_32_2 = 2;
    public static final int STYLEABLE_32_3 = 3;
    public static final int STYLEABLE_32_4 = 4;
    public static final int STYLEABLE_32_5 = 5;
    public static final int STYLEABLE_32_6 = 6;
    public static final int STYLEABLE_32_7 = 7;

    /**
     * Twenty-six ids running from 2130969496 to 2130969522, with only 2130969519 left out. For
     * positions 0 to 22 the id equals 2130969496 plus the index; from 23 on it equals 2130969497
     * plus the index, so position 25 holds 2130969522.
     */
    public static final int[] STYLEABLE_33 = new int[]{2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503,
            2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511,
            2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969520,
            2130969521, 2130969522};
    public static final int STYLEABLE_33_0 = 0;
    public static final int STYLEABLE_33_1 = 1;
    public static final int STYLEABLE_33_2 = 2;
    public static final int STYLEABLE_33_3 = 3;
    public static final int STYLEABLE_33_4 = 4;
    public static final int STYLEABLE_33_5 = 5;
    public static final int STYLEABLE_33_6 = 6;
    public static final int STYLEABLE_33_7 = 7;
    public static final int STYLEABLE_33_8 = 8;
    public static final int STYLEABLE_33_9 = 9;
    public static final int STYLEABLE_33_10 = 10;
    public static final int STYLEABLE_33_11 = 11;
    public static final int STYLEABLE_33_12 = 12;
    public static final int STYLEABLE_33_13 = 13;
    public static final int STYLEABLE_33_14 = 14;
    public static final int STYLEABLE_33_15 = 15;
    public static final int STYLEABLE_33_16 = 16;
    public static final int STYLEABLE_33_17 = 17;
    public static final int STYLEABLE_33_18 = 18;
    public static final int STYLEABLE_33_19 = 19;
    public static final int STYLEABLE_33_20 = 20;
    public static final int STYLEABLE_33_21 = 21;
    public static final int STYLEABLE_33_22 = 22;
    public static final int STYLEABLE_33_23 = 23;
    public static final int STYLEABLE_33_24 = 24;
    public static final int STYLEABLE_33_25 = 25;

    /**
     * Sixteen ids at positions 0 to 15, but only thirteen constants. Positions 11, 13 and 15,
     * holding 16844165, 2130969001 and 2130969561, have no named index, which is why the constants
     * jump from 10 to 12 and then to 14.
     */
    public static final int[] STYLEABLE_34 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968992, 2130969001, 2130969527, 2130969561};
    public static final int STYLEABLE_34_0 = 0;
    public static final int STYLEABLE_34_1 = 1;
    public static final int STYLEABLE_34_2 = 2;
    public static final int STYLEABLE_34_3 = 3;
    public static final int STYLEABLE_34_4 = 4;
    public static final int STYLEABLE_34_5 = 5;
    public static final int STYLEABLE_34_6 = 6;
    public static final int STYLEABLE_34_7 = 7;
    public static final int STYLEABLE_34_8 = 8;
    public static final int STYLEABLE_34_9 = 9;
    public static final int STYLEABLE_34_10 = 10;
    public static final int STYLEABLE_34_12 = 12;
    public static final int STYLEABLE_34_14 = 14;

    public static final int[] STYLEABLE_35 = new int[]{2130969559};
    public static final int STYLEABLE_35_0 = 0;

    /**
     * Sixty-five ids at positions 0 to 64: nine on the first line and eight on each of the seven
     * lines after it. So 2130968852, which closes the second line, is position 16, and 2130969463,
     * which opens the last line, is position 57.
     */
    public static final int[] STYLEABLE_36 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968686, 2130968687, 2130968688, 2130968689,
            2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968852,
            2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968928, 2130968929, 2130968930,
            2130968931, 2130968932, 2130968933, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941,
            2130968942, 2130968943, 2130968946, 2130969013, 2130969014, 2130969015, 2130969016, 2130969021,
            2130969022, 2130969023, 2130969024, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
            2130969371, 2130969372, 2130969373, 2130969380, 2130969381, 2130969382, 2130969427, 2130969430,
            2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969488, 2130969489, 2130969490};
    public static final int STYLEABLE_36_0 = 0;
    public static final int STYLEABLE_36_1 = 1;
    public static final int STYLEABLE_36_2 = 2;
    public static final int STYLEABLE_36_3 = 3;
    public static final int STYLEABLE_36_4 = 4;
    public static final int STYLEABLE_36_5 = 5;
    public static final int STYLEABLE_36_6 = 6;
    public static final int STYLEABLE_36_7 = 7;
    public static final int STYLEABLE_36_8 = 8;
    public static final int STYLEABLE_36_9 = 9;
    public static final int STYLEABLE_36_10 = 10;
    public static final int STYLEABLE_36_11 = 11;
    public static final int STYLEABLE_36_12 = 12;
    public static final int STYLEABLE_36_13 = 13;
    public static final int STYLEABLE_36_14 = 14;
    public static final int STYLEABLE_36_15 = 15;
    public static final int STYLEABLE_36_16 = 16;
    public static final int STYLEABLE_36_17 = 17;
    public static final int STYLEABLE_36_18 = 18;
    public static final int STYLEABLE_36_19 = 19;
    public static final int STYLEABLE_36_20 = 20;
    public static final int STYLEABLE_36_21 = 21;
    public static final int STYLEABLE_36_22 = 22;
    public static final int STYLEABLE_36_23 = 23;
    public static final int STYLEABLE_36_24 = 24;
    public static final int STYLEABLE_36_25 = 25;
    public static final int STYLEABLE_36_26 = 26;
    public static final int STYLEABLE_36_27 = 27;
    public static final int STYLEABLE_36_28 = 28;
    public static final int STYLEABLE_36_29 = 29;
    public static final int STYLEABLE_36_30 = 30;
    public static final int STYLEABLE_36_31 = 31;
    public static final int STYLEABLE_36_32 = 32;
    public static final int STYLEABLE_36_33 = 33;
    public static final int STYLEABLE_36_34 = 34;
    public static final int STYLEABLE_36_35 = 35;
    public static final int STYLEABLE_36_36 = 36;
    public static final int STYLEABLE_36_37 = 37;
    public static final int STYLEABLE_36_38 = 38;
    public static final int STYLEABLE_36_39 = 39;
    public static final int STYLEABLE_36_40 = 40;
    public static final int STYLEABLE_36_41 = 41;
    public static final int STYLEABLE_36_42 = 42;
    public static final int STYLEABLE_36_43 = 43;
    public static final int STYLEABLE_36_44 = 44;
    public static final int STYLEABLE_36_45 = 45;
    public static final int STYLEABLE_36_46 = 46;
    public static final int STYLEABLE_36_47 = 47;
    public static final int STYLEABLE_36_48 = 48;
    public static final int STYLEABLE_36_49 = 49;
    public static final int STYLEABLE_36_50 = 50;
    public static final int STYLEABLE_36_51 = 51;
    public static final int STYLEABLE_36_52 = 52;
    public static final int STYLEABLE_36_53 = 53;
    public static final int STYLEABLE_36_54 = 54;
    /**
     * Positions 55 and 56 hold 2130969427 and 2130969430 and have no constants, so this constant
     * follows 54 with 57.
     */
    public static final int STYLEABLE_36_57 = 57;
    public static final int STYLEABLE_36_58 = 58;
    public static final int STYLEABLE_36_59 = 59;
    public static final int STYLEABLE_36_60 = 60;
    public static final int STYLEABLE_36_61 = 61;
    public static final int STYLEABLE_36_62 = 62;
    public static final int STYLEABLE_36_63 = 63;
    public static final int STYLEABLE_36_64 = 64;

    /**
     * Three ids. 16842804 at position 0 is also position 0 of STYLEABLE_5 and STYLEABLE_25, while
     * the other two appear in no other array here.
     */
    public static final int[] STYLEABLE_37 = new int[]{16842804, 2130968934, 2130968935};
    public static final int STYLEABLE_37_0 = 0;
    public static final int STYLEABLE_37_1 = 1;
    public static final int STYLEABLE_37_2 = 2;
}
