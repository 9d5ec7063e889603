/*
 * Registers two claims renderers under the shared "claims" namespace. The "recent_claims_cards"
 * renderer goes into wsRendererMap and the "claimCard" renderer into rendererMap, so each key is
 * only found in its own map.
 */
package life.league.claims.presentation.masonry

import life.league.claims.presentation.masonry.renderers.ClaimCardMasonryRenderer
import life.league.claims.presentation.masonry.renderers.ClaimsMasonryRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class MasonryClaimsRenderers(
    private val rendererMap: MasonryEngineRendererMap,
    private val wsRendererMap: MasonryEngineRendererMap,
) {
    /**
     * Each call builds new renderer instances and registers them again.
     */
    fun register() {
        wsRendererMap.register(
            NAMESPACE_CLAIMS,
            "recent_claims_cards",
            ClaimsMasonryRenderer(),
        )
        rendererMap.register(
            NAMESPACE_CLAIMS,
            "claimCard",
            ClaimCardMasonryRenderer(),
        )
    }

    private companion object {
        /**
         * One namespace constant keeps both keys under the same prefix.
         */
        const val NAMESPACE_CLAIMS = "claims"
    }
}
