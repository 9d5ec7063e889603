/*
 * Declares the one call that fetches a profile's wallet response, given request headers, as a
 * Result.
 */
package life.league.benefits.data.repository

import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletResponse

interface BenefitsRepository {
    suspend fun getAddToWalletJwtToken(profileId: String, headers: Map<String, String>): Result<BenefitsGoogleWalletResponse>
}
