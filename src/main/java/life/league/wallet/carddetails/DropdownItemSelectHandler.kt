/*
 * Wraps dropdown selection as a function value that forwards each selected item to the fragment's
 * onDependentsDropDownItemSelected.
 */
package life.league.wallet.carddetails

import life.league.genesis.commons.compose.component.input.DropdownItem

class DropdownItemSelectHandler(private val fragment: WalletCardDetailFragment) : (DropdownItem) -> Unit {
    override fun invoke(dropdownItem: DropdownItem) {
        fragment.onDependentsDropDownItemSelected(dropdownItem)
    }
}
