/*
 * Forwards pause and resume to the live observation of the current engagement. When there is no
 * current engagement, each call does nothing.
 */
package com.glia

import com.glia.androidsdk.Engagement
import com.glia.androidsdk.Glia
import com.glia.androidsdk.liveobservation.LiveObservation

class GliaLiveObservation : LiveObservation {
    override fun pause() {
        Glia.getCurrentEngagement().ifPresent(::applyPause)
    }

    override fun resume() {
        Glia.getCurrentEngagement().ifPresent(::applyResume)
    }

    private fun applyPause(engagement: Engagement) = engagement.liveObservation.pause()

    private fun applyResume(engagement: Engagement) = engagement.liveObservation.resume()
}
