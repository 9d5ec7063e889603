/*
 * Builds a Jetpack Compose plan usage card from PlanUsageWidgetProps: an optional icon heading, a
 * segmented control when there are several networks, and, for the active network, its description
 * and one bordered accordion per plan usage entry. PlanUsageWidget owns the only local state, the
 * selected network type, and that state picks the active network. The callbacks are passed
 * unchanged down through PlanUsageItem, TierContent and AccumulatorCard to the tooltip button.
 * Inside each accordion, each tier shows its heading and description, then TierContent stacks
 * progress cards for its accumulators and an optional last updated line. Vertical spacers are
 * chosen from what was already drawn above, so gaps stay consistent when optional text is missing.
 */
package life.league.benefits.presentation.component.planusagewidget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.benefits.data.planusagewidget.PlanUsageAccumulator
import life.league.benefits.data.planusagewidget.PlanUsageData
import life.league.benefits.data.planusagewidget.PlanUsageTier
import life.league.benefits.data.planusagewidget.PlanUsageWidgetProps
import life.league.benefits.presentation.masonry.util.mapHeadingSize
import life.league.genesis.commons.compose.component.card.ProgressCard
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.alpha.component.accordion.GenesisAccordion
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.LocalGDSSpacing
import life.league.genesis.core.theme.extension.toGenesisIcon

/**
 * Renders a Plan Usage card composed of optional network tabs, a description block,
 * a list of accordions and individual tier content cards.
 *
 * Tooltips are opt-in and expect the caller to handle the click
 * through the [onTooltipClicked] callback.
 *
 * @param props Data model of the widget.
 * @param modifier Optional modifier to tweak spacing and layout from the host experience.
 * @param onNetworkSelected Invoked whenever a network tab is selected.
 * @param onAccordionExpanded Notified with the accordion's analytics id when it is expanded or collapsed.
 * @param onTooltipClicked Called with the tooltip's id, title, description and CTA label.
 */
