/*
 * Holds per-user settings read from JSON: boolean switches that show or hide features, a list of
 * banking payment types, and URLs for terms and a marketplace. A Moshi adapter generated at
 * compile time maps each snake_case key to its property.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, the generated adapter uses the declared default, so an omitted switch
 * stays false and an omitted list or URL stays empty. An explicit JSON null for any of these
 * non-null properties fails parsing instead.
 */
@JsonClass(generateAdapter = true)
data class UserConfig(
    @Json(name = "hide_submit_claims")
    val hideSubmitClaims: Boolean = false,
    @Json(name = "claims_processed_externally")
    val areClaimsProcessedExternally: Boolean = false,
    @Json(name = "show_health_at_work")
    val showHealthAtWork: Boolean = false,
    @Json(name = "claims_assistant_skip_insurance_details_view")
    val claimsAssistantSkipInsuranceDetailsView: Boolean = false,
    @Json(name = "show_benefit_summary")
    val showBenefitSummary: Boolean = false,
    @Json(name = "hide_banking_info")
    val hideBankingInfo: Boolean = false,
    @Json(name = "member_banking_info_types")
    val bankingPaymentTypes: List<String> = emptyList(),
    @Json(name = "show_add_dependents_with_qle")
    val showAddDependentsQle: Boolean = false,
    @Json(name = "show_covid19_vaccine_page")
    val showCovid19VaccinePage: Boolean = false,
    @Json(name = "show_add_dependents_without_qle")
    val showAddDependentsWithoutQle: Boolean = false,
    @Json(name = "show_dependents_menu_item")
    val showDependentsMenuItem: Boolean = false,
    @Json(name = "show_dependents_menu_item_indicator")
    val showDependentsIndicator: Boolean = false,
    @Json(name = "must_accept_terms")
    val mustAcceptTerms: Boolean = false,
    @Json(name = "terms_url")
    val termsUrl: String = "",
    @Json(name = "marketplace_url")
    val marketplaceUrl: String = "",
    @Json(name = "enable_wallet_clinical_program")
    val isClinicalProgramsEnabled: Boolean = false,
)
