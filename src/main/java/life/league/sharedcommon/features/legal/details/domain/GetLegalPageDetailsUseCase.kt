package life.league.sharedcommon.features.legal.details.domain

import life.league.networking.callback.Outcome

/** Loads one legal page. GetLegalPageDetailsUseCase.java is its compiled form. */
interface GetLegalPageDetailsUseCase {
    suspend operator fun invoke(legalPageId: String): Outcome<LegalPageDetails>
}
