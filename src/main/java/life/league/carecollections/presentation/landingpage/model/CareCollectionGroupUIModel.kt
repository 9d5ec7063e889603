/*
 * UI state for one topic: its name, its icon and its mapped entries.
 */
package life.league.carecollections.presentation.landingpage.model

public data class CareCollectionGroupUIModel(
    val topic: String,
    val icon: String,
    val subtopics: List<CareCollectionsDataUIModel>
)
