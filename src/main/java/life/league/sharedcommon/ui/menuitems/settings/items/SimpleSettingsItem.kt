/*
 * Describes a settings row with a title, an icon and an optional click handler, and compares rows
 * by title resource, format argument and icon.
 */
package life.league.sharedcommon.ui.menuitems.settings.items

import androidx.annotation.DrawableRes

data class SimpleSettingsItem(
    override val settingsTitle: SettingsTitle,
    @DrawableRes override val iconResId: Int,
    override val onClickHandler: SettingsClickHandler? = null
) : SettingsItem {
    // Equality deliberately ignores the description and the click handler.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimpleSettingsItem

        if (settingsTitle.titleResId != other.settingsTitle.titleResId) return false
        if (settingsTitle.extraFormattedArgResId != other.settingsTitle.extraFormattedArgResId) return false
        if (iconResId != other.iconResId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the title and icon, which are part of what equals compares, so equal items
        // always share a hash; items differing only in format argument can collide.
        var result = settingsTitle.titleResId
        result = 31 * result + iconResId
        return result
    }
}
