/*
 * Renders the account setup step from an observable state holder: the router picks a loading,
 * error or content screen from the view model's state, and the content screen lays out a scrolling
 * header and consent form above a fixed continue button. Every checkbox reads its checked value
 * from AccountSetupState and reports changes only as AccountSetupEvent values through
 * onEventChange, so what the screen shows follows the next state the view model emits. The
 * continue button either hands off to onContinueClick when the form is Valid or asks for
 * validation. An Invalid result marks the policy checkbox and shows an error line, and links
 * inside the policy sentence are located by tags carried in the state.
 */
package life.league.sharedcommon.ui.foundation.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.HighmarkFoundationDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupEvent
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupState
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.FormValidationState
import life.league.sharedcommon.ui.util.getAnnotatedString
import life.league.sharedcommon.ui.widgets.FooterButtons
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen
import pillbutton.errorTextColor

/**
 * Stateless content for the Loaded case, so it can be driven by any AccountSetupState. Events,
 * link taps and continue are all forwarded to callers, and the outer column splits the height
 * between the scrolling body and the footer.
 */
@Composable
internal fun AccountSetupScreenContent(
    state: AccountSetupState,
    drawables: HighmarkFoundationDrawables,
    onEventChange: (AccountSetupEvent) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfServiceClick: () -> Unit,
    modifier: Modifier = Modifier,
    onContinueClick: (termsAndConditionsAccepted: Boolean) -> Unit,
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // weight(1f) gives this scrolling column all height left after the footer is measured, so a
    // long form scrolls while the continue button stays on screen. Without the weight, the scroll
    // column would claim the whole height and push the footer off.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f)
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header first, then the form, with a single one-unit gap between them.
        AccountSetupHeader(drawables)
        OneVerticalSpacer()
        AccountSetupForm(
            state = state,
            onEventChange = onEventChange,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onTermsOfServiceClick = onTermsOfServiceClick
        )
    }

    // Kept outside the scrolling column so it never scrolls away. The click handler reads the
    // state captured in this composition, which is the latest state after any recomposition.
    FooterButtons(
        primaryButtonText = stringResource(R.string.highmark_account_setup_continue_button),
        onPrimaryButtonClick = { onPrimaryClickButton(state, onContinueClick, onEventChange) },
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.one
        )
    )
}

/**
 * Chooses between proceeding and requesting validation from state.isValid alone; it never
 * validates the form itself.
 */
private fun onPrimaryClickButton(
    state: AccountSetupState,
    onContinueClick: (termsAndConditionsAccepted: Boolean) -> Unit,
    onEventChange: (AccountSetupEvent) -> Unit
) {
    // Only a Valid form continues, passing the current newsletter checkbox value. Any other
    // validation state, including one not yet computed, sends OnValidateForm instead, and the next
    // emitted state decides whether the error styling appears.
    when (state.isValid) {
        is FormValidationState.Valid -> onContinueClick(state.accountSetupFormData.newsletterCheckbox)
        else -> onEventChange(AccountSetupEvent.OnValidateForm)
    }
}

/**
 * Stacks the policy consent row above the newsletter row with a one-and-a-half-unit gap; all state
 * and callbacks are passed straight through.
 */
@Composable
private fun AccountSetupForm(
    state: AccountSetupState,
    onEventChange: (AccountSetupEvent) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfServiceClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    PrivacyPolicyAndTermsOfServiceCheckbox(
        state = state,
        onEventChange = onEventChange,
        onPrivacyPolicyClick = onPrivacyPolicyClick,
        onTermsOfServiceClick = onTermsOfServiceClick,
    )
    OneAndHalfVerticalSpacer()
    NewsletterEmailCheckbox(
        state = state,
        onEventChange = onEventChange,
    )
}

/**
 * Centered title, optionally preceded by an illustration.
 */
@Composable
private fun AccountSetupHeader(
    drawables: HighmarkFoundationDrawables,
    modifier: Modifier = Modifier
) {

    // The image and the gap after it appear only when the drawables supply an id; with null, the
    // title sits at the top alone.
    drawables.accountSetupCompleteYourAccount?.let { drawableId ->
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(drawableId),
                contentDescription = null
            )
        }
        ThreeVerticalSpacer()
    }

    // The test tag is exposed as a resource id so UI tests outside Compose can find the title.
    GenesisHeadingText(
        text = stringResource(R.string.highmark_account_setup_header),
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("account-setup-screen-title"),
        textStyle = TextStyle(
            textAlign = TextAlign.Center
        )
    )
}

@Composable
@Preview
private fun AccountSetupScreenWithMessagePreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,

    ) = GenesisTheme(theme) {

}

@Composable
@Preview
private fun AccountSetupScreenWithoutMessagePreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
}

/**
 * Checkbox and label sit side by side with top alignment so a wrapped label starts level with the
 * box.
 */
