/*
 * Wraps a byte array as a key whose equals and hashCode depend only on the array contents, not on
 * version.
 */
package app.ads;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int version;
    public final byte[] payload;

    // The first argument is not stored; the version is always 1.
    public ByteArrayKey(int type, byte[] bytes) {
        this.version = 1;
        this.payload = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.payload, ((ByteArrayKey) obj).payload);
    }

    @Override
    public final int hashCode() {
        // Adds 31 to Arrays.hashCode, so a null payload gives 0 + 31 = 31.
        return Arrays.hashCode(this.payload) + 31;
    }
}
