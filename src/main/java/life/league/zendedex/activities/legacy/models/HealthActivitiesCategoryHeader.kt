/*
 * Describes a category header by string resource ids for its title and optional description, with
 * a status text that defaults to empty.
 */
package life.league.zendedex.activities.legacy.models

import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthActivitiesCategoryHeader(
    @StringRes
    val titleResId: Int,
    @StringRes
    val descriptionResId: Int? = null,
    val status: String = "",
) : Serializable
