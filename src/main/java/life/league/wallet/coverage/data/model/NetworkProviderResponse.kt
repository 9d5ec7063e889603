/*
 * Holds a provider list and a service name read from the keys "providers" and "service_name"; both
 * default to null when the key is absent.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkProviderResponse(
  @Json(name = "providers")
  val providers: List<ProviderResponse>? = null,
  @Json(name = "service_name")
  val serviceName: String? = null
)
