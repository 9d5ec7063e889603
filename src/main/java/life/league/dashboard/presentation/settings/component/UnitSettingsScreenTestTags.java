/*
 * Holds the string tags for the unit settings screen, its unit selector, save button and loading
 * state, shared through one instance whose constructor is private.
 */
package life.league.dashboard.presentation.settings.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UnitSettingsScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final UnitSettingsScreenTestTags INSTANCE = new UnitSettingsScreenTestTags();
    /**
     * Editing one of these strings changes what a test looking up that tag has to match.
     */
    @NotNull
    public static final String SAVE_BUTTON = "UNIT_SETTINGS_SAVE_BUTTON";
    @NotNull
    public static final String SCREEN = "UNIT_SETTINGS_SCREEN";
    @NotNull
    public static final String UNIT_SELECTOR = "UNIT_SETTINGS_UNIT_SELECTOR";
    @NotNull
    public static final String UNIT_SETTINGS_LOADING = "UNIT_SETTINGS_LOADING";

    private UnitSettingsScreenTestTags() {
    }
}
