/*
 * Every public method except removeHead is synchronized on the queue, and removeHead is called
 * inside the class only from poll and pollUntil, which hold that lock. add appends at the tail,
 * doubling and unrolling storage when full. poll removes the oldest entry. pollUntil drains every
 * entry whose timestamp is at or before the given time.
 */
package app.ads;

import java.util.Arrays;

// Ring buffer of values keyed by increasing timestamps; a timestamp that does not
// increase clears the buffer first.
public final class TimedQueue<V> {
    /**
     * timestamps and values are parallel arrays of equal length. head indexes the oldest entry and
     * size counts live entries, so live entries sit at head through head+size-1, modulo the
     * length.
     */
    public long[] timestamps;
    public int size;
    public V[] values;
    public int head;

    // The requested capacity is ignored; storage starts at ten entries.
    public TimedQueue(int capacity) {
        int initialCapacity = 10;
        this.timestamps = new long[initialCapacity];
        this.values = (V[]) new Object[initialCapacity];
    }

    public final synchronized void add(long timestamp, V value) {
        if (size > 0) {
            // Index of the newest entry, for example head 8, size 4, capacity 10 gives (8+4-1)%10
            // = 1.
            int tail = (head + size - 1) % values.length;
            // Equal timestamps count as non-increasing too, so adding 5 right after 5 leaves only
            // the new entry.
            if (timestamp <= timestamps[tail]) {
                clear();
            }
        }
        // Grows only when every slot is in use. The copy unrolls the ring so the oldest entry
        // lands at index 0: with capacity 10 and head 7, indices 7..9 go to 0..2, then 0..6 go to
        // 3..9.
        if (size >= values.length) {
            int newCapacity = values.length + values.length;
            long[] newTimestamps = new long[newCapacity];
            Object[] newValues = new Object[newCapacity];

            int toRotate = values.length - head;
            System.arraycopy(timestamps, head, newTimestamps, 0, toRotate);
            System.arraycopy(values, head, newValues, 0, toRotate);
            // With head at 0 the first copy has already moved every entry.
            if (head > 0) {
                System.arraycopy(timestamps, 0, newTimestamps, toRotate, head);
                System.arraycopy(values, 0, newValues, toRotate, head);
            }
            timestamps = newTimestamps;
            values = (V[]) newValues;
            head = 0;
        }
        // Right after a grow head is 0, so the new entry goes at index size.
        int index = (head + size) % values.length;
        timestamps[index] = timestamp;
        values[index] = value;
        size++;
    }

    public final synchronized void clear() {
        size = 0;
        head = 0;
        // Only values are nulled, to drop references; stale timestamps stay but are never read,
        // since reads touch only slots within size.
        Arrays.fill(values, null);
    }

    public final synchronized int size() {
        return size;
    }

    public final synchronized V poll() {
        return size == 0 ? null : removeHead();
    }

    public final synchronized V pollUntil(long timestamp) {
        V result = null;
        while (size > 0) {
            long timestampHead = timestamps[head];
            // Compares by the sign of the difference, the usual idiom for timestamps that may
            // wrap. A head of 100 with an argument of 100 gives 0, so that entry is removed.
            if (timestamp - timestampHead < 0) {
                break;
            }
            // Only the last removed value is returned; earlier drained values are discarded, and
            // null comes back when no entry is due.
            result = removeHead();
        }
        return result;
    }

    /**
     * Nulls the slot so the queue keeps no reference to a removed value; callers must ensure size
     * is above zero.
     */
    public final V removeHead() {
        int currentHead = head;
        com.google.android.gms.internal.ads.j0_2.d(this.size > 0);
        V removed = values[currentHead];
        values[currentHead] = null;
        // Wraps around, for example from index 9 at capacity 10 back to 0.
        head = (head + 1) % values.length;
        size--;
        return removed;
    }
}
