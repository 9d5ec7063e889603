/*
 * Holds the non-null logo URLs, name, message, key and disclaimer strings for a user's branding.
 */
package life.league.sharedcommon.domain.brandinginfo.model

data class UserBrandingInfo(
    val brandingLogoUrl: String,
    val brandingLogoOptionalUrl: String,
    val brandingName: String,
    val brandingMessage: String,
    val brandingKey: String,
    val disclaimer: String,
)
