/*
 * Holds a user's eligibility, MFA enrollment, branding text, logo URLs, content settings and
 * eligibility settings.
 */
package life.league.core.model.user

/**
 * Every property has a default, so an empty constructor yields an eligible, MFA-enrolled user with
 * no branding strings.
 */
data class UserBrandingInfo(
	val eligible: Boolean = true,
	val mfaEnrolled: Boolean = true,
	val brandingLogoUrl: String? = null,
    val brandingLogoOptionalUrl: String? = null,
	val brandingName: String? = null,
	val brandingMessage: String? = null,
	val brandingKey: String? = null,
	val disclaimer: String? = null,
    val insuranceAdministeredByThirdParty: Boolean = false,
    val contentConfig: UserContentConfig = UserContentConfig(),
    val eligibilityInfo: UserEligibilityInfo = UserEligibilityInfo()
)
