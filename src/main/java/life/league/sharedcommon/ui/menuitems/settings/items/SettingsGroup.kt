/*
 * Pairs a string-resource group heading with the ordered settings items shown under it.
 */
package life.league.sharedcommon.ui.menuitems.settings.items

import androidx.annotation.StringRes

data class SettingsGroup(
    @StringRes val groupName: Int,
    val settingItems: List<SettingsItem>
)
