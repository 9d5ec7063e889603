/*
 * Holds string resource IDs for a setting's title, plus an optional format argument and
 * description.
 */
package life.league.sharedcommon.ui.menuitems.settings.items

import androidx.annotation.StringRes

data class SettingsTitle(
    @StringRes val titleResId: Int,
    @StringRes val extraFormattedArgResId: Int? = null,
    @StringRes val descriptionResId: Int? = null
)
