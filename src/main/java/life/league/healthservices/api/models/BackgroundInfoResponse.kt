/*
 * Moshi wrapper for a response body whose backgroundInfo key holds the BackgroundInfo; parcelable
 * so it can pass between Android components.
 */
package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BackgroundInfoResponse(
    @Json(name = "backgroundInfo")
    val backgroundInfo: BackgroundInfo,
) : Parcelable
