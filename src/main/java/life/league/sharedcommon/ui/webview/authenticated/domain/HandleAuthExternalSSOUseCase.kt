/*
 * Gets an identity partner token for a partner id, then the user's region UBK from branding info,
 * and returns the token with an override JSON only when both calls succeed. The calls run in that
 * order, so branding info is never queried once the token call fails. Each failure is logged with
 * the given url and returned as Failed with the same message; the url is used only for that
 * logging.
 */
package life.league.sharedcommon.ui.webview.authenticated.domain

import com.squareup.moshi.Moshi

import javax.inject.Inject

import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import life.league.sharedcommon.ui.webview.authenticated.model.OverrideValues
import life.league.ssoutil.repository.SSORepository

class HandleAuthExternalSSOUseCase @Inject constructor(
    private val ssoRepository: SSORepository,
    private val brandingInfoRepository: BrandingInfoRepository,
    private val moshi: Moshi = Moshi.Builder().build()
) {

    /**
     * The caller's clientNumber is written to the groupNumber override, and the client number
     * override is left unset; for example, clientNumber "123" with brand UBK "" gives
     * OverrideValues(brandUbk = null, groupNumber = "123").
     */
    suspend operator fun invoke(url: String, partnerId: String, clientNumber: String? = null): ExternalAuthState {
        var filteredClientNumber = clientNumber
        when (val partnerToken = ssoRepository.getIdentityPartnerToken(partnerId)) {
            is Success -> {
                // This call runs only after a token is obtained, and the token is returned only
                // after it succeeds.
                val regionUbk = brandingInfoRepository.getUserRegionUbk()
                when (regionUbk) {
                    is Success -> {
                        val overrideAdapter = moshi.adapter(OverrideValues::class.java)
                        // A blank brand UBK is sent as null
                        val ubk = regionUbk.response.brandUbk.ifBlank { null }
                        // Serializes through the OverrideValues adapter, so the JSON fields follow
                        // that class's Moshi mapping.
                        val json: String =
                            overrideAdapter.toJson(OverrideValues(brandUbk = ubk, groupNumber = filteredClientNumber))
                        return ExternalAuthState.Success(json, partnerToken.response)
                    }

                    is Failure -> {
                        // The message names the authWebView tag and the branding error response,
                        // so it can be told apart from the token failure below.
                        val errorMessage =
                            "Failed to get CurrentUbk in: $AUTH_EXTERNAL_SSO_TAG: ${regionUbk.errorResponse}"
                        Log.e(
                            tag = TAG,
                            errorMessage,
                            regionUbk.throwable, true, mapOf("failedUrl" to url)
                        )
                        return ExternalAuthState.Failed(errorMessage)
                    }
                }
            }

            is Failure -> {
                // A token failure stops here, so the region UBK lookup above is skipped.
                val errorMessage = "Failed to get value from identity partner call in: " +
                        "$AUTH_EXTERNAL_SSO_TAG: ${partnerToken.errorResponse}"
                Log.e(
                    tag = TAG,
                    errorMessage,
                    partnerToken.throwable, true, mapOf("failedUrl" to url)
                )
                return ExternalAuthState.Failed(errorMessage)
            }
        }
    }

    /**
     * Success holds the override JSON first and the token second, which is the reverse of the
     * Kyruus use case's order.
     */
    sealed interface ExternalAuthState {
        data class Success(val overrideValues: String?, val token: String): ExternalAuthState
        data class Failed(val errorMessage: String): ExternalAuthState
    }

    private companion object {
        const val TAG = "HandleAuthExternalSSOUseCase"
    }
}

private const val AUTH_EXTERNAL_SSO_TAG = "authWebView"
