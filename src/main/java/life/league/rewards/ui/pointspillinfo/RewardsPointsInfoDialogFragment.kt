/*
 * Shows rewards points information in a bottom sheet whose title and HTML body come from
 * navigation arguments. When no body is passed, a default description string is shown instead.
 * onCreateView builds a ComposeView, reads the arguments inside the Genesis content block and
 * hands them to the private RewardsPointsInfoDialog composable together with two callbacks. A
 * dismiss request calls the fragment's dismiss(). Tapping a link in the body passes its URL to the
 * navigation router, which opens it with browser support. If there is no router, link taps do
 * nothing.
 */
package life.league.rewards.ui.pointspillinfo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.Rewards
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.rewards.core.R

class RewardsPointsInfoDialogFragment : BottomSheetDialogFragment() {

    /**
     * Parsed from the fragment's arguments on first read, which happens inside the Compose content
     * rather than at construction.
     */
    private val args by navArgs<RewardsPointsInfoDialogFragmentArgs>()

    /**
     * Looked up once from the rewards component on first use. It can be null, and the only use
     * goes through ?., so a missing router makes link taps no-ops.
     */
    private val navigationRouter: NavigationRouter? by lazy { Rewards.rewardsComponent.navigationRouter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val title = args.title
                val body = args.body
                // The link string is parsed into a Uri at tap time. The nav controller and context
                // are also looked up at tap time, not when the content is composed.
                RewardsPointsInfoDialog(
                    onDismiss = { dismiss() },
                    onLinkClick = {
                        navigationRouter?.navigateWithBrowserSupport(
                            uri = Uri.parse(it),
                            controller = findNavControllerSafely(),
                            context = requireContext(),
                        )
                    },
                    title = title,
                    body = body,
                )
            }
        }
    }
}

/**
 * Sets the title in the sheet's top bar, hides the close icon and enables dragging. Every dismiss
 * request is forwarded to onDismiss.
 */
@Composable
private fun RewardsPointsInfoDialog(
    onDismiss: () -> Unit,
    onLinkClick: (String) -> Unit,
    title: String?,
    body: String?,
) {
    GenesisModalBottomSheet(
        onDismissRequest = onDismiss,
        topBarCloseIconVisible = false,
        topBarTitle = title,
        dragEnabled = true,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(GenesisTheme.shapes.extraLarge.squareBottom())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fallback applies only when body is null. A tap that yields a null
                // GenesisHtmlLink is ignored, and otherwise only the link's url reaches
                // onLinkClick.
                GenesisParagraphText(
                    htmlContent = body ?: stringResource(R.string.rewards_points_pill_info_dialog_description),
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    onLinkClick = { link: GenesisHtmlLink? -> link?.let { onLinkClick(it.url) } },
                )
            }
        }
    }
}
