/*
 * Reads the device's first configured locale, caches the last one seen, and asks the core API to
 * update its socket whenever that locale changes. updateLocale uses getCurrentLocale to make that
 * locale the default and returns a context configured with it.
 */
package life.league.core.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import life.league.core.configuration.CoreNotInitializedExpection
import life.league.core.configuration.coreComponent
import life.league.networking.rest.LocaleProvider
import life.league.networking.socket.actions.updateLocale

object LocaleUtils : LocaleProvider {

    private const val TAG = "LocaleProvider"

    private fun getSystemLocale(context: Context): Locale {
        // Index 0 is the highest-priority locale, and the JVM default is the fallback when it is
        // null.
        return context.resources.configuration.locales[0] ?: Locale.getDefault()
    }

    /**
     * Starts at the JVM default, so the first call notifies only if the system locale differs.
     */
    private var currentLocale: Locale = Locale.getDefault()

    override fun getCurrentLocale(context: Context): Locale {
        getSystemLocale(context).let {
            if (currentLocale != it) {
                try {
                    coreComponent.api.updateLocale(it)
                } catch (expection: CoreNotInitializedExpection) {
                    // Before core setup, the locale change is only logged and not thrown.
                    Log.w(
                        TAG,
                        "Warning unable to reset socket due to locale change, core not initialized",
                        expection,
                        true
                    )
                }
            }
            // This is set even when the notification failed, so a later call with the same locale
            // does not retry it.
            currentLocale = it
            return it
        }
    }

    fun getCurrentLocaleLanguageOnly(context: Context): String {
        // Keeps the first subtag of the tag, so "en-US" becomes "en".
        return getCurrentLocale(context).toLanguageTag().split("-").first()
    }

    fun getSpanishLocale(): String {
        val locale: Locale = ConfigurationCompat
            .getLocales(Resources.getSystem().configuration)[0]!!

        return locale.language
    }

    /**
     * Update and return the context that contains the updated strings
     */
    fun updateLocale(c: Context): ContextWrapper {
        val res = c.resources
        val configuration = res.configuration
        val sysLocale = getCurrentLocale(c)
        val localeList = LocaleList(sysLocale)
        // Makes this single locale both the process-wide default list and the configuration's
        // locales before the new context is built.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)

        return ContextWrapper(c.createConfigurationContext(configuration))
    }
}
