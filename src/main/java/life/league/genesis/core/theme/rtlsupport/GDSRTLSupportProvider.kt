/*
 * Hands out a new GDSRTLSupportImpl on each create call.
 */
package life.league.genesis.core.theme.rtlsupport

class GDSRTLSupportProvider {
    fun create(): GDSRTLSupport = GDSRTLSupportImpl()
}
