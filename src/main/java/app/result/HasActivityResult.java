package app.result;

public interface HasActivityResult {
    /**
     * Implementers hand out their activity result through this single accessor.
     */
    androidx.activity.result.a_2 getActivityResult();
}
