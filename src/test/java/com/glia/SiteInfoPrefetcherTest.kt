package com.glia

import io.reactivex.rxjava3.core.Single
import org.junit.Test

/**
 * The site info fetched at the SDK's start: a failed token or site info fetch reaches the caller
 * as a failure, not as a completed prefetch.
 */
class SiteInfoPrefetcherTest {
    @Test
    fun aFailedFetchFailsThePrefetch() {
        val failure = IllegalStateException("no site token")
        val repository = object : AuthService {
            override fun fetchAuthToken(): Single<Result<SiteInfoImpl>> = Single.just(Result.failure(failure))
            override fun fetchOperatorById(id: String, timeout: Long?): Single<ParameterMap> = Single.never()
            override fun fetchVisitor(): Single<SiteInfoImpl> = Single.error(failure)
        }

        SiteInfoPrefetcher(repository).fetchSiteInfoCompletable().test().assertError(failure)
    }
}
