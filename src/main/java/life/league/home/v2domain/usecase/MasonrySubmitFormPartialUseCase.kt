package life.league.home.v2domain.usecase

import life.league.home.v2data.model.action.submitform.MasonrySubmitFormRequest
import life.league.home.v2data.repository.MasonryRepository

/**
 * Submits one step of a form; when isBlocking is false the call waits for no response.
 */
class MasonrySubmitFormPartialUseCase(private val masonryRepositoryV2: MasonryRepository) {
    suspend operator fun invoke(formId: String, isBlocking: Boolean, request: MasonrySubmitFormRequest, headers: Map<String, String>) =
        masonryRepositoryV2.submitFormPartial(formId, isBlocking, request, headers)
}
