/*
 * Holds one public string constant used as a preview group label.
 */
package life.league.zendedex.experience.presentation.utils;

import org.jetbrains.annotations.NotNull;

public final class PreviewConstantsKt {
    @NotNull
    public static final String JOURNEY_EXPERIENCE_PREVIEW_GROUP = "Journey Experience";
}
