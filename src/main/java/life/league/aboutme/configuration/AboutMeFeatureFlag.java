/*
 * Declares the About Me feature's three boolean feature flags on one singleton that implements
 * FeatureFlags, and exposes each flag through a getter. Each flag is built from a key, a display
 * name, a description and a default value, and the default is false for all three.
 */
package life.league.aboutme.configuration;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AboutMeFeatureFlag implements FeatureFlags {
    @NotNull
    public static final AboutMeFeatureFlag INSTANCE = new AboutMeFeatureFlag();
    /**
     * Only the first argument is a key; the keys use differing prefixes (rel_, release_, config_),
     * so copy each key exactly rather than deriving it from the display name.
     */
    @NotNull
    private static final FeatureFlag<Boolean> aboutMeFlow = new FeatureFlag.BooleanFeatureFlag("rel_abtm_aboutMeFlow", "About Me", "Shows new views related to About Me. To be deleted once this feature is ready to be released to all users.", false);
    @NotNull
    private static final FeatureFlag<Boolean> insightsImprovementFeatureFlag = new FeatureFlag.BooleanFeatureFlag("release_about_me_insights_improvement", "Insights Improvement", "Enables/Disables the insights improvement changes", false);
    /**
     * Per its description, true here turns a menu option off, which is the reverse of the other
     * two flags, where true enables something.
     */
    @NotNull
    private static final FeatureFlag<Boolean> disableDevicesMenuOption = new FeatureFlag.BooleanFeatureFlag("config_about_me_disable_devices_menu_option", "Disable Devices Menu Option", "Disables the devices menu option in About-Me", false);
    /**
     * Copies FeatureFlag's stability value, so this class's Compose stability follows
     * FeatureFlag's.
     */
    public static final int $stable = FeatureFlag.$stable;

    private AboutMeFeatureFlag() {
    }

    @NotNull
    public final FeatureFlag<Boolean> getAboutMeFlow() {
        return aboutMeFlow;
    }

    @NotNull
    public final FeatureFlag<Boolean> getInsightsImprovementFeatureFlag() {
        return insightsImprovementFeatureFlag;
    }

    @NotNull
    public final FeatureFlag<Boolean> getDisableDevicesMenuOption() {
        return disableDevicesMenuOption;
    }
}
