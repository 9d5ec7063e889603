/*
 * Holds one compile-time string constant, VIEW_ALL_CHALLENGES_PATH, which compilers inline into
 * any code that reads it.
 */
package life.league.zendedex.programs.details;

import org.jetbrains.annotations.NotNull;

public final class HealthProgramDetailsViewModelKt {
    @NotNull
    public static final String VIEW_ALL_CHALLENGES_PATH = "all-challenges";
}
