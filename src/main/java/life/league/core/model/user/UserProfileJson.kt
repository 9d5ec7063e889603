/*
 * Holds a member's profile as decoded from JSON: each snake_case key maps onto a camelCase
 * property through Moshi's Json annotations. Any key missing from the payload falls back to the
 * constructor default, which is an empty string or list, false, a default AvatarJson, or null for
 * the birth date and nested consent or preference objects.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's Kotlin codegen builds this adapter at compile time, so absent keys take the defaults
 * below. An explicit JSON null for a non-nullable property such as firstName throws rather than
 * using the default.
 */
@JsonClass(generateAdapter = true)
data class UserProfileJson(
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "last_name")
    val lastName: String = "",
    @Json(name = "preferred_first_name")
    val preferredFirstName: String = "",
    val sex: String = "",
    @Json(name = "date_of_birth")
    val dateOfBirth: Date? = null,
    @Json(name = "gender_identity")
    val genderIdentity: List<String> = listOf(),
    val pronouns: List<String> = listOf(),
    @Json(name = "opted_into_marketing_communications")
    val optedIntoMarketingCommunications: Boolean = false,
    val avatar: AvatarJson = AvatarJson(),
    val locale: String = "",
    val locations: List<Location> = listOf(),
    val currency: String = "",
    @Json(name = "member_terms_and_conditions")
    val memberTermsAndConditions: MemberTermsAndConditionsJson? = null,
    @Json(name = "notification_preferences")
    val notificationPreferences: NotificationPreferencesJson? = null,
    @Json(name = "gina_consent")
    val ginaConsent: GinaConsentJson? = null,
    @Json(name = "ethnicity")
    val ethnicity: List<String> = listOf(),
    @Json(name = "language_preference")
    val languagePreference: String = "",
    @Json(name = "race")
    val race: List<String> = listOf(),
    @Json(name = "sexual_orientation")
    val sexualOrientation: String = ""
)
