/*
 * Exposes an ActivityResultRegistry from whatever object implements it.
 */
package app.result;

public interface HasActivityResult {
    androidx.activity.result.ActivityResultRegistry getActivityResult();
}
