package life.league.home.v2domain.usecase

import life.league.home.v2data.repository.MasonryRepository

/**
 * Reverses the dismissal of the given nodes through the Masonry 2.0 repository.
 */
class UndismissMasonryNodeUsecase(private val masonryRepositoryV2: MasonryRepository) {
    suspend operator fun invoke(nodeIds: List<String>) = masonryRepositoryV2.undismissNode(nodeIds)
}
