/*
 * Builds the locale objects from one shared pair of stores. The constructor creates a single
 * SharedPrefsLocaleStore and a LocaleFileStore on top of it. Each create method returns a new
 * instance, but all of them share those two stores.
 */
package com.glia

import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.File

class ServiceLocator(
    private val siteRepository: AuthService,
    sharedPrefs: SharedPreferences,
    cacheDir: File,
    gson: Gson
) {
    private val storage: SharedPrefsLocaleStore
    private val cache: LocaleFileStore

    init {
        storage = SharedPrefsLocaleStore(sharedPrefs, gson)
        cache = LocaleFileStore(storage, cacheDir)
    }

    fun createCache(): LocaleUpdater {
        return LocaleUpdater(
            cache,
            storage
        )
    }

    fun createRequestRepository(): LocaleSyncUseCase {
        // Each call builds its own LocaleUpdater through createCache, so nested factories never
        // share updaters.
        return LocaleSyncUseCase(createCache(), siteRepository)
    }

    fun createEngagementService(): CustomLocaleLoader {
        return CustomLocaleLoader(
            createRequestRepository(),
            storage,
            cache
        )
    }

    fun createSiteService(): SiteInfoPrefetcher {
        return SiteInfoPrefetcher(siteRepository)
    }
}
