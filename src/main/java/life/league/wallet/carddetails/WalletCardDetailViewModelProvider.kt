/*
 * Gets a WalletCardDetailViewModel through Koin's getViewModel from the stored qualifier, the
 * parameters and an owner supplier.
 */
package life.league.wallet.carddetails

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WalletCardDetailViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> WalletCardDetailViewModel {
    override fun invoke(): WalletCardDetailViewModel {
        // The owner goes in as an uncalled function, such as a ViewModelOwnerProvider, and
        // getViewModel decides when to call it.
        return componentCallbacks.getViewModel(
            qualifier,
            WalletCardDetailViewModel::class,
            owner,
            parameters
        )
    }
}
