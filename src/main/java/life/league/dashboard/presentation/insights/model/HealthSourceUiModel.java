/*
 * Holds two Android resource ids, a drawable for an icon and a string for a display name, fixed at
 * construction and read back through two getters.
 */
package life.league.dashboard.presentation.insights.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class HealthSourceUiModel {

    public static final int $stable = 0;

    private final int icon;

    private final int displayName;

    /**
     * Both arguments are resource ids that lint checks by annotation; nothing here validates or
     * resolves them.
     */
    public HealthSourceUiModel(@DrawableRes int icon, @StringRes int displayName) {
        this.icon = icon;
        this.displayName = displayName;
    }

    public final int getDisplayName() {
        return this.displayName;
    }

    public final int getIcon() {
        return this.icon;
    }
}
