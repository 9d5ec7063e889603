/*
 * Renders a list of benefit actions as a column of tappable rows, each with a leading icon, the
 * action name with an optional dot and a trailing navigation icon. ActionsContainer walks the list
 * and passes each action, its index and the whole list to ActionItem. ActionItem builds the two
 * icon lambdas with getActionIcon and getNavIcon and hands them to ActionRow. The index goes into
 * every test tag, so each row's parts can be found on their own, and it decides where dividers go.
 * A tap passes the tapped action back through onClickAction.
 */
package life.league.wallet.components.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.model.NavIcon

@Composable
fun ActionsContainer(
    actions: List<BenefitAction>,
    onClickAction: (BenefitAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole list is passed along so each item can compare its index with lastIndex. An
        // empty list leaves the column empty.
        actions
            .forEachIndexed { index, benefitAction ->
                ActionItem(index, benefitAction, onClickAction, actions)
            }
    }
}

@Composable
internal fun ActionItem(
    index: Int,
    benefitAction: BenefitAction,
    onClickAction: (BenefitAction) -> Unit,
    actions: List<BenefitAction>,
    modifier: Modifier = Modifier,
) {
    // The icon may size itself between the min and max bounds: at least half by threeQuarters
    // spacing and at most oneAndHalf spacing square.
    val actionIcon: @Composable BoxScope.() -> Unit = getActionIcon(
        iconUrl = benefitAction.iconUrl,
        modifier = Modifier.sizeIn(
            minWidth = GenesisTheme.spacing.half,
            minHeight = GenesisTheme.spacing.threeQuarters,
            maxWidth = GenesisTheme.spacing.oneAndHalf,
            maxHeight = GenesisTheme.spacing.oneAndHalf,
        ),
        remoteIconTestTag = "ACTION_CONTAINER_ACTION_REMOTE_ICON_TAG$index",
        localIconTestTag = "ACTION_CONTAINER_ACTION_LOCAL_ICON_TAG$index",
    )

    // This is only a lambda. Its painter and theme reads run when ActionRow composes the chevron
    // slot.
    val navIcon: @Composable BoxScope.() -> Unit = getNavIcon(benefitAction.navIcon, index)

    ActionRow(
        modifier = modifier.testTag("ACTION_CONTAINER_ROOT_TAG$index"),
        contentPadding = PaddingValues(
            horizontal = GenesisTheme.spacing.none,
            vertical = GenesisTheme.spacing.oneAndHalf,
        ),
        onClick = {
            onClickAction(benefitAction)
        },
        icon = actionIcon,
        chevronIcon = navIcon,
        showChevron = true,
        showDivider = true,
    ) {
        // The indicator flag is passed on its own, so ActionNameText decides whether to draw the
        // dot without reading the action again.
        ActionNameText(benefitAction, benefitAction.indicator, index)
    }

    // Adds a divider below every row except the last. With three actions, dividers follow index 0
    // and index 1 only.
    if (index != actions.lastIndex) Divider()
}

@Composable
private fun ActionNameText(action: BenefitAction, indicator: Boolean, index: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = action.name,
            style = GenesisTheme.typography.subtitleOne,
        )
        // The spacer is added whether or not the indicator shows, so the name's gap stays the
        // same.
        HalfHorizontalSpacer()

        if (indicator) {
            CircleIndicator(modifier = Modifier.testTag("ACTION_CONTAINER_CIRCLE_INDICATOR_TAG$index"))
        }
    }
}

@Composable
private fun CircleIndicator(modifier: Modifier = Modifier) {
    // A fixed 10dp box filled with the theme's critical icon colour. Its corners are rounded by
    // spacing.one.
    Box(
        modifier = modifier
            .size(10.dp)
            .background(
                color = GenesisTheme.colors.critical.icon,
                shape = RoundedCornerShape(size = GenesisTheme.spacing.one),
            ),
    )
}

/**
 * The max size here is spacing.one, smaller than the leading icon's oneAndHalf. A null navIcon
 * gives ActionIcon a null url and a null content description, with the gray chevron drawable as
 * the placeholder.
 */
private fun getNavIcon(navIcon: NavIcon?, index: Int): @Composable BoxScope.() -> Unit = {
    val painter: Painter = painterResource(R.drawable.ic_right_chevron_gray)
    val modifier: Modifier = Modifier.sizeIn(
        minWidth = GenesisTheme.spacing.half,
        minHeight = GenesisTheme.spacing.threeQuarters,
        maxWidth = GenesisTheme.spacing.one,
        maxHeight = GenesisTheme.spacing.one,
    )
    ActionIcon(
        iconUrl = navIcon?.url,
        placeholder = painter,
        remoteIconTestTag = "ACTION_CONTAINER_NAV_REMOTE_ICON_TAG$index",
        localIconTestTag = "ACTION_CONTAINER_NAV_LOCAL_ICON_TAG$index",
        modifier = modifier,
        contentDescription = navIcon?.alt,
    )
}

/**
 * Kept out of coverage reports. It is composed once for each theme that ThemePreviewProvider
 * supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ActionContainerPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
