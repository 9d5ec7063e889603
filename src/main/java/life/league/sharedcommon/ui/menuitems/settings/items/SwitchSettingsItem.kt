/*
 * Describes a settings row with a toggle state, a title, an icon and a caption resource.
 */
package life.league.sharedcommon.ui.menuitems.settings.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SwitchSettingsItem(
    val isChecked: Boolean,
    override val settingsTitle: SettingsTitle,
    @DrawableRes override val iconResId: Int,
    @StringRes val captionResId: Int
) : SettingsItem {
    /**
     * Declared in the body, so it is always null and left out of the generated equals, hashCode
     * and copy.
     */
    override val onClickHandler: SettingsClickHandler? = null
}
