/*
 * Forwards the Google Wallet token request to BenefitsService with default client headers merged
 * in, and turns the service response into a Result.
 */
package life.league.benefits.data.repository

import java.util.TimeZone

import life.league.benefits.data.service.BenefitsService
import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletResponse

class BenefitsRepositoryImpl(
    private val service: BenefitsService,
) : BenefitsRepository {

    private fun makeHeaders(
        headers: Map<String, String> = emptyMap()
    ): Map<String, String> {
        // Caller headers are added last, so any key they share with these defaults overrides the
        // default value.
        return mapOf<String, String>(
            "X-League-Client-Platform" to "android",
            "X-League-Client-View-Size" to "mobile",
            "X-League-Client-Time-Zone" to TimeZone.getDefault().id,
            "User-Agent" to "",
        ) + headers
    }


    override suspend fun getAddToWalletJwtToken(
        profileId: String,
        headers: Map<String, String>
    ): Result<BenefitsGoogleWalletResponse> =
        service.getAddToWalletJwtToken(profileId, makeHeaders(headers)).getResult()
}
