package app.comparator;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares [Comparable] elements by their natural (ascending) order.
 * Null elements are rejected.
 */
public final class NaturalOrderComparator implements Comparator {
    /**
     * Shared stateless instance. ReverseOrderComparator.reversed() returns this same object.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    /**
     * Ascending order. The sign comes from a.compareTo(b), so a negative result puts a first.
     */
    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }
    @Override
    public int compare(Object _a, Object _b) {
        // Raw entry point. A non-Comparable argument fails here with ClassCastException before any
        // comparison.
        return compare((Comparable) _a, (Comparable) _b);
    }

    /**
     * @return a comparator that imposes the reverse ordering of this comparator.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }
}
