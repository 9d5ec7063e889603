/*
 * Holds one health service's name, status and registration flag, read from the JSON keys name,
 * status and is_registered, and passed between Android components as a Parcelable.
 */
package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class HealthServiceModel(
    @Json(name = "name")
    val name: String = "",

    @Json(name = "status")
    val status: String = "",

    @Json(name = "is_registered")
    val isRegistered: String = HealthServicesConstants.IsRegistered.NO.value
) : Parcelable
