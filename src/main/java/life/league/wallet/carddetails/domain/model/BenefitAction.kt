/*
 * Domain form of one card action; its defaults let an instance be built from any subset of fields.
 */
package life.league.wallet.carddetails.domain.model

import life.league.wallet.model.BannersResponse

/**
 * Text fields default to empty strings, but iconUrl, bannersResponse and the nested objects
 * default to null.
 */
data class BenefitAction(
    val id: String? = "",
    val name: String = "",
    val title: String? = "",
    val description: String? = "",
    val url: String? = "",
    val type: String = "",
    val body: String? = "",
    val primary: Boolean? = false,
    val androidIntent: String? = "",
    val systemType: String? = "",
    val disabled: Boolean? = false,
    val indicator: Boolean = false,
    val indicatorDescription: String = "",
    val bannersResponse: BannersResponse? = null,
    val iconUrl: String? = null,
    val unavailableAction: UnavailableAction? = null,
    val navIcon: NavIcon? = null
)
