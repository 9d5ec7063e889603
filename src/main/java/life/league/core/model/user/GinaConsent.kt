/*
 * Moshi-serializable consent record with a nullable date and two strings that default to empty.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GinaConsent(
    val ginaDateAccepted: Date? = null,
    val ginaIpAddress: String = "",
    val ginaVersion: String = "",
)
