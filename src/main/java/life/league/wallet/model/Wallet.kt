/*
 * Holds a wallet's store-credit balance, benefit cards and enrollment state as read from JSON.
 * Every constructor property has a default, so a key absent from the input leaves that default in
 * place.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.util.ShortDate
import java.util.Date

@JsonClass(generateAdapter = true)
data class Wallet(

  @Json(name = "personal_store_credit_balance")
  var personalStoreCreditBalance: PersonalStoreCreditBalance = PersonalStoreCreditBalance(),

  @Json(name = "benefit_cards")
  var genericCards: List<GenericCard> = emptyList(),

  @Json(name = "in_enrollment_period")
  var isInEnrollmentPeriod: Boolean = false,

  @Json(name = "short_enrollment_end_date")
  var enrollmentShortEndDate: ShortDate? = null,

  @Json(name = "enrollment_end_date")
  var enrollmentLegacyEndDate: Date? = null,

  @Json(name = "is_first_time_enrollment")
  var isFirstTimeEnrollment: Boolean = false,

  @Json(name = "selection_status")
  var selectionStatus: String = ""

) {
  // Prefers the short end date, falling back to the legacy end date
  val enrolmentEndDate: Date? get() = enrollmentShortEndDate?.date ?: enrollmentLegacyEndDate
}
