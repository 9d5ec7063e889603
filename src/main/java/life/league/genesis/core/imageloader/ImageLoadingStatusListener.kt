/*
 * Callbacks for image-load progress: started, and stopped with an optional message.
 */
package life.league.genesis.core.imageloader

interface ImageLoadingStatusListener {

    fun onResourceLoadingStarted()

    fun onResourceLoadingStopped(message: String? = null)

}
