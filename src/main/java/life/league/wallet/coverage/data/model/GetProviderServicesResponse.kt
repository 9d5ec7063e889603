/*
 * Top-level response that pairs metadata, which falls back to MetadataResponse() when absent, with
 * optional provider services.
 */
package life.league.wallet.coverage.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class GetProviderServicesResponse(
    @Json(name = "metadata") val metadata: MetadataResponse = MetadataResponse(),
    @Json(name = "provider_services") val providerServices: ProviderServicesResponse? = null,
)
