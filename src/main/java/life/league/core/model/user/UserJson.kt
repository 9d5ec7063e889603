/*
 * Decodes a user JSON payload into UserJson and flattens it into the User domain model. Moshi
 * fills the fields by their JSON keys, and the Kotlin defaults cover absent keys. toUser reads the
 * nested profile, group, contact and consent data and turns each part into its domain type through
 * the private mappers.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.extension.changeTimeZoneToLocal

/**
 * Moshi generates this class's adapter, so a missing key takes the default shown, for example
 * phoneCountryCode 1 or empty lists.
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

private fun List<CustomFieldJson>.toCustomFields(): List<CustomField> = map {
    CustomField(
        name = it.name,
        value = it.value,
    )
}

private fun List<EmergencyContactJson>.toEmergencyContacts(): List<EmergencyContact> = map {
    EmergencyContact(
        countryCode = it.countryCode,
        name = it.name,
        phoneNumber = it.phoneNumber,
        relationship = it.relationship,
    )
}

/**
 * Called only through a safe call in toUser, so a null ginaConsent gives a null GinaConsent rather
 * than an empty one.
 */
private fun GinaConsentJson.toGinaConsent(): GinaConsent = GinaConsent(
    ginaDateAccepted = dateAccepted,
    ginaIpAddress = ipAddress,
    ginaVersion = version,
)

private fun List<PhoneNumberJson>.toPhoneNumbers(): List<PhoneNumber> = map {
    PhoneNumber(
        countryCode = it.countryCode,
        description = it.description,
        phoneNumber = it.phoneNumber,
    )
}

private fun MemberTermsAndConditionsJson.toTermsAndConditions(): TermsAndConditions =
    TermsAndConditions(
        dateAccepted = dateAccepted,
        ipAddress = ipAddress,
        version = version,
    )

/**
 * Both values are matched exactly and case-sensitively against groupType and role.
 */
private const val GROUP_TYPE_EMPLOYER = "employer"
private const val GROUP_ROLE_ADMIN = "admin"

fun UserJson.toUser(): User {
    // Arguments are positional, so their order must match User's parameter order. Many of them are
    // Strings or Booleans, so a swap would still compile. A null notificationPreferences gives
    // null != true, which means SMS counts as enabled.
    return User(
        userId,
        email,
        userProfile.firstName,
        userProfile.lastName,
        userProfile.sex,
        userProfile.dateOfBirth?.changeTimeZoneToLocal(),
        userProfile.genderIdentity,
        userProfile.pronouns,
        userProfile.optedIntoMarketingCommunications,
        userProfile.notificationPreferences?.smsDisabled != true,
        userProfile.preferredFirstName,
        if (userProfile.avatar.placeholder) {
            ""
        } else {
            // A placeholder avatar gives an empty image id, so its imageId is never passed on.
            userProfile.avatar.imageId
        },
        userProfile.locale,
        userProfile.locations.firstOrNull() ?: Location(),
        userProfile.locations,
        defaultTimezone,
        userProfile.currency,
        groups.find {
            // Only the first employer group counts. If there is no employer group, null == "admin"
            // is false, so the user is not an admin.
            it.groupType == GROUP_TYPE_EMPLOYER
        }?.role == GROUP_ROLE_ADMIN,
        groups.find {
            // The same first employer group supplies the id, and it is an empty string when there
            // is none.
            it.groupType == GROUP_TYPE_EMPLOYER
        }?.groupId.orEmpty(),
        phoneNumber,
        phoneCountryCode,
        ftuxComplete,
        postFtuxSteps,
        dependentsPrimaryUserIds.isNotEmpty(),
        userProfile.memberTermsAndConditions?.toTermsAndConditions(),
        userProfile.ginaConsent?.toGinaConsent(),
        userProfile.ethnicity,
        userProfile.languagePreference,
        userProfile.race,
        userProfile.sexualOrientation,
        customFields.toCustomFields(),
        phoneNumbers.toPhoneNumbers(),
        emergencyContacts.toEmergencyContacts(),
    )
}