@Composable
fun PlanUsageWidget(
    props: PlanUsageWidgetProps,
    modifier: Modifier = Modifier,
    onNetworkSelected: ((String) -> Unit)? = null,
    onAccordionExpanded: ((String, Boolean) -> Unit)? = null,
    onTooltipClicked: ((String, String?, String?, String?) -> Unit)? = null,
) {
    // Seeded once from props.defaultNetwork. Because remember has no key, a later change to
    // defaultNetwork does not reset the selection while this composable stays in composition. A
    // null or unknown value is tolerated, since the tab index and the active network both fall
    // back to the first network.
    var selectedNetwork by remember { mutableStateOf(props.defaultNetwork) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading row is drawn only when heading and headingLeadingIcon are both non-null, so
        // a heading without a leading icon shows nothing here.
        props.heading
            .takeIf { props.headingLeadingIcon != null && it != null }
            ?.let { headingData ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The leading icon object can exist with a null icon URL. In that case neither
                    // the 42 dp image nor its spacer is drawn, and the row holds only the text.
                    props.headingLeadingIcon?.icon?.let { icon ->
                        GenesisImage(
                            imageUrl = icon,
                            modifier = Modifier.size(42.dp),
                            properties = GenesisImageProperties(
                                contentDescription = props.headingLeadingIcon?.description,
                            ),
                        )
                        ThreeQuartersHorizontalSpacer()
                    }
                    // Blank heading text is skipped, which leaves the icon alone in the row. The
                    // text style falls back to LARGE through mapHeadingSize.
                    headingData.heading.takeIf { heading -> heading.isNotBlank() }?.let { heading ->
                        GenesisHeadingText(
                            text = heading,
                            style = headingData.headingSize.mapHeadingSize(
                                default = GenesisHeadingTextStyle.LARGE,
                            ),
                        )
                    }
                }
            }

        // Tabs appear only when there is a choice to make: a null list, an empty list or a single
        // network gives no segmented control.
        val networkProps = props.networks
            ?.takeIf { it.size > 1 }

        networkProps?.let {
            OneAndHalfVerticalSpacer()
            // Keyed on the list, so ids and labels are rebuilt only when the networks change. Both
            // lists keep the network order, so a segment index maps directly to its network type.
            val networkIds = remember(networkProps) { networkProps.map { it.networkType } }
            val labels = remember(networkProps) { networkProps.map { it.label } }
            // An unmatched selection maps to the first tab. For example, ids [A, B] with C
            // selected gives indexOf -1, which becomes 0.
            val selectedIndex = networkIds.indexOf(selectedNetwork).takeIf { it >= 0 } ?: 0

            // On a tap the local state is updated first, which recomposes with the new active
            // network. The caller is then told the chosen network type.
            GenesisSegmentedControl(
                selectedIndex = selectedIndex,
                segmentTitles = labels,
                onValueChanged = { index ->
                    val networkId = networkIds[index]
                    selectedNetwork = networkId
                    onNetworkSelected?.invoke(networkId)
                },
            )
        }

        // Picks whose content to show. A single network is used whatever is selected. With several
        // networks, the one matching selectedNetwork is used, or else the first. An empty list
        // yields null, so nothing below is drawn.
        val activeNetwork = when {
            props.networks == null -> null
            props.networks.size == 1 -> props.networks.firstOrNull()
            else -> props.networks.firstOrNull { it.networkType == selectedNetwork }
                ?: props.networks.firstOrNull()
        }

        activeNetwork?.let { network ->
            network.description?.takeIf { it.isNotBlank() }?.let { description ->
                OneAndHalfVerticalSpacer()
                GenesisText(text = description, style = GenesisTextStyle.BASE)
            }

            // This gap is drawn even when the network has no plan usage entries.
            OneAndHalfVerticalSpacer()

            // isFirst and isLast count every entry, including entries that PlanUsageItem skips for
            // lacking an accordion. Corner rounding therefore follows list position rather than
            // which cards actually appear.
            network.planUsage.forEachIndexed { index, planUsage ->
                PlanUsageItem(
                    planUsageData = planUsage,
                    onAccordionExpanded = onAccordionExpanded,
                    onTooltipClicked = onTooltipClicked,
                    isFirst = index == 0,
                    isLast = index == network.planUsage.size - 1,
                )
            }
        }
    }
}

/**
 * Draws one plan usage entry as an accordion card whose rounded corners depend on its place in the
 * stack. The entry description and its tiers form the expandable content.
 */
