/*
 * Loads one custom locale. It first fetches a map of cached locale names and prunes every other
 * entry through both collaborators. It then asks the fetcher for the requested locale and falls
 * back to the cached item when that fetch fails with MessageException.
 */
package com.glia

import io.reactivex.rxjava3.core.Single
import java.util.Objects

class CustomLocaleLoader(
    private val downloadCustomLocaleIfStale: VisitorFetcher,
    private val cachedLocaleNames: MessageReceiptTracker,
    private val cacheFiles: OperatorRequestApi
) {
    fun loadLocale(locale: String): Single<ParameterMap> =
        cachedLocaleNames.getUnreadCounts().flatMap { localeHashMap ->
            Objects.toString(localeHashMap)

            // Drop every cached locale except the requested one
            localeHashMap.keys.forEach { localeName: String ->
                if (localeName != locale) {
                    cacheFiles.removeItems(localeName)
                    cachedLocaleNames.markAllDelivered(localeName)
                }
            }
            // The map's value for the requested locale is passed along and is null when that
            // locale has no entry.
            downloadCustomLocaleIfStale.fetchVisitorById(
                locale, localeHashMap[locale]
            ).onErrorResumeNext { t ->
                if (t !is MessageException) {
                    // Any other error is logged and rethrown from the resume function, so the
                    // returned Single fails with that same error.
                    val message = "Downloading custom locale $locale failed with: ${t.message}"
                    GliaLogger.d(TAG, message)
                    throw t
                }

                return@onErrorResumeNext cacheFiles.fetchItem(locale)
            }
        }

    companion object {
        private const val TAG = "CustomLocales"
    }
}
