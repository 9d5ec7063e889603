/*
 * Asks `HighmarkApi` for the content mapping of a legal page id. On success, it keeps only the
 * mapped content's name and rich text, returned as `LegalPageDetails` inside the `Outcome`.
 */
package life.league.sharedcommon.features.legal.details.domain

import javax.inject.Inject

import life.league.networking.callback.Outcome
import life.league.sharedcommon.data.api.HighmarkApi

class DefaultGetLegalPageDetailsUseCase @Inject constructor(
    private val highmarkApi: HighmarkApi,
) : GetLegalPageDetailsUseCase {
    override suspend fun invoke(legalPageId: String): Outcome<LegalPageDetails> {
        return highmarkApi.getContentMapping(legalPageId).mapSuccess {
            LegalPageDetails(
                name = it.mapping.content.name,
                richText = it.mapping.content.richText,
            )
        }
    }
}
