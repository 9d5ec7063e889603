/*
 * Builds the body of a scrollable dialog that lists achievement progress cards between a header
 * and a footer. MoreProgress places HeaderMorePrograms, one ProgressCard per achievement and
 * FooterMorePrograms in a single LazyColumn, so all three scroll together. Each button reports a
 * DialogActions value through onButtonClicked and then calls onDismiss, in that order, so the
 * caller learns which action closed the dialog before it is dismissed. The drawables default to
 * those from the events injection component and are passed down to the close icon and every card.
 */
package life.league.rewards.events.presentation.moreprogress

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.R
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.progress.ProgressCard
import life.league.rewards.events.presentation.viewmodel.DialogActions

@Composable
fun CloseButtonMorePrograms(
    rewardsDrawables: InternalRewardsDrawables,
    onClick: () -> Unit
) {
    // The modifier order matters: padding comes first, then size, then clickable, so the tappable
    // area is only the one-spacing-unit icon and not its padding. Role.Button makes accessibility
    // services announce the icon as a button.
    GenesisIcon(
        icon = rewardsDrawables.eventsCloseButtonIcon,
        contentDescription = stringResource(R.string.rewards_close),
        modifier = Modifier
            .padding(GenesisTheme.spacing.oneAndHalf)
            .size(GenesisTheme.spacing.one)
            .clickable(
                role = Role.Button,
                onClick = onClick,
            ),
        tint = GenesisTheme.colors.tertiary.borderDefault
    )
}

@Composable
fun FooterMorePrograms(
    onButtonClicked: (DialogActions) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.twoAndHalf,
            end = GenesisTheme.spacing.twoAndHalf,
            top = GenesisTheme.spacing.oneAndHalf,
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Reports VIEW_ALL and then dismisses, the same two-step pattern as the other buttons.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.rewards_more_achievements_minimal_cta),
            style = ButtonStyle.Minimal,
            onClick = {
                onButtonClicked(DialogActions.VIEW_ALL)
                onDismiss()
            }
        )
        // The top half-spacing separates this button from the minimal one above it, and the bottom
        // three-spacing leaves room at the end of the list.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = GenesisTheme.spacing.three,
                    top = GenesisTheme.spacing.half
                ),
            text = stringResource(R.string.rewards_more_achievements_primary_cta),
            style = ButtonStyle.Primary,
            onClick = {
                onButtonClicked(DialogActions.TAKE_ME_BACK)
                onDismiss()
            }
        )
    }
}

@Composable
fun HeaderMorePrograms(
    rewardsDrawables: InternalRewardsDrawables,
    onButtonClicked: (DialogActions) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda becomes onClick for the icon, reporting CLOSE before dismissing.
        CloseButtonMorePrograms(rewardsDrawables){
            onButtonClicked(DialogActions.CLOSE)
            onDismiss()
        }
        // fillMaxWidth is what lets TextAlign.Center center the title across the dialog, since the
        // column itself aligns children to the start.
        GenesisText(
            text = stringResource(R.string.rewards_more_achievements_title),
            textStyle = GenesisTheme.typography.headingTwo.copy(
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf)
        )

    }
}
@Composable
fun MoreProgress(
    state: MoreProgressState,
    onButtonClicked: (DialogActions) -> Unit,
    rewardsDrawables: InternalRewardsDrawables = eventsComponent.getRewardsDrawables(),
    onDismiss: () -> Unit
) {
    // The nested-scroll interop connection lets the LazyColumn's scrolling cooperate with a
    // View-system parent that supports nested scrolling.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // remember has no key, so the list from the first composition is kept, and a later
        // MoreProgressState with different achievements is not shown while this composable stays
        // in composition.
        val achievementsList = remember { state.achievements }
        // With an empty achievements list, only the header and footer items are shown.
        LazyColumn {
            item {
                HeaderMorePrograms(rewardsDrawables, onButtonClicked, onDismiss)
            }
            // The horizontal padding of twoAndHalf matches the footer column, so the cards line up
            // with the buttons.
            items(achievementsList) { achievement ->
                ProgressCard(
                    progress = achievement,
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one,
                    ),
                    drawables = rewardsDrawables
                )
            }
            item {
                FooterMorePrograms(onButtonClicked, onDismiss)
            }
        }

    }
}

@SuppressLint("ExcludeComposePreviews")
@Composable
@Preview(name = "More Progress Dialog")
fun MoreProgressDialogPreview() {
    GenesisTheme {
    }
}
