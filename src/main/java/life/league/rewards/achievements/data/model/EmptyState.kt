package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * What a category with no achievements shows; read by EmptyStateJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EmptyState(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "cta") val cta: Cta,
) : Parcelable

/**
 * The empty state's call to action: its label and the deep link it opens.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Cta(
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
) : Parcelable
