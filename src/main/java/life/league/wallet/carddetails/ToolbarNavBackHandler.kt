/*
 * Function value that forwards a toolbar back-navigation click to the fragment's
 * onClickToolbarNavBack.
 */
package life.league.wallet.carddetails

class ToolbarNavBackHandler(private val fragment: WalletCardDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.onClickToolbarNavBack()
    }
}
