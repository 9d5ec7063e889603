/*
 * Fetches operator data for a locale and id, then caches it under that locale.
 */
package com.glia

import io.reactivex.rxjava3.core.Single

class LocaleSyncUseCase(
    private val cacheNewLocaleUseCase: LocaleUpdater,
    private val siteRepository: AuthService,
) : VisitorFetcher {

    override fun fetchVisitorById(locale: String, id: Long?): Single<ParameterMap> {
        // doAfterSuccess runs the update after downstream receives the value; errors skip it.
        return siteRepository.fetchOperatorById(locale, id)
            .doAfterSuccess { operatorInfo ->
                cacheNewLocaleUseCase.updateLocale(operatorInfo, locale)
            }
    }
}
