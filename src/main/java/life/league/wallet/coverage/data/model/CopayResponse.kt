/*
 * Holds a copay read from JSON keys C, F and M, and each field defaults to null when its key is
 * absent.
 */
package life.league.wallet.coverage.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CopayResponse(
    @Json(name = "C") val currency: String? = null,
    @Json(name = "F") val amount: Int? = null,
    @Json(name = "M") val amountInCents: Int? = null,
)
