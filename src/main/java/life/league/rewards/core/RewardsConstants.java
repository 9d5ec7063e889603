/*
 * Holds shared string constants for the rewards modules: module paths, a shared preferences file
 * name, tag strings and a tenant id. The class has a private constructor and one static INSTANCE.
 */
package life.league.rewards.core;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RewardsConstants {

    @NotNull
    public static final RewardsConstants INSTANCE = new RewardsConstants();

    /**
     * Module paths use a colon-separated form, :rewards:<name>, with one entry each for
     * achievements, core, events and main.
     */
    @NotNull
    public static final String MODULE_ACHIEVEMENTS = ":rewards:achievements";

    @NotNull
    public static final String MODULE_CORE = ":rewards:core";

    @NotNull
    public static final String MODULE_EVENTS = ":rewards:events";

    @NotNull
    public static final String MODULE_MAIN = ":rewards:main";

    @NotNull
    public static final String SHARED_PREFERENCES_FILENAME = "life.league.rewards";

    /**
     * Tags follow the pattern Rewards.<Area>, and each one pairs with one of the four module
     * constants above.
     */
    @NotNull
    public static final String TAG_ACHIEVEMENTS = "Rewards.Achievements";

    @NotNull
    public static final String TAG_CORE = "Rewards.Core";

    @NotNull
    public static final String TAG_EVENTS = "Rewards.Events";

    @NotNull
    public static final String TAG_MAIN = "Rewards.Main";

    @NotNull
    public static final String TENANT_ID_PCH = "pchealth";

    private RewardsConstants() { }
}
