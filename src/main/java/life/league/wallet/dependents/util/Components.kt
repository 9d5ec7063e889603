package life.league.wallet.dependents.util

// The source form of ComponentsKt.java beside it (that file is the Compose compiler's output for
// this function, and stays out of the build): the dependents screens' top bar.

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R as WalletResources

/**
 * The dependents' toolbar: the title defaults to the "Dependents" string; showBackNavigation is
 * the app bar's modal (close) form.
 */
@Composable
fun DependentsToolbar(
    dependentName: String? = stringResource(WalletResources.string.wallet_dependents),
    showBackNavigation: Boolean = false,
    onBackNavigationClicked: (() -> Unit)? = null,
) {
    GenesisTopAppBar(
        title = { Text(text = dependentName.orEmpty(), style = GenesisTheme.typography.subtitleOne) },
        isModal = showBackNavigation,
        navigationOnClick = onBackNavigationClicked,
    )
}