@Composable
private fun NewsletterEmailCheckbox(
    state: AccountSetupState,
    onEventChange: (AccountSetupEvent) -> Unit
) = Row(
    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
) {
    // The checked value comes only from state, so a tap changes the box only after the view model
    // emits a state with the new value.
    GenesisCheckbox(
        checked = state.accountSetupFormData.newsletterCheckbox,
        label = "",
        onCheckedChange = { onEventChange(AccountSetupEvent.OnNewsletterCheckChange(it)) }
    )
    // The label is a formatted resource with the app name substituted in.
    GenesisText(
        text = stringResource(
            R.string.highmark_account_setup_newsletter_checkbox,
            stringResource(R.string.app_name)
        ),
        modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)
    )
}

/**
 * Builds one sentence with two tappable links and a checkbox whose error styling follows the
 * validation state.
 */
@Composable
private fun PrivacyPolicyAndTermsOfServiceCheckbox(
    state: AccountSetupState,
    onEventChange: (AccountSetupEvent) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfServiceClick: () -> Unit,
) = Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

    // The two link labels are substituted into the full sentence, so their positions must be found
    // afterwards.
    val privacyPolicy = stringResource(R.string.highmark_account_setup_privacy_policy)
    val tosPolicy = stringResource(R.string.highmark_account_setup_tos)
    val fullText = stringResource(
        R.string.highmark_account_setup_tos_checkbox,
        privacyPolicy,
        tosPolicy
    )

    // indexOf returns the first match, so each range assumes its label appears verbatim in
    // fullText. For example, a 14-character label found at index 15 gives the range 15 to 29; a
    // label not found yields -1 as its start.
    val api = fullText.indexOf(privacyPolicy)
    val apiEnd = api + privacyPolicy.length

    val defaultPolicy = fullText.indexOf(tosPolicy)
    val defaultPolicyEnd = defaultPolicy + tosPolicy.length

    // The same tags are used in onClick below to look the ranges back up, so the tag values in
    // state must differ for the two links to be told apart.
    val annotatedString = getAnnotatedString(
        text = fullText,
        primaryTag = state.privacyPolicyTag,
        start = api,
        end = apiEnd,
        secondaryTag = state.termsOfServiceTag,
        secondaryStart = defaultPolicy,
        secondaryEnd = defaultPolicyEnd,
        primaryColor = GenesisTheme.colors.interactive.actionPrimary,
        secondaryColor = GenesisTheme.colors.interactive.actionPrimary,
        fontSize = GenesisTheme.typography.bodyOne.fontSize,
        primaryWeight = FontWeight.Bold,
        secondaryWeight = FontWeight.Bold,
        primaryDecoration = TextDecoration.None,
        secondaryDecoration = TextDecoration.None
    )

    // The error status is worked out again from state.isValid on every recomposition, so it
    // clears as soon as the state becomes valid.
    GenesisCheckbox(
        checked = state.accountSetupFormData.privacyCheckbox,
        label = "",
        status = if (state.isValid is FormValidationState.Invalid) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL,
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("account-setup-screen-policy-agree"),

        onCheckedChange = {
            onEventChange(AccountSetupEvent.OnPrivacyPolicyCheckChange(it))
        }
    )

    // Groups the sentence with the optional error line so the error appears directly beneath it,
    // beside the checkbox.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A tap passes a character offset; querying annotations from that offset to itself returns
        // the ones covering that character. Both tags are checked in turn, so a tap outside both
        // ranges does nothing.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.padding(top = GenesisTheme.spacing.quarter),
            style = GenesisTheme.typography.bodyOne,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    start = offset,
                    end = offset,
                    tag = state.privacyPolicyTag
                ).firstOrNull()?.let { _ ->
                    onPrivacyPolicyClick()
                }
                annotatedString.getStringAnnotations(
                    start = offset,
                    end = offset,
                    tag = state.termsOfServiceTag
                ).firstOrNull()?.let { _ ->
                    onTermsOfServiceClick()
                }
            }
        )
        // Shown only while the form is Invalid, matching the ERROR status on the checkbox.
        if (state.isValid is FormValidationState.Invalid) {
            GenesisText(
                text = stringResource(R.string.highmark_account_setup_tos_error_message),
                style = GenesisTextStyle.X_SMALL,
                textStyle = TextStyle(

                    color = errorTextColor(
                        genesisTheme = GenesisTheme
                    )
                )
            )
        }
    }
}

/**
 * Public entry point that observes the view model and maps each observable state to a screen.
 */
@Composable
fun AccountSetupRouter(
    viewModel: AccountSetupViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onContinueClick: (Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTermsOfServiceClick: () -> Unit
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Copying into localState allows smart casts on the delegated value. Uninitialized and any
    // other states render nothing.
    when (val localState = state) {
        is Loading -> HighmarkLoadingScreen(highmarkCommonDrawables)
        is Loaded -> AccountSetupScreenContent(
            state = localState.data,
            drawables = highmarkCommonDrawables.highmarkFoundationDrawables,
            onContinueClick = onContinueClick,
            onEventChange = viewModel::onEvent,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            modifier = modifier,
            onTermsOfServiceClick = onTermsOfServiceClick
        )
        is Failed -> HighmarkErrorScreen(highmarkCommonDrawables)
        is Uninitialized -> {}
        else -> {}
    }
}
