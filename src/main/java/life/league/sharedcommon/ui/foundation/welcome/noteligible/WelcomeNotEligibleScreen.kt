/*
 * Shows a full-screen message made of an image, a heading, a description and one primary button,
 * all driven by a view model's state. The public composable collects that state and picks one of
 * two layouts. If the state flags a generic error, a fixed error image layout is shown and its
 * button calls onPrimaryButtonClick. Otherwise the content layout's button passes the state's
 * packageName to onBoxOutButtonClick. Both layouts tag the title and description with the same
 * test tags, so UI tests find them on either path.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkImageMessage

@Composable
fun WelcomeNotEligibleScreen(
    onPrimaryButtonClick: () -> Unit,
    onBoxOutButtonClick: (String) -> Unit,
    viewModel: WelcomeNotEligibleViewModel
) {
    // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes this
    // function and re-evaluates the branch below.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The error layout reuses the state's heading, description and button label, but swaps in a
    // fixed error drawable.
    if (state.isGenericError) {
        GenericErrorScreen(
            title = state.headingText,
            description = state.descriptionText,
            primaryButtonText = state.buttonLabelText,
            onPrimaryButtonClick = onPrimaryButtonClick
        )   
    } else {
        // On this path the caller's onPrimaryButtonClick is not invoked. The button instead
        // reports state.packageName through onBoxOutButtonClick.
        WelcomeNotEligibleScreenContent(
            state = state,
            onPrimaryButtonClick = {
              onBoxOutButtonClick(state.packageName)
            }
        )
    }
}

@Composable
private fun WelcomeNotEligibleScreenContent(
    state: WelcomeNotEligibleScreenState,
    onPrimaryButtonClick: () -> Unit
) {
    // Top padding uses spacing.five while the other sides use oneAndHalf, so the content starts
    // lower than its side margins. The column's fillMaxSize gives it a bounded height, which the
    // weighted spacer below depends on.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(
                Modifier.padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.five,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        TwoVerticalSpacer()
        GenesisImageMessage(
            modifier = Modifier.fillMaxWidth(),
            image = state.imageResId,
            contentDescription = null,
            mainContent = {
                MainContent(state)
            }
        )

        // When showSpacer is true, the weight(1f) spacer takes all leftover height and pushes the
        // button to the bottom edge. When it is false, the button sits directly under the image
        // message, separated only by its own top padding.
        if(state.showSpacer)
            Spacer(modifier = Modifier.weight(1f))
        GenesisButton(
            text = state.buttonLabelText,
            style = GenesisButtonStyle.PRIMARY,
            onClick = onPrimaryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .then(Modifier.padding(top = GenesisTheme.spacing.twoAndHalf))
        )
    }
}

@Composable
private fun MainContent(
    state: WelcomeNotEligibleScreenState
) {
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        TwoVerticalSpacer()
        // The tag argument is a non-null literal, so the heading is always tagged and exposed as a
        // resource id.
        GenesisHeadingText(
            text = state.headingText,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = applyDescriptionTestTag(Modifier, "user_ineligible_title"),
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
                color = GenesisTheme.colors.primary.backgroundHovered,
                fontWeight = FontWeight.W700
            )

        )
        OneVerticalSpacer()
        // The description gets the same color as the heading but is not bolded, keeping it
        // visually subordinate.
        GenesisParagraphText(
            text = state.descriptionText,
            style = GenesisParagraphTextStyle.SMALL_SUBTLE,
            modifier = applyDescriptionTestTag(Modifier, "user_ineligible_text"),
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
                color = GenesisTheme.colors.primary.backgroundHovered
            )
        )
    }
}

@Composable
private fun GenericErrorScreen(
    title: String,
    description: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit
) {
    // These test tags match those in MainContent, so a UI test can read the title and description
    // whichever branch is shown.
    HighmarkImageMessage(
        imageResource = R.drawable.ic_error,
        title = title,
        description = description,
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        titleTestTag = "user_ineligible_title",
        descriptionTestTag = "user_ineligible_text"
    )
}

@Preview
@Composable
private fun WelcomeNotEligibleScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) { }
}

// Exposes the test tag as a resource id; without a tag a bare Modifier is returned.
@OptIn(ExperimentalComposeUiApi::class)
private fun applyDescriptionTestTag(modifier: Modifier, tag: String?): Modifier {
    // With a tag, semantics marks testTagsAsResourceId so UI Automator sees the tag as a resource
    // id. The testTag call then attaches the tag itself.
    return if (tag != null) {
        modifier.semantics { testTagsAsResourceId = true }.testTag(tag)
    } else {
        Modifier
    }
}