@Composable
private fun PlanUsageItem(
    planUsageData: PlanUsageData,
    onAccordionExpanded: ((String, Boolean) -> Unit)?,
    onTooltipClicked: ((String, String?, String?, String?) -> Unit)?,
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    // An entry without accordion settings renders nothing at all, not even its heading.
    val accordion = planUsageData.accordion ?: return

    // Determine shape based on position for smooth connection
    val containerShape = when {
        isFirst && isLast -> RoundedCornerShape(GenesisTheme.border.radius.mediumSize) // Only item
        isFirst -> RoundedCornerShape(topStart = GenesisTheme.border.radius.mediumSize, topEnd = GenesisTheme.border.radius.mediumSize) // First item
        isLast -> RoundedCornerShape(bottomStart = GenesisTheme.border.radius.mediumSize, bottomEnd = GenesisTheme.border.radius.mediumSize) // Last item
        else -> RectangleShape // Middle items
    }

    // Background and border share containerShape, so the outline follows the fill. The padding
    // comes last, so it insets the content inside the border. A null heading becomes an empty
    // title, a null isExpanded starts collapsed, and an unrecognised divider position falls back
    // to BOTTOM. Each toggle reports the accordion's analyticsId with the new expanded state.
    GenesisAccordion(
        heading = planUsageData.heading?.heading ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = GenesisTheme.colors.surface.backgroundSecondary,
                shape = containerShape,
            )
            .border(
                width = GenesisTheme.border.width.thin,
                color = GenesisTheme.colors.onSurface.borderDefault,
                shape = containerShape,
            )
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
            ),
        style = planUsageData.heading?.headingSize.mapHeadingSize(
            default = GenesisHeadingTextStyle.MEDIUM,
        ),
        defaultExpanded = accordion.isExpanded ?: false,
        dividerPosition = GenesisAccordionDividerPosition.fromString(
            accordion.dividerPosition,
            default = GenesisAccordionDividerPosition.BOTTOM,
        ),
        onExpandedChange = { expanded ->
            onAccordionExpanded?.invoke(accordion.analyticsId, expanded)
        },
        items = {
            planUsageData.description?.takeIf { it.isNotBlank() }?.let { description ->
                GenesisText(
                    text = description,
                    style = GenesisTextStyle.BASE,
                )
            }

            planUsageData.tiers?.forEachIndexed { tierIndex, tier ->
                tier.heading?.heading?.takeIf { it.isNotBlank() }?.let { tierHeading ->
                    val hasTopTierContent =
                        !planUsageData.description.isNullOrBlank() || tierIndex != 0
                    // The large gap is needed only when something sits above this heading, either
                    // the entry description or an earlier tier. For example, the first tier under
                    // an entry with no description gets no gap, while the second tier always does.
                    if (hasTopTierContent) {
                        TwoVerticalSpacer()
                    }
                    GenesisText(
                        text = tierHeading,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                    )
                }

                // A non-blank tier description sits one spacing unit below whatever precedes it.
                tier.description?.takeIf { it.isNotBlank() }?.let { description ->
                    OneVerticalSpacer()
                    GenesisText(
                        text = description,
                        style = GenesisTextStyle.BASE,
                    )
                }

                // Repeats the checks for the heading and description shown above, so TierContent
                // can tell whether the tier already drew text.
                val hasTextContent = (tier.heading?.heading?.isNotBlank() == true) ||
                        !tier.description.isNullOrBlank()

                TierContent(
                    tier = tier,
                    isFirstTier = tierIndex == 0,
                    hasTextContent = hasTextContent,
                    onTooltipClicked = onTooltipClicked,
                )
            }
        },
    )
}

/**
 * Renders a tier's accumulator cards and its optional last updated note. The top gap is chosen
 * from the tier's position and from whether text was drawn above.
 */
@Composable
private fun TierContent(
    tier: PlanUsageTier,
    isFirstTier: Boolean,
    hasTextContent: Boolean,
    onTooltipClicked: ((String, String?, String?, String?) -> Unit)?,
) {
    // With no accumulators, no top gap is added, but the last updated line is still shown.
    val hasAccumulators = tier.accumulators.isNotEmpty()

    if (hasAccumulators) {
        // Add appropriate spacing based on position and content
        if (isFirstTier) {
            // For the first tier, a single gap follows its own text. A double gap is used when the
            // cards would otherwise sit right under the accordion header or the entry description.
            // Later tiers always get one and a half.
            if (hasTextContent) {
                OneVerticalSpacer()
            } else {
                TwoVerticalSpacer()
            }
        } else {
            OneAndHalfVerticalSpacer()
        }

        tier.accumulators.forEachIndexed { accumulatorIndex, accumulator ->
            AccumulatorCard(
                accumulator = accumulator,
                onTooltipClicked = onTooltipClicked,
            )
            // Gaps go only between cards, not after the last one. A card that AccumulatorCard
            // declines to draw still keeps its gap.
            if (accumulatorIndex < tier.accumulators.lastIndex) {
                OneAndHalfVerticalSpacer()
            }
        }
    }

    // A null or blank lastUpdated is skipped; otherwise it appears in small subtle text one unit
    // below.
    tier.lastUpdated?.takeIf { it.isNotBlank() }?.let { lastUpdated ->
        OneVerticalSpacer()
        GenesisText(
            text = lastUpdated,
            style = GenesisTextStyle.X_SMALL_SUBTLE,
        )
    }
}

/**
 * Shows one accumulator as a progress card, with the remaining amount under the bar. When the
 * accumulator has a heading, the card also shows the heading, the tooltip and the spent versus
 * total amounts.
 */
