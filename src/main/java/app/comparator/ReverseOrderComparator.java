package app.comparator;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares [Comparable] elements by the reverse of their natural order (descending).
 * Null elements are rejected.
 */
public final class ReverseOrderComparator implements Comparator {
    /**
     * Shared stateless instance. NaturalOrderComparator.reversed() returns this same object.
     */
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    public final int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The arguments are swapped. For Integers 3 and 5 this returns a positive value, so 5
        // sorts before 3.
        return b.compareTo(a);
    }
    @Override
    public int compare(Object _a, Object _b) {
        return compare((Comparable) _a, (Comparable) _b);
    }

    /**
     * @return a comparator that imposes the reverse ordering of this comparator.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
