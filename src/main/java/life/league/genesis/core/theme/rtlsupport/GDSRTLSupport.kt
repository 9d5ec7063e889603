/*
 * Contract for deciding a layout direction from a list of right-to-left locale tags and applying
 * it app-wide.
 */
package life.league.genesis.core.theme.rtlsupport

import android.content.Context

interface GDSRTLSupport {
    fun registerLayoutDirection(applicationContext: Context, rtlLocales: List<String> = emptyList())
    fun setLayoutDirection(applicationContext: Context, layoutDirection: Int)
    val layoutDirection: Int
    fun getRTLLocales(): List<String>
}
