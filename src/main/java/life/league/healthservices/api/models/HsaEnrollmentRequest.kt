/*
 * Request body naming the member, group and client to enroll; all three are required.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HsaEnrollmentRequest(
  val memberId: String,
  val groupNumber: String,
  val clientNumber: String,
)
