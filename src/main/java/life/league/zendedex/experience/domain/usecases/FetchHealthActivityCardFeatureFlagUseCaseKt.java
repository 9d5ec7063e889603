/*
 * Holds the backend key string that HealthActivityCardVersion.V3 pairs with its remote flag.
 */
package life.league.zendedex.experience.domain.usecases;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class FetchHealthActivityCardFeatureFlagUseCaseKt {

    @VisibleForTesting
    public static void getENABLE_V3_HEALTH_ACTIVITY_CARDS$annotations() {
    }

    @NotNull
    public static final String ENABLE_V3_HEALTH_ACTIVITY_CARDS = "enable_v3_health_activity_cards";
}
