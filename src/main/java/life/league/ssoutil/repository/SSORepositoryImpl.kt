package life.league.ssoutil.repository

import com.tellarel.android.identity.partnertoken.PartnerCredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.ssoutil.SSOApi

/**
 * SSORepositoryImpl is a wrapper that takes in a [SSOApi] retrofitService, and exposes the api calls of that retrofit service as methods.
 *
 *     @param retrofitService an instance of [SSOApi] that defines the api calls that we want to make.
     @param partnerCredentialsRepository object that will fetch the user's identity partner credentials
 */

class SSORepositoryImpl(private val retrofitService: SSOApi, private val partnerCredentialsRepository: PartnerCredentialsRepository) :
    SSORepository {

    /**
     * Fetches the identity partner token from [partnerCredentialsRepository]; [token] is not used.
     */
    override suspend fun getIdentityPartnerToken(token: String): Outcome<String> {
        // Suspends until the partner credentials repository answers.
        val outcome = partnerCredentialsRepository.awaitCredentials()

        // A failure keeps the original throwable as its cause.
        return when (outcome) {
            is RepositoryResult.Success -> Success(outcome.credentials.accessToken)
            is RepositoryResult.Failure -> Failure("getIdentityPartnerToken failed!", throwable = outcome.failure)
        }
    }

    override suspend fun getSamlForm(
        accessToken: String,
        url: String,
    ): Outcome<String> {

        // The header value carries the Bearer scheme, e.g. "abc" becomes "Bearer abc".
        val token: String = "Bearer $accessToken"

        // On success the whole body is read into a string; a failure is returned unchanged.
        return when (val outcome = retrofitService.getSamlForm(satelliteUrl = url, authorizationHeader = token)) {
            is Success -> Success(outcome.response.string())
            is Failure -> outcome
        }
    }
}
