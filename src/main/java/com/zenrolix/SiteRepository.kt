package com.zenrolix

import io.reactivex.rxjava3.core.Single

/**
 * The site's settings (SiteInfoRepository): fetched with the site token, then kept.
 */
interface SiteRepository {
    /** Fetches the site info, failing when the site token or the info can't be had. */
    fun fetchVisitor(): Single<SiteInfoImpl>

    /** The kept site info, else a fetch; a failure comes back as a failed [Result]. */
    fun fetchAuthToken(): Single<Result<SiteInfoImpl>>

    /** The site's translations for a locale and operator. */
    fun fetchOperatorById(locale: String, operatorId: Long?): Single<ParameterMap>
}
