/*
 * Moshi-parsed, parcelable pair of a required value and an optional otherValue that defaults to
 * null.
 */
package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Attributes(
    val value: String,
    val otherValue: String? = null,
) : Parcelable
