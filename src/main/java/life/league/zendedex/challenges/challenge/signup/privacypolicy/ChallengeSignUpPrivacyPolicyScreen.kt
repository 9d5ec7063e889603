/*
 * Renders the challenge sign-up consent step in Compose: a heading, two description paragraphs and
 * a bulleted list of data uses, a consent checkbox whose label holds a privacy policy link, an
 * optional error line, a continue button and a footer with the same link. The stateful overload at
 * the top collects the view model's state and passes it, with the view model's callbacks, to a
 * stateless overload that only draws. That overload can therefore be driven by plain values. A
 * LaunchedEffect in the stateful overload consumes the view model's one-off events and turns each
 * one into a navigation call. Both link texts are built by getPrivacyPolicyLinkString, which
 * attaches a link annotation for the phrase and styles its first occurrence.
 */
package life.league.zendedex.challenges.challenge.signup.privacypolicy

import androidx.annotation.ArrayRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import life.league.core.extension.announceForAccessibility
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.commons.compose.component.text.ClickableLinkText
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.asLinkAnnotatedString
import life.league.genesis.core.component.typography.params.clickableWords
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.zendedex.challenges.components.ErrorText
import life.league.zendedex.ChallengeSignUpFlowDirections
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import colors.actionPrimaryColor

/**
 * Stateful entry point: it wires the view model to the stateless screen and maps view model events
 * to navigation in the sign-up flow graph.
 */
@Composable
fun ChallengeSignUpPrivacyPolicyScreen(
    viewModel: ChallengeSignUpPrivacyPolicyViewModel,
    signUpFlowViewModel: ChallengeSignUpFlowViewModel,
    navController: NavController?,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because collectAsStateWithLifecycle is called without an initial value, state must be a
    // StateFlow. The remember keyed on viewModel reads it once per view model, so recomposition
    // does not restart collection. Collection pauses while the lifecycle is below STARTED.
    val state by remember(viewModel) { viewModel.state }.collectAsStateWithLifecycle()
    ChallengeSignUpPrivacyPolicyScreen(
        state,
        viewModel.onSignUpButtonClicked,
        viewModel.onCloseClicked,
        viewModel.onCheckboxChanged,
        viewModel.onCheckboxTextClicked,
        onPrivacyPolicyClicked,
        modifier
    )
    // Keyed on viewModel, so events are collected for as long as this screen stays in composition,
    // and collection restarts only when a different view model is passed in. If navController is
    // null, events are still consumed but nothing navigates.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect {
            when (it) {
                is ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateToSignUpDeviceConnectionScreen -> {
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.connectDevice(it.dataPoints))

                }

                is ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateToCompleteSignUp -> {
                    // The tracking mode is written to the shared flow view model before
                    // navigating, so the value is already set when the completion destination
                    // opens.
                    signUpFlowViewModel.setTrackingMode(it.trackingMode)
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.completeSignup())
                }

                // NavigateBack has no payload, so it is matched by equality rather than with is.
                // It leaves through finishSignup instead of popping this screen.
                ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateBack -> {
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.finishSignup())
                }
            }
        }
    }

}

/**
 * Stateless overload: everything it shows comes from the state and the callbacks passed in, and it
 * keeps no state of its own apart from the scroll position.
 */
@Composable
fun ChallengeSignUpPrivacyPolicyScreen(
    challengeSignUpPrivacyPolicyUiState: ChallengeSignUpPrivacyPolicyUiState,
    onSignUpButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    onCheckboxCheckChanged: (Boolean) -> Unit,
    onCheckboxTextClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = challengeSignUpPrivacyPolicyUiState
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {

        // The bar has an empty title and only serves as a modal close control. Its navigation icon
        // calls onCloseButtonClicked.
        GenesisTopAppBar(
            title = { },
            modifier = Modifier.fillMaxWidth(),
            isModal = true,
            navigationOnClick = onCloseButtonClicked,
            elevation = 0.dp,
        )
        // Only the inner column scrolls, so the top app bar and its close button stay fixed while
        // long content moves.
        val scrollState = rememberScrollState()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(GenesisTheme.spacing.oneAndHalf, 0.dp)
                .verticalScroll(scrollState)
        ) {
            OneAndHalfVerticalSpacer()
            OneAndHalfVerticalSpacer()
            GenesisHeadingText(
                text = stringResource(R.string.challenge_sign_up_screen_title),
                style = GenesisHeadingTextStyle.XX_LARGE,
                modifier = Modifier.fillMaxWidth(),
            )

            OneVerticalSpacer()
            // dataUsageStringArray is an array resource id, so the state decides which list of
            // data uses appears under the description.
            SignUpDescription(state.dataUsageStringArray)
            TwoAndHalfVerticalSpacer()
            SignUpCheckbox(
                state.checkboxChecked,
                onCheckboxCheckChanged,
                onCheckboxTextClicked,
                onPrivacyPolicyClicked,
                showError = state.showCheckboxError
            )
            // With the error shown, two OneVerticalSpacers (two units) replace one
            // OneAndHalfVerticalSpacer (1.5 units). The button therefore moves down by the error
            // text's height plus half a unit.
            if (state.showCheckboxError) {
                val errorText = R.string.challenge_sign_up_checkbox_error_text
                OneVerticalSpacer()
                // Align Start overrides the column's CenterHorizontally, so the error sits under
                // the checkbox's left edge.
                ErrorText(errorText, modifier = Modifier.align(Alignment.Start))
                // This runs when the error appears, not on each recomposition while
                // showCheckboxError stays true.
                val context = LocalContext.current
                val errorMessage = stringResource(id = errorText)
                // Keying on the resolved text also re-announces the message if the string changes,
                // for example after a locale change.
                LaunchedEffect(errorMessage) {
                    context.announceForAccessibility(errorMessage)
                }
                OneVerticalSpacer()
            } else {
                OneAndHalfVerticalSpacer()
            }
            // The button is always enabled. This screen does not check the checkbox before calling
            // onSignUpButtonClicked, and the error appears only when the state says so.
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.challenge_continue),
                onClick = onSignUpButtonClicked
            )
            OneVerticalSpacer()
            SignUpFooterText(onClick = onPrivacyPolicyClicked)
            OneAndHalfVerticalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "ChallengeSignUpPrivacyPolicyScreenErrorreview")
