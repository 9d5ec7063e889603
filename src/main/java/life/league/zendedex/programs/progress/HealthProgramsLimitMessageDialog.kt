/*
 * Shows a bottom sheet about a program limit, with a title, a description and a Close button. The
 * fragment gets its view model from a factory built with the Programs component's analytics
 * tracker and reports the first showing to it. It renders the view model's state through the
 * stateless ProgramLimitDialog composable. Pressing Close reports the close to the view model and
 * then dismisses the sheet. A preview draws the same composable under each theme the preview
 * provider supplies.
 */
package life.league.zendedex.programs.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.programs.Programs
import themebackground.themeBackground
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The graph's healthProgramsLimitMessageDialog (written from the graph, its view model and the
 * composable below): shows the limit's title and description from its arguments, reports the view,
 * and closes on Close.
 */
class HealthProgramsLimitMessageDialog : BottomSheetDialogFragment() {

    /**
     * The delegate is lazy, so the factory and Programs.component are only read when the view
     * model is first requested, not when the fragment is constructed, and later lookups reuse the
     * stored instance.
     */
    private val viewModel: HealthProgramsLimitDialogViewModel by viewModels {
        HealthProgramsLimitDialogViewModel.getFactory(Programs.component.analyticsTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A non-null bundle means the fragment is being restored, for example after a
        // configuration change, so the showing is reported only on first creation and not again on
        // recreation.
        if (savedInstanceState == null) viewModel.onViewShown()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Collection pauses while the lifecycle is below STARTED, and each new state the
                // view model emits recomposes the dialog with its title and description.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Stateless composable: it only draws the given strings and forwards the button
                // press, so the fragment and the preview share it.
                ProgramLimitDialog(
                    title = state.title,
                    description = state.description,
                    onClose = {
                        viewModel.onCloseClick()
                        dismiss()
                    },
                )
            }
        }
    }
}

@Composable
fun ProgramLimitDialog(
    title: String,
    description: String,
    onClose: () -> Unit,
) {
    // The theme's extraLarge shape, passed through squareBottom, is used only for clipping below.
    val shape = GenesisTheme.shapes.extraLarge.squareBottom()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .themeBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading is centred, while the description below it is left-aligned.
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.MEDIUM,
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
            ),
        )

        OneAndHalfVerticalSpacer()

        GenesisText(
            text = description,
            textAlign = TextAlign.Left,
        )

        ThreeVerticalSpacer()

        // The button is full width with a fixed 52dp height, and its label comes from resources
        // rather than from the state.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = stringResource(R.string.zendedex_close),
            onClick = onClose,
        )
    }
}

/**
 * Excluded from coverage, it renders once for each theme from ThemePreviewProvider, with fixed
 * sample text and a close action that does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun ProgramLimitDialogPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ProgramLimitDialog(
            title = "You're ambitious!",
            description = "You can only join up to 5 custom programs. Leave a custom program to join a new one, or search our wide variety of other available programs.",
            onClose = {},
        )
    }
}
