/*
 * Use case that sends a complete form through the masonry repository.
 */
package life.league.home.v2domain.usecase

import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest
import life.league.home.v2data.repository.MasonryRepository

/**
 * Submits a whole form through the Masonry 2.0 repository.
 */
class MasonrySubmitFormUsecase(private val masonryRepositoryV2: MasonryRepository) {
    /**
     * The form id, request and headers go to the repository unchanged, and its result is returned
     * as is.
     */
    suspend operator fun invoke(formId: String, request: MasonrySubmitFormRequest, headers: Map<String, String>) =
        masonryRepositoryV2.submitForm(formId, request, headers)
}
