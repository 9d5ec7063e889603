package life.league.sharedcommon.ui.menuitems.settings.items

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

/**
 * A representation of a setting item.
 */
@Stable
interface SettingsItem {
    val settingsTitle: SettingsTitle

    @get:DrawableRes
    val iconResId: Int

    /**
     * May be null, so callers must check before dispatching a click to it.
     */
    val onClickHandler: SettingsClickHandler?
}
