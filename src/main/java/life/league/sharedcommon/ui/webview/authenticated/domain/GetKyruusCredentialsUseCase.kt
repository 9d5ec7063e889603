/*
 * Reads four values from the query string of a configured URL, requests an identity partner token
 * for the partner id, and on success returns that token with the query-stripped URL and a JSON
 * object of the other three values. On failure it logs the error response with the stripped URL
 * and returns a Failed state carrying the message. Any missing parameter becomes an empty string,
 * so the token request is still made, with an empty partner id.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain

import com.squareup.moshi.Moshi

import javax.inject.Inject

import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.ui.webview.authenticated.model.OverrideValues
import life.league.ssoutil.repository.SSORepository

import okhttp3.HttpUrl

class GetKyruusCredentialsUseCase @Inject constructor(
    private val ssoRepository: SSORepository,
    private val moshi: Moshi
) {

    suspend operator fun invoke(urlWithConfig: HttpUrl): KyruusState {
        // The elvis fallbacks mean OverrideValues gets empty strings, never null, from this path.
        val partnerId =  urlWithConfig.queryParameter(QUERY_PARTNER_ID_PARAMETER) ?: ""
        val brandUbk = urlWithConfig.queryParameter(QUERY_BRAND_UBK_PARAMETER) ?: ""
        val clientNumber = urlWithConfig.queryParameter(QUERY_CLIENT_NUMBER_PARAMETER) ?: ""
        val groupNumber = urlWithConfig.queryParameter(QUERY_GROUP_NUMBER_PARAMETER) ?: ""
        // The same URL with all query parameters removed
        val urlPreparedForKyruus = urlWithConfig.newBuilder().query(null).build().toString()

        // The result of this when is the returned state, so each SSO outcome maps to exactly one
        // KyruusState.
        return when (val partnerToken = ssoRepository.getIdentityPartnerToken(partnerId)) {
            is Success -> {
                // The values are passed by position as client number, brand UBK, group number, so
                // this order must match the OverrideValues constructor.
                val overrideJson = moshi.adapter(OverrideValues::class.java)
                    .toJson(OverrideValues(clientNumber, brandUbk, groupNumber))
                KyruusState.Success(partnerToken.response, urlPreparedForKyruus, overrideJson)
            }

            is Failure -> {
                // The message combines the kyruusSSO tag with the error response; the same text is
                // logged and returned.
                val errorMessage = "Failed to get value from identity partner call in: " +
                        "$KYRUUS_TAG: ${partnerToken.errorResponse}"
                Log.e(
                    tag = TAG,
                    errorMessage,
                    partnerToken.throwable, true, mapOf("failedUrl" to urlWithConfig.newBuilder().query(null).build().toString())
                )
                KyruusState.Failed(errorMessage)
            }
        }
    }

    /**
     * Callers branch on this sealed result: Success carries what the web view needs, and Failed
     * carries only the logged message.
     */
    sealed interface KyruusState {
        data class Success(val token: String, val urlPreparedForKyruus: String, val overrideValuesJson: String): KyruusState
        data class Failed(val errorMessage: String): KyruusState
    }

    private companion object {
        const val TAG = "GetKyruusCredentialsUseCase"
        const val QUERY_PARTNER_ID_PARAMETER = "partnerId"
        const val QUERY_BRAND_UBK_PARAMETER = "brandUbk"
        const val QUERY_CLIENT_NUMBER_PARAMETER = "clientNumber"
        const val QUERY_GROUP_NUMBER_PARAMETER = "groupNumber"
    }
}

private const val KYRUUS_TAG = "kyruusSSO"
