/*
 * Renders tiered live-balance data as Compose UI. NetworkProvider takes a list of provider tiers.
 * A single tier shows its members under a heading, and several tiers become expandable rows whose
 * open state is read from the caller's map keyed by tier id. Members go through ProviderMember to
 * MemberCell, which draws a name and an optional tooltip button, then one MemberBalanceCell per
 * balance with an eyebrow, title, spent-and-limit line, progress bar and remaining amount.
 * Expansion state is not stored here: taps are reported through onExpandedOrCollapsed, and the
 * caller must pass back an updated map.
 */
package life.league.wallet.carddetails.livebalances.presentation

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import colors.backgroundPrimaryColor
import life.league.core.model.Money
import life.league.core.util.CurrencyUtil
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.commons.compose.component.row.ExpandableRow
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.carddetails.livebalances.domain.model.BalanceMember
import life.league.wallet.carddetails.livebalances.domain.model.MemberBalance
import life.league.wallet.carddetails.livebalances.domain.model.ProviderTier
import life.league.wallet.components.tooltip.TooltipButton
import life.league.wallet.model.TooltipDefinition

/**
 * Formats the amount in the locale taken from the composition's context and puts it into the
 * "remaining" string resource. It calls context.getString with a format argument rather than
 * stringResource.
 */
@Composable
fun AvailableAmountText(amount: Money) {
    val context = LocalContext.current
    GenesisText(
        text = context.getString(
            R.string.genesis_live_balances_remaining_string,
            getCurrencyFormattedAmount(amount, context)
        ),
        style = GenesisTextStyle.BASE
    )
}

@Composable
fun MemberBalanceCell(
    balance: MemberBalance,
    networkType: NetworkType?
) {
    GenesisCard(
        color = GenesisCardColor.Primary,
        elevation = 0.dp,
        contentPadding = PaddingValues(GenesisTheme.spacing.half),
    ) {
        Column {
            // Precedence: a non-blank eyebrow on the balance wins, then a label for the network
            // type, otherwise null. For example, eyebrow "" with IN_NETWORK shows the in-network
            // tab string, and eyebrow "" with a null type shows neither the eyebrow nor its
            // spacer.
            val eyebrow = when {
                balance.eyebrow.isNotBlank() -> balance.eyebrow
                // This inner when has no else branch, so it compiles only while these two cases
                // cover every NetworkType value. A new value needs a branch here.
                networkType != null -> when (networkType) {
                    NetworkType.IN_NETWORK -> stringResource(R.string.wallet_live_balances_in_network_tab)
                    NetworkType.OUT_OF_NETWORK -> stringResource(R.string.wallet_live_balances_out_of_network_tab)
                }
                else -> null
            }
            eyebrow?.let {
                GenesisText(
                    text = it,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                )
                ThreeQuartersVerticalSpacer()
            }

            // Only an empty title is skipped here, while the eyebrow check above rejects blank
            // text too. A title made only of spaces still renders as a heading.
            if (balance.title.isNotEmpty()) {
                GenesisText(
                    text = balance.title,
                    modifier = Modifier.semantics { heading() },
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                )
                OneVerticalSpacer()
            }

            // The context is read inside composition and handed to SpentRow, which uses it to
            // build the spent-and-limit string.
            val context = LocalContext.current
            SpentRow(balance, context)
            OneVerticalSpacer()
            // The bar's fill comes straight from the balance's paidAmountPercentage. Success
            // colours are used for both the track and the fill.
            HorizontalProgressBar(
                percentage = balance.paidAmountPercentage,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp),
                animationDuration = 500,
                animationDelay = 500,
                backgroundColor = GenesisTheme.colors.success.backgroundSubdued,
                progressColor = GenesisTheme.colors.success.borderDefault
            )
            OneVerticalSpacer()
            // The remaining amount is shown below the bar and formatted the same way as the spent
            // and limit amounts.
            AvailableAmountText(amount = balance.remainingAmount)
        }
    }
}

