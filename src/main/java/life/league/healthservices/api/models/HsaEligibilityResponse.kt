/*
 * Holds the eligibility reply and reduces it to enrollment data.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonClass
import life.league.healthservices.domain.models.HsaEnrollmentData

@JsonClass(generateAdapter = true)
data class HsaEligibilityResponse(
  val clients: List<HsaClient> = listOf(),
  val memberId: String = "",
)

/**
 * Only a reply with exactly one client is mapped; zero or several clients yield
 * HsaEnrollmentData() with no arguments, so memberId is dropped as well.
 */
fun HsaEligibilityResponse.toEnrollmentData(): HsaEnrollmentData {
  if (clients.count() != 1) {
    return HsaEnrollmentData()
  }

  val client = clients.first()
  return HsaEnrollmentData(
    memberId = memberId,
    groupNumber = client.groupNumber,
    clientNumber = client.clientNumber,
    isRegistered = client.isRegistered,
    status = client.status
  )
}
