/*
 * Domain model for one care collection entry listed under a topic.
 */
package life.league.carecollections.domain.model

data class CareCollectionData(
    val id: String,
    val type: String,
    val title: String,
    val image: String,
    val typeformUrl: String,
    val url: String
)
