/*
 * Keeps one set of remote strings for the current locale name and answers lookups from it. The
 * constructor starts a site info request. updateLocale then picks either a first load through
 * loadLocale or a mid-engagement switch through fetchVisitorById, and getString reads whatever has
 * arrived. Both loads deliver on the Android main thread, where their success handlers replace
 * currentLocale and locale together.
 */
package com.glia

import com.glia.androidsdk.GliaException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class LocaleManager(
    private val getUpToDateLocaleUseCase: CustomLocaleLoader,
    private val downloadLocaleUseCase: VisitorFetcher,
    private val startSiteInfoAtStartupUseCase: SiteInfoPrefetcher,
    private val initialLocale: String?) {

    companion object

    private var currentLocale: String? = null
    private var locale: ParameterMap? = null

    private val disposables = CompositeDisposable()

    /**
     * When initialLocale is set, the argument is ignored: with initialLocale "de",
     * updateLocale("fr") requests "de", and once that has loaded, further calls do nothing. Until
     * a load succeeds, currentLocale stays null, so each call in that window starts another
     * request.
     */
    fun updateLocale(locale: String?) {
        when {
            initialLocale != null -> {
                if (this.locale == null) {
                    requestLocale(initialLocale)
                }
            }
            // handleLocaleChange returns Unit, never null, so the elvis branch runs only while
            // currentLocale is null.
            locale != null -> currentLocale?.let { handleLocaleChange(locale, it) } ?: requestLocale(locale)
            else -> logNullLocale()
        }
    }

    /**
     * Throws until a load has succeeded and logs this only on the first such call. After that, a
     * missing key gives null and a debug line.
     */
    fun getString(key: String): String? {
        if (locale == null) {
            if (firstLoad) {
                firstLoad = false
                GliaLogger.d("CustomLocales", "Custom locale not initialized = $key")
            }

            throw GliaException(
                "Locale not initialised. Call getLocale before using StringProvider",
                GliaException.Cause.INTERNAL_ERROR
            )
        }

        return locale?.getParam(key) ?: run {
            GliaLogger.d("CustomLocales", "Key does not exists in remote strings $key")
            null
        }
    }

    private fun logNullLocale() {
        GliaLogger.d("CustomLocales", "Custom locale setup with null value - needs investigation")
    }

    private fun requestLocale(newLocale: String) {
        fetchLocale(newLocale)
    }

    private var firstLoad = true

    init {
        loadSiteInfo()
    }

    private fun fetchLocale(localeName: String) {
        disposables.add(
            getUpToDateLocaleUseCase
                .loadLocale(localeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The two fields are set together and only on success, so currentLocale
                        // names the map held in locale; a failed load keeps the earlier pair.
                        currentLocale = localeName
                        locale = it
                    },
                    { error ->
                        GliaLogger.d("CustomLocales", "Custom locale load has failed ${error?.message ?: "null"}")
                    }
                )
        )
    }

    private fun handleLocaleChange(newLocale: String, oldLocale: String) {
        // An equal name does nothing, so calling updateLocale again with the current locale costs
        // no request.
        if (newLocale != oldLocale) {
            GliaLogger.log("CustomLocales", "Locale changed mid engagement from $oldLocale to $newLocale")

            disposables.add(
                downloadLocaleUseCase.fetchVisitorById(newLocale, null).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            currentLocale = newLocale
                            locale = it
                        },
                        { error ->
                            GliaLogger.d("CustomLocales", "Changed locale load has failed ${error?.message ?: "null"}")
                        }
                    )
            )
        }
    }

    /**
     * Runs from init; the result is ignored and only a failure is logged.
     */
    private fun loadSiteInfo() {
        startSiteInfoAtStartupUseCase.fetchSiteInfoCompletable()
            .subscribe(
                {},
                { error ->
                    GliaLogger.d("CustomLocales", "Initial getSiteInfo has failed ${error?.message ?: "null"}")
                }
            )
    }
}
