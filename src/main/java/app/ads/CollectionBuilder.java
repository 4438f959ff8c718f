package app.ads;

public abstract class CollectionBuilder<E> {
    public abstract CollectionBuilder<E> add(E element);

    // Grows by half plus one, or to the smallest power of two that covers the minimum.
    public static int growCapacity(int currentCapacity, int minimumCapacity) {
        // Worked numbers: capacity 10 grows to 10 + 5 + 1 = 16.
        int grown = currentCapacity + (currentCapacity >> 1) + 1;
        if (grown < minimumCapacity) {
            // For minimum 40, highestOneBit(39) is 32, so the result is 64. For minimum 32,
            // highestOneBit(31) is 16, so the result is 32.
            int highestOne = Integer.highestOneBit(minimumCapacity - 1);
            grown = highestOne + highestOne;
        }
        // Doubling past the int range wraps negative, so the result is capped at
        // Integer.MAX_VALUE.
        return grown < 0 ? Integer.MAX_VALUE : grown;
    }
}
