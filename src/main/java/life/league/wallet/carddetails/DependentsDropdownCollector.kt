/*
 * Collects lists of dependent dropdown items into the fragment's controller and asks it to
 * rebuild.
 */
package life.league.wallet.carddetails

import kotlinx.coroutines.flow.FlowCollector
import life.league.genesis.commons.compose.component.input.DropdownItem

class DependentsDropdownCollector(private val fragment: WalletCardDetailFragment) : FlowCollector<List<DropdownItem>?> {
    override suspend fun emit(value: List<DropdownItem>?) {
        // A null emission is ignored, so the previous items stay and no rebuild is requested.
        value?.let {
            fragment.controller.dependentsDropdownItems = it
            fragment.controller.requestRebuildCollection()
        }
    }
}
