package life.league.core.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CoreFeatureFlags implements FeatureFlags {
    public static final int $stable = 0;
    @NotNull
    public static final CoreFeatureFlags INSTANCE = new CoreFeatureFlags();
    /**
     * The trailing true is passed to BooleanFeatureFlag unchanged.
     */
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag rotationLockEnabled = new FeatureFlag.BooleanFeatureFlag(
            "rotation_lock_enabled",
            "Portrait Rotation Lock",
            "Locks the app in portrait mode (for the best results background/foreground the app after changing)", true);
    
    private CoreFeatureFlags() {
        super();
    }
    
    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getRotationLockEnabled() {
        return rotationLockEnabled;
    }
}
