/*
 * Groups the image view loader and the RTL support setting into one object.
 */
package life.league.genesis.core.configuration

import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.rtlsupport.GDSRTLSupport

class GenesisConfiguration(
    val imageViewLoader: GenesisImageViewLoader,
    val rtlSupport: GDSRTLSupport
)