@Composable
fun ChallengeSignUpScreenErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "ChallengeSignUpPrivacyPolicyScreenPreview")
@Composable
fun ChallengeSignUpScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}

/**
 * The whole row is toggleable with the checkbox role, so toggling anywhere on it calls
 * onCheckedChange with the negated value. The indicator gets a null onCheckedChange and only shows
 * checked and error states.
 */
@Composable
private fun SignUpCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onCheckboxTextClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showError: Boolean = false,
) {
    val linkString = stringResource(id = R.string.challenge_sign_up_text_for_link)
    val annotatedString = getPrivacyPolicyLinkString(
        stringResource(id = R.string.challenge_sign_up_checkbox_text),
        linkString
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .toggleable(
                value = checked,
                enabled = true,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(it) }
            )
            .semantics(mergeDescendants = true) {
                // Expose the privacy policy link as a clickable word to accessibility services
                if (annotatedString.contains(linkString)) {
                    // When a translation of the label lacks the link phrase, no clickable word is
                    // exposed and the merged node only toggles.
                    clickableWords(annotatedString) { onPrivacyPolicyClicked() }
                }
            }
    ) {
        GenesisCheckboxIndicator(
            checked = checked,
            onCheckedChange = null,
            isError = showError,
        )
        OneHorizontalSpacer()
        // The callback gets the tapped annotation or null. A tap on the link phrase opens the
        // privacy policy, and a tap elsewhere in the label goes to onCheckboxTextClicked.
        ClickableLinkText(
            text = annotatedString,
            style = GenesisTheme.typography.bodyOne,
            modifier = Modifier.weight(1f),
            onClick = {
                if (it != null) {
                    onPrivacyPolicyClicked()
                } else {
                    onCheckboxTextClicked()
                }
            },
        )
    }
}

/**
 * Two fixed paragraphs followed by the bulleted list from listRes, which is indented by half a
 * spacing unit.
 */
@Composable
private fun SignUpDescription(
    @ArrayRes listRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        GenesisText(
            text = stringResource(id = R.string.challenge_sign_up_description_1),
            style = GenesisTextStyle.BASE
        )
        TwoVerticalSpacer()
        GenesisText(
            text = stringResource(id = R.string.challenge_sign_up_description_2),
            style = GenesisTextStyle.BASE
        )
        HalfVerticalSpacer()
        SignUpFormattedDescription(
            listRes,
            modifier = Modifier.padding(start = GenesisTheme.spacing.half)
        )
    }
}

/**
 * Uses the same link phrase as the checkbox label. The annotation passed to onClick is ignored, so
 * a tap anywhere on the footer text opens the privacy policy.
 */
@Composable
private fun SignUpFooterText(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val linkString = stringResource(id = R.string.challenge_sign_up_text_for_link)
    val annotatedString = getPrivacyPolicyLinkString(
        stringResource(id = R.string.challenge_sign_up_footer_text),
        linkString
    )
    ClickableLinkText(
        text = annotatedString,
        style = GenesisTheme.typography.bodyOne,
        modifier = modifier,
        onClick = { onClick() },
    )
}

/**
 * Each array entry becomes a row with a bullet, a 6 dp gap and the text, followed by a
 * quarter-unit spacer that is added after the last entry as well. An empty array draws an empty
 * column.
 */
@Composable
private fun SignUpFormattedDescription(
    @ArrayRes listRes: Int,
    modifier: Modifier = Modifier,
) {
    val list = stringArrayResource(listRes)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        list.forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                // Keeping the bullet in its own Text makes wrapped lines of the entry line up with
                // the entry's first character, not with the bullet.
                GenesisText(text = "\u2022", style = GenesisTextStyle.BASE)
                Spacer(modifier = Modifier.width(6.dp))
                GenesisText(text = it, style = GenesisTextStyle.BASE)
            }
            Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
        }
    }
}

/**
 * Composable only because it reads GenesisTheme for the link colour. It first attaches one
 * LinkAnnotation named after the link phrase, then copies that text and styles only the first
 * occurrence of the phrase in bold with the action colour, with no underline. For example, the
 * text "Read the privacy policy now" with the phrase "privacy policy" gives index 9 and styles the
 * range 9 to 23, which fits inside the length of 27.
 */
@Composable
private fun getPrivacyPolicyLinkString(string: String, linkString: String): AnnotatedString {
    val annotatedString = string.asLinkAnnotatedString(
        listOf(
            LinkAnnotation(
                name = linkString,
                url = ""
            )
        )
    )
    return buildAnnotatedString {
        append(annotatedString)
        val index = annotatedString.indexOf(linkString)
        // If the phrase is missing, indexOf returns -1 and the text is returned unstyled. The
        // second check keeps the end of the range within the text.
        if (index != -1 && index + linkString.length <= annotatedString.length) {
            addStyle(
                SpanStyle(
                    color = GenesisTheme.actionPrimaryColor,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.None
                ),
                index,
                index + linkString.length
            )
        }
    }
}
