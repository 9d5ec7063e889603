/*
 * Requests an auth token and discards it; getOrThrow turns a failure into an error.
 */
package com.glia

import io.reactivex.rxjava3.core.Completable

class SiteInfoPrefetcher(private val repository: AuthService) {
    fun fetchSiteInfoCompletable(): Completable {
        return repository.fetchAuthToken().map { it.getOrThrow() }.ignoreElement()
    }
}
