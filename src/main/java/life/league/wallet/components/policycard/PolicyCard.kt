/*
 * Renders a collapsible policy information section in Compose: a section header, a vertically
 * animated block of key/value rows plus optional caller content, and a pill button that toggles
 * the block. PolicyCard holds the open/closed flag in remembered local state. The button's click
 * flips that flag and then reports it through onExpandedChange. PolicyContent draws the rows, and
 * ExpandCollapseButton derives its icon, visible title and semantics from the same flag, so they
 * always agree with what is shown.
 */
package life.league.wallet.components.policycard

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.row.KeyValueRow
import life.league.genesis.commons.compose.semantics.expandable
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.carddetails.domain.model.PolicyInfo
import icontint.IconTintTokens

/**
 * Milliseconds used by both the expand and shrink tweens, so opening and closing take the same
 * time.
 */
private const val DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION = 600

/**
 * The expanded parameter only seeds the initial state; callers observe later toggles through
 * onExpandedChange rather than driving them.
 */
@Composable
fun PolicyCard(
    policyInfoList: List<PolicyInfo>,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    @DrawableRes collapsedIconResource: Int = R.drawable.plus,
    @DrawableRes expandedIconResource: Int = R.drawable.minus,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null
) {
    // remember with no keys reads expanded only on first composition, so a later change to that
    // argument does not reopen or close the card.
    var isExpanded by remember { mutableStateOf(expanded) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        GenesisSectionHeader(
            title = stringResource(R.string.wallet_policy_info),
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.one, top = GenesisTheme.spacing.two)
        )

        // Animate visibility of policy content
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(
                animationSpec = tween(DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION)
            ),
            exit = shrinkVertically(
                animationSpec = tween(DEFAULT_COLLAPSE_EXPAND_ANIMATION_DURATION)
            )
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
            ) {
                // The rows and the extra content sit inside the same AnimatedVisibility, so they
                // appear and disappear together.
                PolicyContent(
                    policyInfoList = policyInfoList
                )

                // Add extra content if provided
                if (extraContent != null) {
                    // The spacer is added only with extra content, keeping a gap between the last
                    // policy row and the caller's block.
                    OneVerticalSpacer()
                    extraContent()
                }
            }

        }

        // Expand/Collapse button at the bottom
        ExpandCollapseButton(
            isExpanded = isExpanded,
            collapsedIconResource = collapsedIconResource,
            expandedIconResource = expandedIconResource,
            accessibilityLabel = if (isExpanded) {
                // The label names the action a tap will perform, so an open card announces
                // collapse and a closed card announces expand. The click handler flips the state
                // before invoking the callback, so opening a closed card reports true.
                stringResource(R.string.wallet_policy_collapse_accessibility)
            } else {
                stringResource(R.string.wallet_policy_expand_accessibility)
            },
            onClick = {
                isExpanded = !isExpanded
                onExpandedChange?.invoke(isExpanded)
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
private fun PolicyContent(
    policyInfoList: List<PolicyInfo>,
) {
    Column(
        modifier = Modifier.testTag("PolicyContentColumn"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // Rows follow list order, one KeyValueRow per entry; an empty list leaves this column with
        // no children.
        policyInfoList.forEach { policyInfo ->
            KeyValueRow(
                key = policyInfo.key,
                value = policyInfo.value,
            )
        }
    }
}

@Composable
private fun ExpandCollapseButton(
    isExpanded: Boolean,
    @DrawableRes collapsedIconResource: Int,
    @DrawableRes expandedIconResource: Int,
    accessibilityLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    PillButton(
        modifier = modifier
            .testTag("ExpandCollapseButton")
            .semantics {
                // The current flag is exposed through the shared expandable semantics helper, so
                // accessibility services see the state alongside the label.
                expandable(isExpanded)
            },
        backgroundColor = Color.Transparent,
        onClick = onClick,
        icon = {
            Image(
                painter = painterResource(
                    if (isExpanded) {
                        // The icon also reflects the action: expandedIconResource (minus by
                        // default) while open, collapsedIconResource (plus by default) while
                        // closed. Its contentDescription is null because the text below carries
                        // the announcement.
                        expandedIconResource
                    } else {
                        collapsedIconResource
                    }
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(IconTintTokens.iconTint(GenesisTheme))
            )
        }
    ) {
        // The visible title comes from getExpandButtonTitle, while the semantics override makes
        // screen readers read accessibilityLabel instead.
        GenesisText(
            text = getExpandButtonTitle(isExpanded),
            modifier = Modifier.semantics { contentDescription = accessibilityLabel },
            style = with(GenesisTheme.typography.buttonOne) {
                // Keeps every buttonOne typography setting and replaces only the text colour.
                copy(color = GenesisTheme.colors.secondary.textDefault)
            }
        )
    }
}

@Composable
private fun getExpandButtonTitle(isExpanded: Boolean) = if (isExpanded) {
    stringResource(R.string.wallet_collapse)
} else {
    stringResource(R.string.wallet_expand)
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun PolicyCardPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // The preview is rendered once for each theme supplied by ThemePreviewProvider.
    GenesisTheme(theme = theme) {
    }
}
