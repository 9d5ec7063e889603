/*
 * Member background data, parsed by Moshi and parcelable.
 */
package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BackgroundInfo(
    val memberId: String,
    @Json(name = "profileAndPreference")
    val profiles: List<Profile>,
) : Parcelable
