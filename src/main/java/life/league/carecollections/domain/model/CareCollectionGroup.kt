/*
 * Groups collection entries under a topic; icon is empty unless supplied.
 */
package life.league.carecollections.domain.model

data class CareCollectionGroup(
    val topic: String,
    val subtopics: List<CareCollectionData>,
    val icon: String = "",
)
