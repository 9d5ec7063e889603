package life.league.carehome.domain.model

/**
 * Domain Model - QuickActionDetailModel
 */

data class QuickActionDetailModel(
    val id: String,
    val title: String,
    val disclaimer: String,
    val disclaimerIconId: String,
    val footerText: String,
    val footerDescriptionText: String,
    val footerActionText: String,
    val footerUrl: String,
)
