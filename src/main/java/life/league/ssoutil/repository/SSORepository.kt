package life.league.ssoutil.repository

import life.league.networking.callback.Outcome

/**
 * getSamlForm yields the page as a String rather than as a raw ResponseBody.
 */
interface SSORepository {
    /**
     * Fetches the identity partner token for the given partner
     * @param partnerTag the partner tag
     */
    suspend fun getIdentityPartnerToken(partnerTag: String): Outcome<String>

    /**
     * Fetches the identity provider's SAML form.
     * @param accessToken the partner token to be sent in the request
     * @param url the url to GET
     */
    suspend fun getSamlForm(accessToken: String, url: String): Outcome<String>
}
