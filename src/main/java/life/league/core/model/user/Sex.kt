/*
 * Supplies the two selectable sex options, each pairing a key string with its display string
 * resource.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R as AppResources

data class Sex private constructor(val type: String, @StringRes val name: Int) {
    companion object {
        fun getAll(): List<Sex> =
            listOf(
                Sex("male", AppResources.string.core_male),
                Sex("female", AppResources.string.core_female)
            )
    }
}
