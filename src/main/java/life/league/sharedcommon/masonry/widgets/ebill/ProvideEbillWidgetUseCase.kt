package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory

class ProvideEbillWidgetUseCase : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        val activityFactory = rememberActivityViewModelFactory()
        // If no activity factory is available, no view model is created and nothing is drawn.
        val viewModel: EbillViewModel? = activityFactory?.let {
            viewModel(
                factory = it,
                viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                extras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory) {
                    (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                },
            )
        }
        viewModel?.let { EbillCard(it, deeplinkHandler) }
    }
}
