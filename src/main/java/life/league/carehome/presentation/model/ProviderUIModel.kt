/*
 * Holds one provider's text, image and deeplink URLs, coverage and cost data; pricing is the only
 * nullable field.
 */
package life.league.carehome.presentation.model

import life.league.core.model.Pricing

data class ProviderUIModel(
    val id: String,
    val agentType: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val deeplinkUrl: String,
    val isFree: Boolean,
    val pricing: Pricing?,
    val hasCoverage: Boolean,
    val availability: String
)
