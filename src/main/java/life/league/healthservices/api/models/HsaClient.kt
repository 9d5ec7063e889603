/*
 * Holds one HSA client's numbers, names, status and a Boolean registration flag; with no @Json
 * names, its JSON keys are the property names themselves.
 */
package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class HsaClient(
    val clientNumber: String = "",
    val clientName: String = "",
    val groupNumber: String = "",
    val planName: String = "",
    val status: String = "",
    val isRegistered: Boolean = false
) : Parcelable
