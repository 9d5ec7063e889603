/*
 * Renders the details screen for one health program from a nullable loading State. A top app bar
 * is always drawn, followed by a spinner, a retry trigger or the loaded program content. Loaded
 * content is a scrolling program column with a footer pinned below it, and the program's status
 * string picks the footer. Every click callback receives the loaded HealthProgramDetails, and the
 * Boolean flags only control which footer buttons appear and whether they are enabled.
 */
package life.league.zendedex.programs.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import colors.backgroundPrimaryColor
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.footer.PageFooter
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal

/**
 * Several parameters are renamed on the way down: isEligible becomes showAchievements, isEditable
 * becomes isLessonProgram, onModalClick becomes onContentClicked and onDetailClick becomes
 * onRemoveClicked. The footer buttons show only when the status is "available".
 */
@Composable
internal fun HealthProgramScreenUi(
    tracker: AnalyticsTracker,
    onBack: () -> Unit,
    isEligible: Boolean,
    isPrimaryEnabled: Boolean,
    showDismiss: Boolean,
    isDismissEnabled: Boolean,
    isEditable: Boolean,
    state: State<HealthProgramDetails>?,
    onModalClick: (HealthProgramDetails, Modal) -> Unit,
    onDetailClick: (HealthProgramDetails) -> Unit,
    onPrimaryClick: (HealthProgramDetails) -> Unit,
    onDismissClick: (HealthProgramDetails) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar is placed before the when, so it appears for every state, including null.
        TopAppBar(onBack, state, tracker)

        when (state) {
            // Null draws nothing inside the when. Its spinner is added after the when, below the
            // app bar.
            null -> {}
            is Loading, is Uninitialized -> {
                GenesisCenteredIntermittentProgressBar()
            }
            is Failed -> {
                // No error content is shown. onRetry is called from composition itself, so it runs
                // each time this branch recomposes while the state stays Failed.
                onRetry()
            }
            is Loaded -> {
                // weight(1f) lets this column take all the height the outer column has left below
                // the app bar.
                Column(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With weight(1f), the program column gets only the space the wrap-content
                    // footer leaves. This keeps the footer at the bottom of the screen.
                    ProgramColumnUi(
                        details = state(),
                        tracker = tracker,
                        showAchievements = isEligible,
                        isLessonProgram = isEditable,
                        onContentClicked = onModalClick,
                        onRemoveClicked = onDetailClick,
                        modifier = Modifier.weight(1f).fillMaxSize()
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(GenesisTheme.backgroundPrimaryColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The status is matched as an exact string. "available" shows the action
                        // buttons and "unavailable" shows the limit message. Any other value,
                        // including a different letter case, leaves the footer empty.
                        when (state().status) {
                            "available" -> {
                                GenesisButton(
                                    text = stringResource(R.string.zendedex_add_to_journey),
                                    style = GenesisButtonStyle.PRIMARY,
                                    modifier = Modifier
                                        .padding(top = GenesisTheme.spacing.threeQuarters)
                                        .padding(horizontal = GenesisTheme.spacing.one)
                                        .padding(
                                            bottom = if (showDismiss) {
                                                GenesisTheme.spacing.threeQuarters
                                            } else {
                                                GenesisTheme.spacing.three
                                            }
                                        )
                                        .fillMaxWidth(),
                                    enabled = isPrimaryEnabled,
                                    onClick = {
                                        onPrimaryClick(state())
                                    }
                                )
                                // Dismiss appears only when showDismiss is true. This is the same
                                // flag that chose the primary button's bottom padding above.
                                if (showDismiss) {
                                    // While isDismissEnabled is false, this button is both
                                    // disabled and drawn in its loading style. The caller signals
                                    // an in-flight dismiss by turning that flag off.
                                    GenesisButton(
                                        text = stringResource(R.string.zendedex_dismiss_from_suggestion),
                                        style = GenesisButtonStyle.SECONDARY,
                                        modifier = Modifier
                                            .padding(horizontal = GenesisTheme.spacing.one)
                                            .padding(bottom = GenesisTheme.spacing.three)
                                            .fillMaxWidth(),
                                        isLoading = !isDismissEnabled,
                                        enabled = isDismissEnabled,
                                        onClick = {
                                            onDismissClick(state())
                                        }
                                    )
                                }
                            }
                            "unavailable" -> {
                                // Shown when the program cannot be added. The title and
                                // description come from string resources.
                                PageFooter(
                                    titleText = stringResource(R.string.zendedex_program_limit_message_title),
                                    subtitleText = stringResource(R.string.zendedex_program_limit_message_description),
                                    modifier = Modifier.padding(top = GenesisTheme.spacing.one)
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // A null state gets the same spinner as Loading and Uninitialized, placed directly under
        // the app bar.
        if (state == null) {
            GenesisCenteredIntermittentProgressBar()
        }
    }
}
