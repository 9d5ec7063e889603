/*
 * Turns an incoming web URL into what an authenticated Alegeus web view needs: an identity partner
 * token, the URL without its query, and a JSON string of override values. The partnerId query
 * parameter drives the token request through the SSO repository. Only when that succeeds and a
 * walletItemId is present is the wallet call made to fetch a client number. Every path ends in the
 * sealed AlegeusState, so callers handle one result type.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain

import com.squareup.moshi.Moshi
import javax.inject.Inject
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.sharedcommon.ui.webview.authenticated.model.OverrideValues
import life.league.ssoutil.repository.SSORepository
import okhttp3.HttpUrl

class GetAlegeusCredentialsUseCase @Inject constructor(
    private val ssoRepository: SSORepository,
    private val api: API,
	private val moshi: Moshi
) {
    /**
     * Result of invoke: Success carries the serialized overrides, the query-free URL and the
     * token, while Failed carries only a message.
     */
    sealed interface AlegeusState {
        data class Success(
		    val overrideValuesJson: String,
			val urlPreparedForAlegeus: String,
			val token: String
        ) : AlegeusState

        data class Failed(val errorMessage: String) : AlegeusState
    }

    suspend operator fun invoke(url: HttpUrl): AlegeusState {
	    // For a URL ending in ?partnerId=p1&walletItemId=w9 this gives p1 and w9; a missing
	    // parameter becomes an empty string rather than null.
	    val partnerId = url.queryParameter(QUERY_PARTNER_ID_PARAMETER).orEmpty()
	    val walletItemId = url.queryParameter(QUERY_WALLET_ITEM_ID_PARAMETER).orEmpty()

	    // The URL handed to Alegeus carries no query parameters
	    val urlPrepared = url.newBuilder().query(null).build().toString()

	    return when (val outcome = ssoRepository.getIdentityPartnerToken(partnerId)) {
		    is Failure -> {
                    val failureMessage = "Failed to get value from identity partner call in: alegeusSSO: ${outcome.errorResponse}"
			    // The logged URL also has its query removed, so parameter values stay out of the
			    // log metadata.
			    Log.e(
				    TAG,
				    failureMessage,
				    outcome.throwable,
				    metaData = mapOf("failedUrl" to url.newBuilder().query(null).build().toString())
			    )
			    AlegeusState.Failed(failureMessage)
		    }

		    is Success -> {
			    // A blank walletItemId skips the wallet call and succeeds with a default
			    // OverrideValues.
			    if(walletItemId.isNotBlank()) {
				    when(val outcomeNumber = api.getWalletItemClientNumber(walletItemId)) {
					    is Success -> {
						    createSuccessState(
							    identityPartnerToken = outcome.response,
							    urlPreparedForAlegeus = urlPrepared,
								overrideValues = OverrideValues(clientNumber = outcomeNumber.response)
						    )
					    }
					    else -> {
						    // Any non-Success wallet outcome ends here, including an empty client
						    // number, and the outcome's own message is not kept.
						    AlegeusState.Failed("Could not fetch getWallet call")
					    }
				    }
			    }
			    else {
				    createSuccessState(
					    identityPartnerToken = outcome.response,
					    urlPreparedForAlegeus = urlPrepared,
					    overrideValues = OverrideValues()
				    )
			    }
		    }
	    }
    }

	private fun createSuccessState(
		identityPartnerToken: String,
		urlPreparedForAlegeus: String,
		overrideValues: OverrideValues
	) : AlegeusState.Success {
		// Serialized with Moshi so the override values travel onward as a plain string.
		val overrideValuesJson = moshi.adapter(OverrideValues::class.java).toJson(overrideValues)

		return AlegeusState.Success(
			overrideValuesJson = overrideValuesJson,
			urlPreparedForAlegeus = urlPreparedForAlegeus,
			token = identityPartnerToken
		)
	}

	private companion object {
		const val TAG = "GetAlegeusCredentialsUseCase"
		const val QUERY_PARTNER_ID_PARAMETER = "partnerId"
		const val QUERY_WALLET_ITEM_ID_PARAMETER = "walletItemId"
	}
}
