/*
 * Immutable domain model that gathers a user's eligibility, MFA enrollment, branding, qualifiers,
 * content config, eligibility options, live chat flag and case management details into one value.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class BrandingInfo(
    val eligible: Boolean,
    val mfaEnrolled: Boolean,
    val brandingInfo: UserBrandingInfo,
    val qualifiers: UserQualifiers,
    val contentConfig: UserContentConfig,
    val eligibilityInfo: UserEligibilityInfo,
    val currentUbk: UserCurrentUbk,
    val eligibilityOptions: List<UserEligibilityOption>,
    val enableLiveChat: Boolean,
    val caseManagementInfo: CaseManagementInfo,
)
