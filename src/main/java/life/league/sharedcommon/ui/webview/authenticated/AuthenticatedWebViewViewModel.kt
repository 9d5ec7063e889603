/*
 * Turns a web-view URL from the navigation arguments into one command for the web view, and
 * publishes it through a state flow. The constructor classifies the URL once, by its linkType
 * query value, the last path segment, an sso-deeplink parameter or a ".pdf" substring. It then
 * starts one coroutine that fetches whatever credentials that kind of link needs from the injected
 * repository or use cases. Each coroutine emits Loading, then either Loaded with a WebViewCommand
 * or Failed with the error text, all into the same _state.
 */
package life.league.sharedcommon.ui.webview.authenticated

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.R
import life.league.sharedcommon.networking.normalizeUrlParameters
import life.league.sharedcommon.ui.util.GetStringProvider
import life.league.sharedcommon.ui.webview.authenticated.domain.GetAlegeusCredentialsUseCase
import life.league.sharedcommon.ui.webview.authenticated.domain.GetKyruusCredentialsUseCase
import life.league.sharedcommon.ui.webview.authenticated.domain.HandleAuthExternalSSOUseCase
import life.league.sharedcommon.ui.webview.authenticated.domain.HandleAuthInternalSSOFilesUseCase
import life.league.ssoutil.repository.SSORepository
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.URLEncoder

