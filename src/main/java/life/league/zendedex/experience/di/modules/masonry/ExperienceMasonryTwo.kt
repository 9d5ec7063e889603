package life.league.zendedex.experience.di.modules.masonry

import life.league.masonry.ux.engine.MasonryEngine
import life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardRenderer

/**
 * Registers the journey activity card renderer in the engine's shared renderer map. It must run
 * before any content using that card is rendered. The Kotlin form of ExperienceMasonryTwoKt.java,
 * its compiled copy.
 */
fun registerMasonryTwo() {
    JourneyActivityCardRenderer.register(MasonryEngine.rendererMap())
}
