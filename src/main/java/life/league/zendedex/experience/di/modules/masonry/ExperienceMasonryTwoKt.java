/*
 * Registers the journey activity card renderer with the Masonry engine: registerMasonryTwo fetches
 * the engine's renderer map and lets JourneyActivityCardRenderer's companion add itself to it.
 */
package life.league.zendedex.experience.di.modules.masonry;

import life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardRenderer;
import life.league.masonry.ux.engine.MasonryEngine;
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap;

public final class ExperienceMasonryTwoKt {
    public static final void registerMasonryTwo() {
        MasonryEngineRendererMap rendererMap = MasonryEngine.INSTANCE.rendererMap();
        JourneyActivityCardRenderer.Companion.register$zendedex_release(rendererMap);
    }
}
