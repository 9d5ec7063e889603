/*
 * Models the JSON user branding reply, with snake_case keys mapped to properties.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses a default when a key is absent. An explicit null is kept for the
 * three nullable groups but rejected for contentConfig and eligibilityInfo.
 */
@JsonClass(generateAdapter = true)
data class UserBrandingInfoResponse(
    @Json(name = "eligible") val eligible: Boolean = true,
    @Json(name = "mfa_enrolled") val mfaEnrolled: Boolean = true,
    @Json(name = "branding_info") val brandingInfo: BrandingInfo? = BrandingInfo(),
    @Json(name = "app_messaging") val appMessaging: AppMessaging? = AppMessaging(),
    @Json(name = "qualifiers") val qualifiers: Qualifiers? = Qualifiers(),
    @Json(name = "content_config") val contentConfig: ContentConfig = ContentConfig(),
    @Json(name = "eligibility_info") val eligibilityInfo: EligibilityInfo = EligibilityInfo()
)
