/*
 * Holds the care library backend key string, with an empty method that only carries
 * @VisibleForTesting.
 */
package life.league.zendedex.experience.domain.usecases;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class IsCareLibraryEnabledUseCaseKt {

    @VisibleForTesting
    public static void getCARE_LIBRARY_BACKEND_FEATURE_FLAG$annotations() {
    }

    @NotNull
    public static final String CARE_LIBRARY_BACKEND_FEATURE_FLAG = "enable_care_library";
}
