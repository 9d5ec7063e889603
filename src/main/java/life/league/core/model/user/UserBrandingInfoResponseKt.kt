/*
 * Flattens a decoded UserBrandingInfoResponse into UserBrandingInfo, copying top-level flags and
 * nested fields one to one.
 */
package life.league.core.model.user

/**
 * Missing nested objects become null fields, except the third-party-insurance flag, which becomes
 * false; contentConfig and eligibilityInfo are read without null checks and repackaged into the
 * User-prefixed types.
 */
fun UserBrandingInfoResponse.toUserBrandingInfo() =
    UserBrandingInfo(
        eligible = eligible,
        mfaEnrolled = mfaEnrolled,
        brandingLogoUrl = brandingInfo?.brandingLogoUrl,
        brandingLogoOptionalUrl = brandingInfo?.brandingLogoOptionalUrl,
        brandingName = brandingInfo?.brandingName,
        brandingMessage = brandingInfo?.brandingMessage,
        brandingKey = brandingInfo?.brandingKey,
        disclaimer = appMessaging?.disclaimer,
        insuranceAdministeredByThirdParty = qualifiers?.insuranceAdministeredByThirdParty ?: false,
        contentConfig = UserContentConfig(
            benefits = contentConfig.benefits,
            getCare = contentConfig.getCare,
            home = contentConfig.home,
            journey = contentConfig.journey,
            support = contentConfig.support
        ),
        eligibilityInfo = UserEligibilityInfo(
            eligible = eligibilityInfo.eligible,
            reasonCode = eligibilityInfo.reasonCode,
            reasonCodeDescription = eligibilityInfo.reasonCodeDescription
        )
    )