@Composable
fun MemberCell(
    member: BalanceMember,
    onTooltipButtonClicked: ((TooltipDefinition) -> Unit)?,
    type: NetworkType?
) {
    // Lays out one member: a name row with an optional tooltip, then that member's balances
    // stacked in order.
    Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one)) {
        val context = LocalContext.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisText(
                text = getMemberName(member, context),
                style = GenesisTextStyle.SMALL_EMPHASIZED,
            )
            HalfHorizontalSpacer()
            // apply makes the tooltip definition the receiver, so description and this refer to
            // it. The button appears only when the description is non-null and non-empty, and a
            // null click handler is passed through unchanged.
            member.tooltipDefinition.apply {
                if (description.isNotNullOrEmpty()) {
                    TooltipButton(
                        contentDescription = getTooltipContentDescription(this),
                        tooltip = this,
                        onClick = onTooltipButtonClicked,
                    )
                }
            }
        }
        OneVerticalSpacer()
        // Half spacers go only between balances, so the last balance has no trailing gap. A member
        // with no balances renders just the name row and one spacer.
        member.balances.forEachIndexed { index, balance ->
            MemberBalanceCell(balance, type)
            if (index != member.balances.lastIndex) {
                HalfVerticalSpacer()
            }
        }
    }
}

@Composable
fun NetworkProvider(
    providerTiers: List<ProviderTier>,
    expandedCategories: Map<Int, Boolean>,
    onExpandedOrCollapsed: (ProviderTier, Boolean) -> Unit,
    onTooltipClicked: ((TooltipDefinition) -> Unit)?,
    modifier: Modifier = Modifier,
    networkType: NetworkType? = null,
) {
    Column(
        modifier = modifier
            .background(GenesisTheme.backgroundPrimaryColor())
            .padding(vertical = GenesisTheme.spacing.half),
    ) {
        // The return happens inside the Column, so an empty tier list still draws the padded,
        // backgrounded empty column.
        if (providerTiers.isEmpty()) return

        // A single tier shows its members directly; several tiers become expandable rows
        if (providerTiers.size == 1) {
            // With exactly one tier, expandedCategories and onExpandedOrCollapsed are never
            // consulted, and the members are always visible.
            val providerTier = providerTiers.first()
            GenesisHeadingText(
                providerTier.title,
                GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.oneAndHalf,
                ),
            )
            ProviderMember(
                members = providerTier.tierBalanceMembers,
                onTooltipButtonClicked = onTooltipClicked,
                type = networkType,
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.half)
                    .background(GenesisTheme.backgroundPrimaryColor()),
            )
        } else {
            providerTiers.forEach { providerTier ->
                val isExpanded = expandedCategories[providerTier.id] == true
                ExpandableRow(
                    text = providerTier.title,
                    expandedIconResource = R.drawable.ic_arrow_up,
                    collapsedIconResource = R.drawable.ic_arrow_down,
                    modifier = Modifier.background(GenesisTheme.backgroundPrimaryColor()),
                    isExpanded = isExpanded,
                    onClick = { onExpandedOrCollapsed(providerTier, isExpanded) },
                ) {
                    ProviderMember(
                        members = providerTier.tierBalanceMembers,
                        onTooltipButtonClicked = onTooltipClicked,
                        type = networkType,
                    )
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun NetworkProviderPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The sample tiers are shown with the first tier's id mapped to true, so that tier renders
    // expanded.
    GenesisTheme(theme) {
        NetworkProvider(
            providerTiers = providerTiers,
            expandedCategories = mapOf(providerTiers[0].id to true),
            onExpandedOrCollapsed = { _, _ -> },
            onTooltipClicked = null,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun NetworkProviderWithInNetworkTypePreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    // This local list hides the outer sample list. It blanks every balance's eyebrow so each cell
    // falls back to the in-network label.
    val providerTiers: List<ProviderTier> =
        providerTiers.map { providerItem ->
            providerItem.copy(
                tierBalanceMembers = providerItem.tierBalanceMembers.map { member ->
                    member.copy(
                        balances = member.balances.map { balance ->
                            balance.copy(
                                eyebrow = ""
                            )
                        }
                    )
                }
            )
        }

    GenesisTheme(theme) {
        NetworkProvider(
            providerTiers = providerTiers,
            expandedCategories = mapOf(providerTiers[0].id to true),
            onExpandedOrCollapsed = { _, _ -> },
            onTooltipClicked = null,
            networkType = NetworkType.IN_NETWORK
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun NetworkProviderWithOutNetworkTypePreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The first tier is mapped to false here, so with several tiers every row starts
        // collapsed.
        NetworkProvider(
            providerTiers = providerTiers,
            expandedCategories = mapOf(providerTiers[0].id to false),
            onExpandedOrCollapsed = { _, _ -> },
            onTooltipClicked = null,
            networkType = NetworkType.OUT_OF_NETWORK
        )
    }
}

@Composable
fun ProviderMember(
    members: List<BalanceMember>,
    onTooltipButtonClicked: ((TooltipDefinition) -> Unit)?,
    type: NetworkType?,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is added after the caller's modifier. One-and-a-half spacers separate
    // members, with none after the last one.
    Column(modifier = modifier.padding(bottom = GenesisTheme.spacing.half)) {
        members.forEachIndexed { index, member ->
            MemberCell(member, onTooltipButtonClicked, type)
            if (index != members.lastIndex) {
                OneAndHalfVerticalSpacer()
            }
        }
    }
}

@Composable
fun SpentRow(
    balance: MemberBalance,
    context: Context
) {
    // Both amounts are formatted with LocalContext.current, while the surrounding string is built
    // with the context passed in.
    val spentAmount = getCurrencyFormattedAmount(balance.paidAmount, LocalContext.current)
    val limit = getCurrencyFormattedAmount(balance.limit, LocalContext.current)
    // The spent amount inside the combined string is restyled with the size, weight and family of
    // the heading-three typography, and the rest keeps the BASE style.
    GenesisText(
        text = getSpentRowStyle(
            stringResource = context.getString(
                R.string.wallet_live_balances_spent_and_limit_string,
                spentAmount,
                limit
            ),
            spentAmount = spentAmount,
            textStyle = GenesisTheme.typography.headingThree
        ),
        style = GenesisTextStyle.BASE
    )
}

private fun getCurrencyFormattedAmount(
    amount: Money,
    context: Context
): String {
    // The locale comes from the context, the amount is passed as a double, and the currency comes
    // from the Money value, so each amount's own currency is formatted.
    return CurrencyUtil.formatCurrency(
        LocaleUtils.getCurrentLocale(context),
        amount.doubleAmount,
        amount.currency
    )
}

/**
 * Public only so tests can reach it, as the annotation says; otherwise it is meant to be private.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun getMemberName(member: BalanceMember, context: Context): String {
    // The raw title (subText) match ignores case. "Individual" shows the member's own name (the
    // mapped title), "family" shows a localized label, and any other title is shown as it stands.
    return when (member.subText.lowercase()) {
        "family" -> context.getString(R.string.wallet_member_family)
        "individual" -> member.title
        else -> member.title
    }
}

private fun getSpentRowStyle(
    stringResource: String,
    spentAmount: String,
    textStyle: TextStyle,
): AnnotatedString =
    buildAnnotatedString {
        // indexOf finds the first occurrence. For example, in "$50.00 of $200.00" with the spent
        // amount "$50.00", the range is 0 to 6. If the limit formats to the same text, only the
        // first match is styled.
        val start = stringResource.indexOf(spentAmount)
        val end = start + spentAmount.length
        append(stringResource)
        // Only font size, weight and family are copied from the text style, so colour and other
        // attributes come from the surrounding GenesisText style.
        addStyle(
            style = SpanStyle(
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                fontFamily = textStyle.fontFamily,
            ),
            start = start,
            end = end,
        )
    }

@Composable
private fun getTooltipContentDescription(tooltipDefinition: TooltipDefinition): String {
    // A null title is treated as empty, so both cases use the generic description without a title.
    val title = tooltipDefinition.title.orEmpty()
    return if (title.isNotEmpty()) {
        stringResource(
            id = R.string.wallet_coverage_tooltip_content_description,
            title,
        )
    } else {
        stringResource(id = R.string.wallet_coverage_default_tooltip_content_description)
    }
}
