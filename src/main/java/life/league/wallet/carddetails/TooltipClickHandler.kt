/*
 * Function value that forwards each clicked tooltip's TooltipDefinition to the fragment's
 * onTooltipClicked handler.
 */
package life.league.wallet.carddetails

import life.league.wallet.model.TooltipDefinition

class TooltipClickHandler(private val fragment: WalletCardDetailFragment) : (TooltipDefinition) -> Unit {
    override fun invoke(tooltip: TooltipDefinition) {
        fragment.onTooltipClicked(tooltip)
    }
}
