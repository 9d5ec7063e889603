package com.glia

import androidx.annotation.VisibleForTesting
import com.glia.androidsdk.GliaException
import io.reactivex.rxjava3.core.Single

internal class SiteInfoRepository(
    private val siteTokenRepository: SiteTokenRepository,
    private val siteApi: SiteApi,
    private val environment: BaseEnvironment,
    private val localeCallback: StringCallback
) : AuthService {
    private var cachedSiteInfo: SiteInfoImpl? = null

    /**
     * Flow which used to request site info after successful get site token response. Fetches all needed info from the site
     */
    override fun fetchVisitor(): Single<SiteInfoImpl> = siteTokenRepository.siteAccessToken
        .flatMap { siteToken -> fetchSiteInfoByToken(siteToken.accessToken) }

    /**
     * Flow which request token and after success fetch Site info after success
     */
    override fun fetchAuthToken(): Single<Result<SiteInfoImpl>> {
        // Cached site info skips both network calls. Fetch errors become Result.failure instead of
        // an error on the Single.
        return cachedSiteInfo?.let {
            Single.just(Result.success(it))
        } ?: fetchVisitor()
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
    }

    /**
     * Flow which request Site info by provided token
     */
    @VisibleForTesting
    internal fun fetchSiteInfoByToken(siteToken: String?): Single<SiteInfoImpl> {
        // A null or blank token is rejected before any site request is made.
        if (siteToken.isNullOrBlank())
            throw GliaException("Site token value is `null`", GliaException.Cause.INTERNAL_ERROR)

        return siteApi.getSiteInfo(environment.config.siteId, siteToken)
            .doOnSuccess { siteInfo ->
                localeCallback.onResult(siteInfo.customTag)
                // Once cached, later fetchAuthToken calls return this value without fetching a
                // token again.
                cachedSiteInfo = siteInfo
            }
    }

    /**
     * Fetches translations for [locale] and [operatorId]. Available only when token was successfully fetched
     */
    override fun fetchOperatorById(locale: String, operatorId: Long?): Single<ParameterMap> =
        if (siteTokenRepository.getCachedToken() == null) {
            // Only checks that a token was ever cached. Its expiry is not checked here.
            throw GliaException("Site token unavailable", GliaException.Cause.INVALID_INPUT)
        } else {
            siteApi.getTranslations(operatorId, environment.config.siteId, locale)
        }
}
