/*
 * Domain model for one collection's detail, with its solutions and an optional recommended
 * solution.
 */
package life.league.carecollections.domain.model

data class CareCollectionDetailData(
    val id: String,
    val title: String,
    val image: String,
    val description: String,
    val solutions: List<CareCollectionSolution>,
    val recommendedSolution: CareCollectionSolution?
)
