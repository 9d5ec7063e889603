/*
 * Holds a title, empty when absent, and an optional File, null by default.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Fields(
    val title: String = "",
    val file: File? = null,
) : Serializable
