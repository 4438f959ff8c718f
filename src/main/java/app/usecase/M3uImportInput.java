/*
 * Import input that adds a target bundle id to the uri that UpdateAppInput carries.
 */
package app.usecase;

import app.input.UpdateAppInput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class M3uImportInput extends UpdateAppInput {
    public long bundleId;

    public M3uImportInput() {
        // Mask 3 sets both bits, so this form gives bundle id 0 and an empty uri, which
        // M3uImportUseCase treats as nothing to import.
        this(0L, null, 3, null);
    }

    public M3uImportInput(long bundleId, String playlistUrl) {
        super(playlistUrl);
        // A null uri is detected only after the super call has received it.
        Intrinsics.checkNotNullParameter(playlistUrl, "uri");
        this.bundleId = bundleId;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public M3uImportInput(long bundleId, String playlistUrl, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0L : bundleId, (defaultsMask & 2) != 0 ? "" : playlistUrl);
    }

    public final long getBundleId() {
        return this.bundleId;
    }

    public final void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }
}
