/*
 * Holds two composable lambdas that render NetworkProvider with the providerTiers list and a map
 * marking the first tier's id as expanded. Each passes a remembered callback that ignores both of
 * its arguments, and null as the fourth argument. The second lambda also sets networkType to
 * OUT_OF_NETWORK.
 */
package life.league.wallet.carddetails.livebalances.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.wallet.carddetails.livebalances.domain.model.ProviderTier

/**
 * Both lambdas read providerTiers[0], so composing either one with an empty providerTiers list
 * throws IndexOutOfBoundsException.
 */
object ComposableSingletonsTieredLiveBalanceComposablesKt {
    /**
     * Network provider with the first tier expanded.
     */
    internal var lambda1: @Composable () -> Unit = {
        val tiers = providerTiers
        val expanded = mapOf(providerTiers[0].id to true)
        val noOp = remember { { _: ProviderTier, _: Boolean -> } }
        NetworkProvider(tiers, expanded, noOp, null)
    }

    /**
     * Network provider with the first tier expanded, shown as out of network.
     */
    internal var lambda2: @Composable () -> Unit = {
        val tiers = providerTiers
        val expanded = mapOf(providerTiers[0].id to true)
        val noOp = remember { { _: ProviderTier, _: Boolean -> } }

        NetworkProvider(
            tiers,
            expanded,
            noOp,
            null,
            networkType = NetworkType.OUT_OF_NETWORK
        )
    }
}
