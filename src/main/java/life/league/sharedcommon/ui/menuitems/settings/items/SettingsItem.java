/*
 * Describes one settings row by its title, a drawable resource id for its icon, and a click
 * handler that may be null.
 */
package life.league.sharedcommon.ui.menuitems.settings.items;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.Stable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A representation of a setting item.
 */
@Stable
public interface SettingsItem {
    @NotNull
    SettingsTitle getSettingsTitle();

    @DrawableRes
    int getIconResId();

    @Nullable
    SettingsClickHandler getOnClickHandler();
}
