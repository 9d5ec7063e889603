/*
 * Domain model for one solution listed in a collection's detail.
 */
package life.league.carecollections.domain.model

data class CareCollectionSolution(
    val title: String,
    val description: String,
    val imageUrl: String,
    val deepLinkUrl: String,
    val type: String
)
