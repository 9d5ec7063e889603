/*
 * Adds a prefetch operation to the GenesisImageViewLoader contract.
 */
package life.league.core.image

import life.league.genesis.core.imageloader.GenesisImageViewLoader

interface ImageLoader : GenesisImageViewLoader {

    fun preFetchImage(url: String)
}