@Composable
private fun AccumulatorCard(
    accumulator: PlanUsageAccumulator,
    onTooltipClicked: ((String, String?, String?, String?) -> Unit)?,
) {
    // Ensure we have valid data before rendering
    val progressValue = accumulator.progressValue?.toFloat()

    // Don't render if we don't have essential data
    if (accumulator.totalAmount.isNullOrBlank() || accumulator.amountSpent.isNullOrBlank() || progressValue == null) return

    // progressValue is passed as converted, with no clamping here. amountLeft is right-aligned at
    // the bottom and shows as empty text when null.
    ProgressCard(
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        progress = progressValue,
        bottomTextContent = {
            ThreeQuartersVerticalSpacer()
            GenesisText(
                text = accumulator.amountLeft ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = GenesisTextStyle.SMALL_EMPHASIZED,
                textAlign = TextAlign.End,
            )
        },
    ) {
        // The eyebrow label above the heading is optional and is omitted when null or blank.
        if (!accumulator.eyebrow.isNullOrBlank()) {
            GenesisText(
                text = accumulator.eyebrow,
                style = GenesisTextStyle.EYEBROW,
            )
        }

        // The spent and total amounts live inside this block. An accumulator with a blank heading
        // therefore shows only its eyebrow, bar and amount left, even though both amounts were
        // required for the card to render.
        if (accumulator.heading?.heading?.isNotBlank() == true) {
            QuarterVerticalSpacer()
            AccumulatorHeadingWithTooltip(
                accumulator = accumulator,
                onTooltipClicked = onTooltipClicked,
            )
            ThreeQuartersVerticalSpacer()

            // Merging descendants makes the spent and total figures one accessibility node.
            // alignByBaseline lines up the emphasized and small text on a shared baseline rather
            // than on their bottoms.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start,
            ) {
                GenesisText(
                    text = accumulator.amountSpent,
                    modifier = Modifier.alignByBaseline(),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                )
                GenesisText(
                    text = accumulator.totalAmount,
                    modifier = Modifier.alignByBaseline(),
                    style = GenesisTextStyle.SMALL,
                )
            }
        }
    }
}

/**
 * Lays out an accumulator heading, followed by an icon-only tooltip button when the tooltip has a
 * usable icon.
 */
@Composable
internal fun AccumulatorHeadingWithTooltip(
    accumulator: PlanUsageAccumulator,
    onTooltipClicked: ((String, String?, String?, String?) -> Unit)?,
) {
    Row(
        // Ensure the heading + tooltip pair behaves as a single accessibility unit.
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null heading is drawn as empty text.
        GenesisText(
            text = accumulator.heading?.heading ?: "",
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )

        // The tooltip is kept only when its icon string resolves to a Genesis icon through
        // toGenesisIcon, so a tooltip without a recognised icon produces no button.
        val tooltip = accumulator.tooltip
            ?.takeIf { tooltip ->
                tooltip.icon?.icon.toGenesisIcon() != null
            }

        if (tooltip != null) {
            HalfHorizontalSpacer()
            // Remove horizontal padding by providing a spacing instance where "three_quarters" equals "none".
            CompositionLocalProvider(
                LocalGDSSpacing provides GenesisTheme.spacing.copy(threeQuarters = GenesisTheme.spacing.none),
            ) {
                // A 14 dp icon-only tertiary quiet button. A tap forwards the tooltip id, title,
                // description and CTA label in that order, and does nothing when no callback was
                // supplied.
                GenesisToolbarButton(
                    text = tooltip.label ?: "",
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    modifier = Modifier.size(14.dp),
                    leadingIcon = tooltip.icon?.icon.toGenesisIcon(),
                    iconOnly = true,
                    onClick = {
                        onTooltipClicked?.invoke(
                            tooltip.id,
                            tooltip.title,
                            tooltip.description,
                            tooltip.ctaLabel,
                        )
                    },
                )
            }
        }
    }
}
