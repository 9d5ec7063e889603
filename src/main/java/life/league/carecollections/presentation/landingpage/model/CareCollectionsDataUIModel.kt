/*
 * UI fields for one care collection entry, copied unchanged from domain data.
 */
package life.league.carecollections.presentation.landingpage.model

public data class CareCollectionsDataUIModel(
    val id: String,
    val type: String,
    val title: String,
    val image: String,
    val typeformUrl: String,
    val url: String
)
