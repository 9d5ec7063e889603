/*
 * Declares the core's portrait rotation-lock flag.
 */
package life.league.core.featureflags

object CoreFeatureFlags : FeatureFlags {
    /**
     * The final true is the default, so the lock is on until the flag is overridden.
     */
    val rotationLockEnabled = FeatureFlag.BooleanFeatureFlag(
        "rotation_lock_enabled",
        "Portrait Rotation Lock",
        "Locks the app in portrait mode (for the best results background/foreground the app after changing)", true
    )
}
