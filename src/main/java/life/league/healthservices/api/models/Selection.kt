/*
 * Pairs a desc text with its list of Attributes; it is parcelable and is parsed from JSON by
 * SelectionJsonAdapter.
 */
package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Selection(
    val desc: String,
    val attributes: List<Attributes>,
) : Parcelable
