/*
 * Shows the confirmation screen at the end of the dependent form flow. The fragment reads title
 * and description string resource ids from its navigation arguments and hands them to
 * DependentFormSuccessView. Both the toolbar back arrow and the Close button call onCloseClicked,
 * which records an analytics click and then navigates to the manage dependents landing screen. A
 * screen-view event is sent from onResume, so it fires each time the fragment comes back to the
 * foreground, not only on first creation. The analytics tracker is injected through Koin via
 * WalletKoinComponent.
 */
package life.league.wallet.dependents.dependentforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.analytics.trackAddDependentSuccessScreenConfirmBtnClick
import life.league.wallet.analytics.trackAddDependentSuccessScreenView
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.dependents.util.DependentsToolbar
import org.koin.android.ext.android.inject

class DependentFormSuccessFragment : Fragment(), WalletKoinComponent {

    /**
     * title and description hold string resource ids, not text, and the arguments are read when
     * first accessed during composition.
     */
    val args: DependentFormSuccessFragmentArgs by navArgs()

    private val analyticsTracker: AnalyticsTracker by inject()

    private fun onCloseClicked() {
        // Tracking runs before navigation, so the click is recorded even when no nav controller is
        // found and the navigation call is skipped.
        analyticsTracker.trackAddDependentSuccessScreenConfirmBtnClick()
        // Navigate to the manage dependents landing screen
        findNavControllerSafely()?.navigateSafely(
            DependentFormSuccessFragmentDirections.actionDependentFormSuccessToManageDependentsLanding()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loads Compose Feature
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Declare Title and Description variables here
                val title = args.title
                val description = args.description
                // Pass those variables to the view
                DependentFormSuccessView(title, description, ::onCloseClicked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background or from another screen logs the
        // view again.
        analyticsTracker.trackAddDependentSuccessScreenView()
    }

}

@Composable
internal fun DependentFormSuccessView(
    @StringRes title: Int,
    @StringRes description: Int,
    onCloseClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Back navigation reuses the close handler, so pressing back also logs the confirm-button
        // event and goes to the landing screen rather than popping the stack.
        DependentsToolbar(showBackNavigation = true, onBackNavigationClicked = { onCloseClicked() })
        Column(
            modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The content description gives screen readers a success label for the confirmation
            // image.
            Image(
                painter = painterResource(id = R.drawable.ic_confirmation),
                alignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                contentDescription = stringResource(id = R.string.wallet_success)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .run { padding(vertical = GenesisTheme.spacing.one) },
                text = stringResource(id = title),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.headingThree
            )
            // The description sits below the heading-styled title and uses subdued body text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .run { padding(vertical = GenesisTheme.spacing.one) },
                text = stringResource(id = description),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne,
                color = GenesisTheme.colors.onSurface.textSubdued
            )
            // The weighted spacer takes all leftover height, which pins the Close button to the
            // bottom edge and leaves the image and texts stacked above it.
            Spacer(modifier = Modifier.weight(1f))
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.genesis_close),
                onClick = onCloseClicked
            )
        }
    }
}
