/*
 * Keeps the first non-null locale code the app sets and then runs onLocaleApplied. Later calls
 * never overwrite that code: a different code goes to onLocaleReset, and an equal one does
 * nothing.
 */
package com.glia.androidsdk.locale

import com.glia.GliaLogger
import com.glia.AuthService

internal class LocaleManager(private val repository: AuthService) {

    private var visitorAppLocaleCode: String? = null

    fun setVisitorAppLocaleCode(localeCode: String?) {
        // A null code leaves the stored value as it was and is only logged at debug level.
        if (localeCode == null) logNullLocaleCode()
        else {
            when {
                visitorAppLocaleCode != null -> compareAndUpdateLocale(localeCode, visitorAppLocaleCode!!)
                else -> applyLocaleCode(localeCode)
            }
        }
    }

    private fun compareAndUpdateLocale(localeCode: String, visitorAppLocaleCode: String) {
        when {
            localeCode != visitorAppLocaleCode -> onLocaleReset()
            else -> Unit
        }
    }

    private fun onLocaleReset() {
    }

    private fun applyLocaleCode(localeCode: String) {
        visitorAppLocaleCode = localeCode
        onLocaleApplied()
    }

    private fun logNullLocaleCode() {
        GliaLogger.d("CustomLocale", "setVisitorAppLocaleCode(null), needs investigation")
    }

    private fun onLocaleApplied() {
    }

    companion object
}
