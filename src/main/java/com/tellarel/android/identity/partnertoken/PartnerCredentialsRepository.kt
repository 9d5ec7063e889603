/*
 * Keeps one partner's token set in encrypted storage and fetches a new one from the partner token
 * service when the stored access token is no longer valid. awaitCredentials is the entry point: it
 * checks the stored token with hasValidCredentials, or else requests a token, writes it with
 * saveCredentials and returns what loadCredentials reads back. The body of awaitCredentials runs
 * on an IO dispatcher limited to parallelism one, so no two calls run their steps in parallel.
 * After clear empties the storage, the next call must fetch again.
 */
package com.tellarel.android.identity.partnertoken

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext

import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.authentication.contract.exceptions.RefreshTokenException
import life.league.authentication.contract.exceptions.UserNotAuthenticated
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.Environment
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * The primary constructor takes every dependency, including the dispatcher, so tests can inject
 * them; both other constructors delegate here.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PartnerCredentialsRepository @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) constructor(
    private val storage: SharedPreferencesDataSource,
    private val identityServiceProvider: TokenServiceProvider,
    private val serialDispatcher: CoroutineDispatcher,
    private val partnerId: String,
) : CredentialsRepository<PartnerCredentials> {

    /**
     * Test constructor that supplies the same one-at-a-time IO dispatcher that the production
     * constructor uses.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    constructor(
        partnerId: String,
        storage: SharedPreferencesDataSource,
        identityServiceProvider: TokenServiceProvider,
    ) : this(
        partnerId = partnerId,
        storage = storage,
        identityServiceProvider = identityServiceProvider,
        serialDispatcher = Dispatchers.IO.limitedParallelism(1),
    )

    /**
     * Production constructor. The preference file name ends with partnerId, so each partner gets
     * its own storage and clear only empties that partner's file. The token service is built from
     * the passed credentials repository and environment.
     */
    constructor(
        partnerId: String,
        context: Context,
        sessionUtils: SessionUtils,
        environment: Environment,
        leagueCredentialsRepository: CredentialsRepository<out Credentials>
    ) : this(
        storage = SessionPreferencesDataSource(
            context,
            "com.tellarel.android.identity.partnertoken.$partnerId",
            sessionUtils
        ),
        identityServiceProvider = TokenServiceProvider(
            leagueCredentialsRepository = leagueCredentialsRepository,
            environment = environment,
        ),
        serialDispatcher = Dispatchers.IO.limitedParallelism(1),
        partnerId = partnerId,
    )

    /**
     * A null token service or a null outcome reaches the elvis at the end and yields
     * UserNotAuthenticated.
     */
    override suspend fun awaitCredentials(): RepositoryResult =
        withContext(serialDispatcher) {
            // Uses hasValidCredentials with its default validity window; a valid token is returned
            // straight from storage with no request.
            if (hasValidCredentials())
                RepositoryResult.Success(loadCredentials())
            else
                identityServiceProvider.tokenService()
                    ?.getPartnerToken(partnerId)
                    ?.let { outcome ->
                        when (outcome) {
                            is Failure -> {
                                // On a failed request nothing is written, so the old stored values
                                // stay and the next call asks the service again.
                                RepositoryResult.Failure(
                                    failure = RefreshTokenException(outcome.errorResponse)
                                )
                            }

                            is Success -> {
                                // A missing idToken is saved as an empty string, the same value
                                // loadCredentials gives for an absent key.
                                val data = outcome.response.data
                                saveCredentials(
                                    partnerCredentials = PartnerCredentials(
                                        accessToken = data.accessToken,
                                        idToken = data.idToken.orEmpty(),
                                        partnerId = data.partnerId,
                                        id = data.id,
                                        type = data.type
                                    )
                                )

                                // The result is read back from storage rather than taken from the
                                // object just built, so both success paths return what the stored
                                // keys hold.
                                RepositoryResult.Success(loadCredentials())
                            }
                        }
                    }
                    ?: RepositoryResult.Failure(
                        UserNotAuthenticated("There is no valid access token which can be used to fetch partner token.")
                    )
        }

    /**
     * A token is valid when it parses as a JWT, is not blank, is not past its exp with zero
     * leeway, and expires more than validityMillis from now; a token without exp passes the last
     * check. Example: with validityMillis 60000 and exp 30 seconds away, 30000 is not above 60000,
     * so the token is invalid and awaitCredentials fetches a new one.
     */
    override fun hasValidCredentials(validityMillis: Long): Boolean {
        val accessToken = loadCredentials().accessToken
        return try {
            // An empty stored token, which is what an empty storage yields, cannot be split into
            // JWT parts and lands in the catch below.
            with(JWT(accessToken)) {
                accessToken.isNotBlank() && !isExpired(0) &&
                    (expiresAt?.let { it.time > System.currentTimeMillis() + validityMillis } ?: true)
            }
        } catch (e: DecodeException) {
            Log.e(
                TAG,
                "Invalid token value",
                e,
                true,
                moduleName = "identity-mobile"
            )
            // A parse failure counts as invalid, which makes awaitCredentials request a fresh
            // token.
            false
        }
    }

    override suspend fun clear() {

        // Removes the stored fields. The next awaitCredentials then reads an empty token, finds it
        // invalid and fetches again.
        storage.clear()
    }

    /**
     * Absent keys read as empty strings, so the result never holds null, though its fields may be
     * blank.
     */
    private fun loadCredentials(): PartnerCredentials =
        PartnerCredentials(
            accessToken = storage.getString(CREDENTIALS_ACCESS_TOKEN, "", encrypted = true).orEmpty(),
            idToken = storage.getString(CREDENTIALS_ID_TOKEN, "", encrypted = true).orEmpty(),
            partnerId = storage.getString(CREDENTIALS_PARTNER_ID, "", encrypted = true).orEmpty(),
            id = storage.getString(CREDENTIALS_ID, "", encrypted = true).orEmpty(),
            type = storage.getString(CREDENTIALS_TYPE, "", encrypted = true).orEmpty()
        )

    /**
     * Writes each field encrypted under the keys that loadCredentials reads. The access token
     * written here is what hasValidCredentials later checks.
     */
    private fun saveCredentials(partnerCredentials: PartnerCredentials) {
        storage.putString(CREDENTIALS_ACCESS_TOKEN, partnerCredentials.accessToken, encrypted = true)
        storage.putString(CREDENTIALS_ID_TOKEN, partnerCredentials.idToken, encrypted = true)
        storage.putString(CREDENTIALS_PARTNER_ID, partnerCredentials.partnerId, encrypted = true)
        storage.putString(CREDENTIALS_ID, partnerCredentials.id, encrypted = true)
        storage.putString(CREDENTIALS_TYPE, partnerCredentials.type, encrypted = true)
    }

    /**
     * The keys do not include partnerId; each partner's values stay apart only because each
     * instance writes to its own storage.
     */
    private companion object {
        private const val TAG = "PartnerCredentialsRepository"

        // Preference keys under which the partner credentials are stored
        private const val CREDENTIALS_ACCESS_TOKEN = "com.tellarel.android.identity.partnertoken.accesstoken"
        private const val CREDENTIALS_ID_TOKEN = "com.tellarel.android.identity.partnertoken.idtoken"
        private const val CREDENTIALS_PARTNER_ID = "com.tellarel.android.identity.partnertoken.partnerid"
        private const val CREDENTIALS_ID = "com.tellarel.android.identity.partnertoken.id"
        private const val CREDENTIALS_TYPE = "com.tellarel.android.identity.partnertoken.type"
    }

}