@HiltViewModel
class AuthenticatedWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val ssoRepository: SSORepository,
    private val getStringProvider: GetStringProvider,
    private val mfaNextDirections: NavDirections,
    private val handleAuthInternalSSOFilesUseCase: HandleAuthInternalSSOFilesUseCase,
    private val getAlegeusCredentialsUseCase: GetAlegeusCredentialsUseCase,
    private val getKyruusCredentialsUseCase: GetKyruusCredentialsUseCase,
    private val handleAuthExternalSSOUseCase: HandleAuthExternalSSOUseCase
) : ViewModel() {

    /**
     * Single source of state for the screen; every flow below writes here. Being a StateFlow, a
     * quick Loading followed by Loaded may reach collectors as only the last value.
     */
    private val _state: MutableStateFlow<State<AuthenticatedWebViewState>> =
        LoadingStateFlows.createLoadingFlow()

    val state: StateFlow<State<AuthenticatedWebViewState>> = _state.asStateFlow()

    init {
        // toHttpUrl throws IllegalArgumentException for a string OkHttp cannot parse, so a
        // malformed webViewUrl makes the ViewModel's construction fail.
        val url = AuthenticatedWebViewFragmentArgs
            .fromSavedStateHandle(
                savedStateHandle
            )
            .webViewUrl
            .toHttpUrl()
        val urlParams = url.normalizeUrlParameters()

        // Branch order matters: a URL is handled by the first match only. For example,
        // linkType=authedWebview on a URL whose last path segment is "kyruus" goes to
        // startKyruusSSO, not authWebview. If no branch matches, nothing is emitted and the state
        // keeps its initial value from createLoadingFlow.
        when {
            urlParams.isSamlSSO() -> ssoFlow(url)
            urlParams.isAuthWebview() || urlParams.isSimplifiedSSO() ->
                when {
                    url.isAlegeusSSO() -> alegeusSSO(url)
                    url.isKyruusSSO() -> startKyruusSSO(url)
                    else -> authWebview(url)
                }
            urlParams.isInternalSSO() -> authInternalSSOLink(url)
            urlParams.isInternalSSODeeplink() -> extractUrlAndOpenDeeplink(url)
            urlParams.isMFA() -> multiFactorAuthentication(url)
            url.isPDF() -> openStaticPdfLink(url)
        }
    }

    /**
     * Hands the whole URL, query included, to the use case and loads the URL it returns, together
     * with the token and override JSON.
     */
    private fun alegeusSSO(url: HttpUrl) {
        viewModelScope.launch {
            _state.emit(Loading())
            when (val result = getAlegeusCredentialsUseCase.invoke(url)) {
                is GetAlegeusCredentialsUseCase.AlegeusState.Failed -> {
                    _state.emit(Failed(result.errorMessage))
                }
                is GetAlegeusCredentialsUseCase.AlegeusState.Success -> {
                    _state.emit(
                        Loaded(
                            AuthenticatedWebViewState(
                                WebViewCommand.LoadAlegeusSSO(
                                    result.urlPreparedForAlegeus,
                                    getStringProvider.getString(R.string.highmark_auth_webview_origin_url),
                                    accessToken = result.token,
                                    overrideValuesJson = result.overrideValuesJson
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Strips linkType and partnerId before calling the use case, and loads that same stripped URL.
     * The resulting command also carries the use case's token and user id.
     */
    private fun authInternalSSOLink(url: HttpUrl) {
        viewModelScope.launch {
            _state.emit(Loading())
            val updatedUrl = removeLinkTypeAndPartnerId(url)

            when (val result = handleAuthInternalSSOFilesUseCase.invoke(urlWithoutParameters = updatedUrl)) {
                is HandleAuthInternalSSOFilesUseCase.AuthenticatedMasonryLinkState.Success ->
                    _state.emit(
                        Loaded(
                            AuthenticatedWebViewState(
                                WebViewCommand.AuthenticateHRA(
                                    url = updatedUrl,
                                    origin = getStringProvider.getString(R.string.highmark_auth_webview_origin_url),
                                    accessToken = result.value.auth0Token,
                                    userId = result.value.userId
                                )
                            )
                        )
                    )
                is HandleAuthInternalSSOFilesUseCase.AuthenticatedMasonryLinkState.Failed ->
                    _state.emit(Failed(result.errorMessage))
            }
        }
    }

    /**
     * partnerId and groupNumber are read from the original URL before stripping; a missing one
     * becomes "". Only linkType and partnerId are then removed, so groupNumber stays in the loaded
     * URL.
     */
    private fun authWebview(url: HttpUrl) {
        viewModelScope.launch {
            _state.emit(Loading())
            val partnerUuid =
                url.queryParameter(QUERY_PARTNER_ID_PARAMETER) ?: ""
            val groupNumber =
                url.queryParameter(QUERY_GROUP_NUMBER_PARAMETER) ?: ""
            val updatedUrl = removeLinkTypeAndPartnerId(url)

            when (val result = handleAuthExternalSSOUseCase.invoke(updatedUrl, partnerUuid, groupNumber)) {
                is HandleAuthExternalSSOUseCase.ExternalAuthState.Failed ->
                    _state.emit(Failed(result.errorMessage))
                is HandleAuthExternalSSOUseCase.ExternalAuthState.Success ->
                    _state.emit(
                        Loaded(
                            AuthenticatedWebViewState(
                                WebViewCommand.LoadUrl(updatedUrl,
                                    getStringProvider.getString(R.string.highmark_auth_webview_origin_url),
                                    accessToken = result.token,
                                    overrideValues = result.overrideValues)
                            )
                        )
                    )
            }
        }
    }

    /**
     * The embedded link always goes to authWebview, even if its own path or linkType would select
     * another branch in the constructor.
     */
    private fun extractUrlAndOpenDeeplink(url: HttpUrl) {
        // A missing or malformed parameter emits nothing.
        val ssoLink = url.queryParameter("sso-deeplink")?.toHttpUrlOrNull()
        ssoLink?.let {
            authWebview(it)
        }
    }

    /**
     * Shared failure path for both identity-partner flows: logs the error response with the
     * throwable and the failing URL, then emits Failed with that same error response.
     */
    private suspend fun handleFailedIdentityPartnerTokenCall(
        outcome: Failure,
        url: String,
        linkType: String
    ) {
        Log.e(
            TAG,
            "Failed to get value from identity partner call in: $linkType: ${outcome.errorResponse}",
            outcome.throwable,
            true,
            mapOf("failedUrl" to url)
        )
        // Without this emit the screen would stay on Loading after a failed call.
        _state.emit(Failed(outcome.errorResponse))
    }

    /**
     * Matches only when the final path segment is exactly "alegeus"; a trailing slash makes the
     * last segment "" and fails the check.
     */
    private fun HttpUrl.isAlegeusSSO(): Boolean =
        pathSegments.lastOrNull() == "alegeus"

    /**
     * Lookups use the lower-cased key "linktype". The value may be the flag as written or fully
     * lower-cased, so "authedWebview" and "authedwebview" match but "AUTHEDWEBVIEW" does not. A
     * masonry link also counts as an authenticated web view.
     */
    private fun Map<String, String>.isAuthWebview(): Boolean =
        this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == AUTH_WEBVIEW_PARAMETER_FLAG_VALUE ||
            this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == AUTH_WEBVIEW_PARAMETER_FLAG_VALUE.lowercase() ||
            isMasonryLink()

    /**
     * Unlike the other checks, this one accepts only the lower-cased value "internalsso".
     */
    private fun Map<String, String>.isInternalSSO(): Boolean =
        this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == INTERNAL_SSO_LINK_TYPE_VALUE.lowercase()

    /**
     * Checked by presence alone, with no lower-casing of the key; the value is parsed later in
     * extractUrlAndOpenDeeplink.
     */
    private fun Map<String, String>.isInternalSSODeeplink(): Boolean =
        this.containsKey("sso-deeplink")

    private fun HttpUrl.isKyruusSSO(): Boolean =
        pathSegments.lastOrNull() == "kyruus"

    private fun Map<String, String>.isMFA(): Boolean =
        this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == MFA_PARAMETER_FLAG_VALUE ||
            this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == MFA_PARAMETER_FLAG_VALUE.lowercase()

    private fun Map<String, String>.isMasonryLink(): Boolean =
        this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == MASONRY_LINK_TYPE_VALUE.lowercase()

    /**
     * Searches the whole URL string, so ".pdf" in a query value or the host also matches. This is
     * the last branch, reached only when no linkType or deeplink check matched.
     */
    private fun HttpUrl.isPDF(): Boolean = this.toUrl().toString().contains(".pdf")

    /**
     * Same two-form comparison as isAuthWebview: "samlSSO" or "samlsso".
     */
    private fun Map<String, String>.isSamlSSO(): Boolean =
        this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == SAML_SSO_PARAMETER_FLAG_VALUE ||
                this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == SAML_SSO_PARAMETER_FLAG_VALUE.lowercase()

    /**
     * The flag is "SSO", so both "SSO" and "sso" are accepted.
     */
    private fun Map<String, String>.isSimplifiedSSO(): Boolean =
        this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == SIMPLIFIED_SSO_PARAMETER_FLAG_VALUE ||
                this[QUERY_LINK_TYPE_PARAMETER.lowercase()] == SIMPLIFIED_SSO_PARAMETER_FLAG_VALUE.lowercase()

    /**
     * The partner id is passed even when missing, as "". query(null) drops the whole query string,
     * not just linkType and partnerId.
     */
    private fun multiFactorAuthentication(url: HttpUrl) {
        viewModelScope.launch {
            _state.emit(Loading())
            val partnerUuid =
                url.queryParameter(QUERY_PARTNER_ID_PARAMETER) ?: ""
            val updatedUrl = url.newBuilder().query(null).build().toString()

            when (val outcome = ssoRepository.getIdentityPartnerToken(partnerUuid)) {
                is Success<String> -> {
                    // nextDirections is a lambda that returns the injected NavDirections
                    // unchanged.
                    _state.emit(
                        Loaded(
                            AuthenticatedWebViewState(
                                WebViewCommand.LoadMFAUrl(
                                    updatedUrl,
                                    getStringProvider.getString(R.string.highmark_auth_webview_origin_url),
                                    accessToken = outcome.response,
                                    nextDirections = {
                                        mfaNextDirections
                                    }
                                )
                            )
                        )
                    )
                }
                is Failure -> {
                    // "MFA" is only a label in the log message.
                    handleFailedIdentityPartnerTokenCall(outcome, updatedUrl, "MFA")
                }
            }
        }
    }

    /**
     * Both the camelCase and lower-cased forms of each name are removed, and every occurrence of
     * each. For example, a query of linkType=authedWebview&partnerId=p1&groupNumber=7 becomes
     * groupNumber=7. Names are matched in their encoded form.
     */
    private fun removeLinkTypeAndPartnerId(url: HttpUrl): String {
        return url.newBuilder()
            .removeAllEncodedQueryParameters(QUERY_LINK_TYPE_PARAMETER)
            .removeAllEncodedQueryParameters(QUERY_LINK_TYPE_PARAMETER.lowercase())
            .removeAllEncodedQueryParameters(QUERY_PARTNER_ID_PARAMETER)
            .removeAllEncodedQueryParameters(QUERY_PARTNER_ID_PARAMETER.lowercase())
            .build()
            .toString()
    }

    /**
     * Two chained calls: the token from getIdentityPartnerToken feeds getSamlForm for the
     * query-less URL. The first when collapses both results into one Success or Failure, so either
     * failure reaches the same handler.
     */
    private fun ssoFlow(url: HttpUrl) {
        viewModelScope.launch {
            _state.emit(Loading())
            val partnerUuid =
                url.queryParameter(QUERY_PARTNER_ID_PARAMETER) ?: ""
            val updatedUrl = url.newBuilder().query(null).build().toString()

            when (val outcome = ssoRepository.getIdentityPartnerToken(partnerUuid)) {
                is Success<String> ->
                    when (val samlOutcome = ssoRepository.getSamlForm(outcome.response, updatedUrl)) {
                        is Success<String> -> Success(samlOutcome.response)
                        is Failure -> samlOutcome
                    }
                is Failure -> outcome
            }.let { outcomeSaml ->
                when (outcomeSaml) {
                    is Success<String> -> {
                        // The SAML form HTML is loaded as page data rather than as a URL.
                        _state.emit(
                            Loaded(
                                AuthenticatedWebViewState(
                                    WebViewCommand.LoadData(
                                        htmlContent = outcomeSaml.response
                                    )
                                )
                            )
                        )
                    }
                    is Failure -> {
                        // A failed getSamlForm call is logged through this same handler, with
                        // linkType samlSSO.
                        handleFailedIdentityPartnerTokenCall(
                            outcomeSaml,
                            updatedUrl,
                            SAML_SSO_PARAMETER_FLAG_VALUE
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors alegeusSSO: the full URL goes to the use case, and its prepared URL, token and
     * override JSON form the command.
     */
    private fun startKyruusSSO(url: HttpUrl) {
        viewModelScope.launch {
            _state.emit(Loading())
            when (val result = getKyruusCredentialsUseCase.invoke(url)) {
                is GetKyruusCredentialsUseCase.KyruusState.Failed -> {
                    _state.emit(Failed(result.errorMessage))
                }
                is GetKyruusCredentialsUseCase.KyruusState.Success -> {
                    _state.emit(
                        Loaded(
                            AuthenticatedWebViewState(
                                WebViewCommand.LoadKyruusSSO(
                                    result.urlPreparedForKyruus,
                                    getStringProvider.getString(R.string.highmark_auth_webview_origin_url),
                                    accessToken = result.token,
                                    overrideValuesJson = result.overrideValuesJson
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // Static PDF files are shown through the Google Docs viewer.
    private fun openStaticPdfLink(url: HttpUrl) {
        // No Loading is emitted here, since nothing is fetched. URLEncoder applies form encoding,
        // so the whole PDF URL, including its own "&" and "?", becomes one url parameter value of
        // the viewer link. The token and override values are empty strings.
        viewModelScope.launch {
            val pdf = AuthenticatedWebViewState(
                webViewCommand = WebViewCommand.LoadUrl(
                    INTERNAL_PDF_VIEWER_URL + URLEncoder.encode(url.toString(), "UTF-8"),
                    getStringProvider.getString(R.string.highmark_auth_webview_origin_url),
                    accessToken = "",
                    overrideValues = ""
                )
            )
            _state.emit(Loaded(pdf))
        }
    }

    /**
     * Wraps a single command; the default Nothing represents a state with no page to load.
     */
    data class AuthenticatedWebViewState(
        val webViewCommand: WebViewCommand = WebViewCommand.Nothing
    )

    /**
     * Link-type values are compared both as written and lower-cased (except internalSSO), so
     * changing their case changes which URLs match.
     */
    private companion object {
        const val AUTH_WEBVIEW_PARAMETER_FLAG_VALUE = "authedWebview"
        /**
         * Ends in "url=" so the encoded PDF URL can be appended directly.
         */
        const val INTERNAL_PDF_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="
        const val INTERNAL_SSO_LINK_TYPE_VALUE = "internalSSO"
        const val MASONRY_LINK_TYPE_VALUE = "masonry"
        const val MFA_PARAMETER_FLAG_VALUE = "mfa"
        const val QUERY_GROUP_NUMBER_PARAMETER = "groupNumber"
        const val QUERY_LINK_TYPE_PARAMETER = "linkType"
        const val QUERY_PARTNER_ID_PARAMETER = "partnerId"
        const val SAML_SSO_PARAMETER_FLAG_VALUE = "samlSSO"
        const val SIMPLIFIED_SSO_PARAMETER_FLAG_VALUE = "SSO"
        /**
         * Tag passed to Log.e in handleFailedIdentityPartnerTokenCall.
         */
        const val TAG = "AuthenticatedWebViewViewModel"
    }
}
