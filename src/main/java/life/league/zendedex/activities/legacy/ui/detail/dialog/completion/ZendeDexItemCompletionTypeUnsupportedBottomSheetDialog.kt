/*
 * Shows a bottom sheet telling the user that an item cannot be completed in this app version and
 * offering to open the Play Store listing. The fragment reads its detail item from navigation
 * arguments and passes that item to every analytics event it records. Its view is a ComposeView
 * hosting UnsupportedAppVersionScreen, which only draws the layout and hands each click back
 * through three callbacks. The fragment supplies those callbacks, so the composable itself has no
 * knowledge of analytics, intents or dismissal.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackUnsupportedActivityDismiss
import life.league.zendedex.activities.legacy.analytics.trackUnsupportedActivityNavigateToPlayStore
import life.league.zendedex.activities.legacy.analytics.trackUnsupportedActivityScreenView

/**
 * Because it extends BottomSheetDialogFragment, dismiss() closes the sheet, and the Compose
 * content fills the sheet's body.
 */
class ZendeDexItemCompletionTypeUnsupportedBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * navArgs reads the fragment's arguments lazily on first access, so args is only touched
     * inside callbacks and onResume, after the arguments have been attached.
     */
    private val args: ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs by navArgs()

    /**
     * This initializer runs when the fragment object is constructed, so ActivityLegacy.component
     * must already be available by the time the navigation component creates the dialog.
     */
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is tied to the fragment's context through requireContext(), which throws
        // if the fragment is not attached, but onCreateView only runs while it is attached.
        return ComposeView(requireContext()).apply {
            this.setContent {
                GenesisTheme {
                    // The close icon only dismisses, while the secondary button records a dismiss
                    // event first and then dismisses. The primary button records an event and
                    // opens the Play Store details URL built from the application's package name,
                    // so package a.b opens details?id=a.b. It leaves the sheet open underneath.
                    UnsupportedAppVersionScreen(
                        onDismissClick = {
                            dismiss()
                        },
                        onPrimaryButtonClick = {
                            analyticsTracker.trackUnsupportedActivityNavigateToPlayStore(args.zendeDexDetailItem)
                            val packageName = this.context.applicationContext.packageName
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        },
                        onSecondaryButtonClick = {
                            analyticsTracker.trackUnsupportedActivityDismiss(args.zendeDexDetailItem)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * The screen view is tracked on every resume, not once, so leaving for the Play Store and
     * coming back records a second screen view.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackUnsupportedActivityScreenView(args.zendeDexDetailItem)
    }
}

/**
 * This composable is stateless: every action goes out through the three lambdas, and modifier
 * applies only to the outer Surface.
 */
@Composable
fun UnsupportedAppVersionScreen(
    onDismissClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer surface is clipped to the extraLarge shape after squareBottom() has been applied,
    // and the same shape is also passed as the Surface shape, so the background and the clip
    // match.
    Surface(
        modifier = modifier
            .clip(GenesisTheme.shapes.extraLarge.squareBottom())
            .fillMaxWidth(),
        shape = GenesisTheme.shapes.extraLarge.squareBottom()
    ) {
        Column(
            modifier = Modifier
                .clip(GenesisTheme.shapes.extraLarge.squareBottom())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OneVerticalSpacer()
            // With horizontalArrangement End, the dismiss icon sits at the trailing edge of a
            // full-width row, which follows the layout direction.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onClick = onDismissClick, modifier = Modifier.padding(end = GenesisTheme.spacing.one)) {
                    Icon(
                        painter = painterResource(id = R.drawable.zendedex_ic_dismiss),
                        contentDescription = stringResource(R.string.zendedex_dismiss),
                        tint = GenesisTheme.colors.onSurface.iconPrimary

                    )
                }
            }
            OneAndHalfVerticalSpacer()
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.headingThree,
                text = stringResource(R.string.zendedex_update_app_to_continue)
            )
            HalfVerticalSpacer()
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.bodyOne,
                text = stringResource(R.string.zendedex_incompatible_app_version)
            )
            FourVerticalSpacer()
            // The footer supplies the two labelled buttons and wires them straight to the
            // callbacks it receives, using one spacing unit of side padding where the texts above
            // use one and a half.
            GenesisButtonsFooter(
                primaryButtonText = stringResource(R.string.zendedex_go_to_play_store),
                secondaryButtonText = stringResource(id = R.string.zendedex_maybe_later),
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.one)
            )
        }
    }
}
