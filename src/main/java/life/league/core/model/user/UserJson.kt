package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen uses each default when its key is absent, so a sparse payload still parses;
 * phoneCountryCode becomes 1. An explicit JSON null on these non-null fields fails parsing.
 */
@JsonClass(generateAdapter = true)
public data class UserJson(
  @Json(name = "user_id") val userId: String = "",
  val email: String = "",
  @Json(name = "phone_number") val phoneNumber: String = "",
  @Json(name = "phone_country_code") val phoneCountryCode: Int = 1,
  @Json(name = "ftux_complete") val ftuxComplete: Boolean = false,
  @Json(name = "dependents_primary_user_ids") val dependentsPrimaryUserIds: List<String> =
    emptyList(),
  @Json(name = "user_profile") val userProfile: UserProfileJson = UserProfileJson(),
  @Json(name = "default_timezone") val defaultTimezone: String = "",
  @Json(name = "member_post_ftux") val postFtuxSteps: Map<String, Boolean> = mapOf(),
  @Json(name = "custom_fields") val customFields: List<CustomFieldJson> = emptyList(),
  @Json(name = "phone_numbers") val phoneNumbers: List<PhoneNumberJson> = emptyList(),
  @Json(name = "emergency_contacts") val emergencyContacts: List<EmergencyContactJson> = emptyList(),
  val groups: List<UserGroupJson> = emptyList(),
)
