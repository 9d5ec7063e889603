/*
 * Supplies one ViewModel factory for the benefits screens, mapping each view model class to a
 * builder that can read the creation extras.
 */
package life.league.benefits.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.benefits.presentation.googlewallet.BenefitsGoogleWalletViewModel
import life.league.benefits.presentation.googlewallet.WALLET_CLIENT_KEY
import life.league.benefits.presentation.zoomableimage.BenefitsZoomableImageViewModel

internal object BenefitsPresentationModule {

    private fun createZoomableImageViewModel(extras: CreationExtras): BenefitsZoomableImageViewModel {
        return BenefitsZoomableImageViewModel()
    }

    /**
     * The wallet client comes from the extras under WALLET_CLIENT_KEY, and the lookup yields null
     * if the caller did not put it there.
     */
    private fun createGoogleWalletViewModel(extras: CreationExtras): BenefitsGoogleWalletViewModel {
        return BenefitsGoogleWalletViewModel(
            extras[WALLET_CLIENT_KEY]
        )
    }

    /**
     * The factory chooses an initializer by the requested class, and asking for any class not
     * registered here throws IllegalArgumentException.
     */
    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer { createZoomableImageViewModel(this) }
        initializer { createGoogleWalletViewModel(this) }
    }
}
