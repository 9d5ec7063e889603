/*
 * Works out the layout direction from the default locale and a registered list of RTL locale tags.
 * It applies that direction by swapping a single activity lifecycle callback on the Application.
 * registerLayoutDirection stores the list and then applies the computed direction; any
 * non-Application context is ignored.
 */
package life.league.genesis.core.theme.rtlsupport

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import java.util.Locale

internal class GDSRTLSupportImpl(private val defaultLocale: Locale = Locale.getDefault()) :
    GDSRTLSupport {

    private var callback: LayoutDirectionActivityLifecycleCallback? = null

    private var rtlLocales: List<String> = emptyList()

    override fun getRTLLocales(): List<String> = rtlLocales

    override fun registerLayoutDirection(applicationContext: Context, rtlLocales: List<String>) {
        this.rtlLocales = rtlLocales
        setLayoutDirection(applicationContext, layoutDirection)
    }

    override fun setLayoutDirection(applicationContext: Context, layoutDirection: Int) {
        if (applicationContext is Application) {
            // Drops the previous callback first, so only one direction is forced on activities
            // that start later.
            callback?.let { applicationContext.unregisterActivityLifecycleCallbacks(it) }
            callback = LayoutDirectionActivityLifecycleCallback(layoutDirection).apply {
                applicationContext.registerActivityLifecycleCallbacks(this)
            }
        }
    }

    /**
     * Matches Locale.toString() exactly, e.g. "ar_EG" matches only that entry, not "ar"; any
     * locale that is not listed gives LTR.
     */
    override val layoutDirection: Int
        get() = if (rtlLocales.isNotEmpty() && rtlLocales.contains(defaultLocale.toString())) {
            TextUtils.getLayoutDirectionFromLocale(defaultLocale)
        } else View.LAYOUT_DIRECTION_LTR
}
