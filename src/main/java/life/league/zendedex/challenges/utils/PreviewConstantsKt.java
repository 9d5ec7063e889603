/*
 * Shared string constant used as a challenges preview group name.
 */
package life.league.zendedex.challenges.utils;

import org.jetbrains.annotations.NotNull;

public final class PreviewConstantsKt {
    @NotNull
    public static final String CHALLENGES_PREVIEW_GROUP = "Challenges";
}
