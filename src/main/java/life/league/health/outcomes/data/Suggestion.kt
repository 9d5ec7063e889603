/*
 * Holds one suggestion's action link, description, image link and title; every property has a
 * default and it can be written to a Parcel.
 */
package life.league.health.outcomes.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Suggestion(
    @Json(name = "action_url") val actionUrl: String = "",
    val description: String = "",
    @Json(name = "image_url") val imageUrl: String = "",
    val title: String = "",
): Parcelable
