/*
 * Retrofit endpoint for the wallet response, where the caller supplies the full URL and the
 * headers on every call.
 */
package life.league.benefits.data.service

import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface BenefitsService {
    @GET
    suspend fun getAddToWalletJwtToken(@Url str: String, @HeaderMap map: Map<String, String>): Outcome<BenefitsGoogleWalletResponse>
}
