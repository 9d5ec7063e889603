/*
 * Holds the top-level user branding response, and Moshi generates its JSON adapter. Every property
 * has a default, so a key missing from the JSON takes that default. Only brandingInfo,
 * appMessaging and qualifiers are nullable, so those three alone accept an explicit JSON null.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBrandingInfoResponse(
    @param:Json(name = "eligible") val eligible: Boolean = true,
    @param:Json(name = "mfa_enrolled") val mfaEnrolled: Boolean = true,
    @param:Json(name = "branding_info") val brandingInfo: BrandingInfoResponse? = BrandingInfoResponse(),
    @param:Json(name = "app_messaging") val appMessaging: AppMessaging? = AppMessaging(),
    @param:Json(name = "qualifiers") val qualifiers: Qualifiers? = Qualifiers(),
    @param:Json(name = "content_config") val contentConfig: ContentConfig = ContentConfig(),
    @param:Json(name = "eligibility_info") val eligibilityInfo: EligibilityInfo = EligibilityInfo(),
    @param:Json(name = "current_ubk") val currentUbk: CurrentUbk = CurrentUbk(),
    @param:Json(name = "eligibility_options") val eligibilityOptions: List<EligibilityOption> = emptyList(),
    @param:Json(name = "enable_live_chat") val enableLiveChat: Boolean = false,
    @param:Json(name = "caseManagement") val caseManagement: CaseManagementResponse = CaseManagementResponse(),
)
