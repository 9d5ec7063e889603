/*
 * Shows the screen that confirms a dependent invite was emailed. The fragment reads the email from
 * its navigation arguments, hosts a Compose view that renders it, and sends analytics events. The
 * toolbar back arrow and the Close button both call the same handler, which logs the close click
 * and then navigates to the dependents landing. A private helper recolors the email inside the
 * formatted description so it stands out from the subdued text around it.
 */
package life.league.wallet.dependents.dex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.WalletResources
import life.league.wallet.analytics.trackDependentInviteSuccessCloseBtnClick
import life.league.wallet.analytics.trackDependentInviteSuccessScreenView
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.dependents.util.DependentsToolbar
import org.koin.android.ext.android.inject

/**
 * The invite's success page, which the file is named for and the invite-by-email screen opens:
 * written from its arguments (the email the invite went to), its direction back to the dependents
 * landing, its two analytics events and the view below, in the form of the dependent form's success
 * page.
 */
class DependentInviteSuccessFragment : Fragment(), WalletKoinComponent {

    /**
     * Built lazily from the fragment's arguments bundle on first access; a missing or null email
     * makes that access throw, as the args class enforces.
     */
    private val args: DependentInviteSuccessFragmentArgs by navArgs()
    /**
     * Resolved lazily by Koin on first use, here in both the close handler and onResume.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Both the toolbar back arrow and the Close button call this, so each counts as a close click.
     * The event is logged before navigating, so it is still sent when no nav controller is found
     * and the safe call skips navigation.
     */
    private fun onCloseClicked() {
        analyticsTracker.trackDependentInviteSuccessCloseBtnClick()
        // The direction is created without a request id, so the action's default argument is what
        // the landing receives.
        findNavControllerSafely()?.navigateSafely(
            DependentInviteSuccessFragmentDirections.actionDependentInviteSuccessToManageDependentsLanding()
        )
    }

    /**
     * Returns a ComposeView instead of inflating a layout; the content lambda reads args.email, so
     * the email argument is resolved when the view first composes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            DependentInviteSuccessView(args.email, ::onCloseClicked)
        }
    }

    /**
     * Logged on every resume, not once per creation, so coming back to this screen from another
     * screen or from the background records another view.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackDependentInviteSuccessScreenView()
    }
}

/**
 * Puts a toolbar on top and a column beneath it. The email only feeds the description text, and
 * onCloseClick is wired to both the back arrow and the button.
 */
@Composable
internal fun DependentInviteSuccessView(
    email: String,
    onCloseClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DependentsToolbar(
            showBackNavigation = true,
            onBackNavigationClicked = {
                onCloseClick.invoke()
            }
        )

        // Fills the space under the toolbar. The Spacer below takes a weight, so it absorbs all
        // leftover height and the center arrangement has nothing left to distribute. As a result,
        // the image and texts sit at the top of this column and the button is pushed to the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                alignment = Alignment.Center,
                painter = painterResource(id = WalletResources.drawable.ic_confirmation),
                contentDescription = stringResource(id = WalletResources.string.wallet_success)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = GenesisTheme.spacing.one),
                text = stringResource(
                    id = WalletResources.string.wallet_dex_invite_sent,
                ),
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.headingThree,
            )
            // The description string is first formatted with the email, then the email's span
            // inside the result is recolored with the primary background color while the rest
            // keeps the subdued color.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = GenesisTheme.spacing.one),
                text = createEmailString(
                    stringResource(id = WalletResources.string.wallet_dex_invite_confirmation_description_email, email),
                    email = email,
                    GenesisTheme.colors.primary.backgroundDefault
                ),
                textAlign = TextAlign.Center,
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.subtitleOne
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = stringResource(
                    id = WalletResources.string.wallet_dex_invite_confirmation_expiration_time,
                ),
                textAlign = TextAlign.Center,
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.subtitleOne
            )
            Spacer(modifier = Modifier.weight(1f))
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = WalletResources.string.genesis_close),
                onClick = onCloseClick
            )
        }
    }
}


// Styles the first occurrence of the email inside the text with the given color.
private fun createEmailString(text: String, email: String, color: Color): AnnotatedString {
    val builder = AnnotatedString.Builder(text)
    val spanStyle = SpanStyle(
        color = color
    )
    // The start and end offsets both come from the same search, and the style covers index up to
    // index plus the email length, exclusive. For example, a 12-character email found at index 20
    // is styled from 20 up to 32.
    val startIndex = text.indexOf(email)
    val endIndex = text.indexOf(email)
    builder.addStyle(spanStyle, startIndex, email.length + endIndex)
    return builder.toAnnotatedString()
}
