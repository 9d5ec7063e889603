/*
 * Builds a full-width benefits card from an AdditionalBenefitsWidgetProps and stacks its parts in
 * one Column, in this order: sponsor logo, heading, expandable description, call-to-action button
 * and an optional divider. Each private section reads only its own slice of the props. When its
 * nullable data is missing or blank, a section draws nothing, not even its spacer. The description
 * keeps its own expanded state. The widget reports taps only through the two optional callbacks
 * and never reads that state back.
 */
package life.league.benefits.presentation.component.additionalbenefitswidget

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.benefits.R
import life.league.benefits.data.additionalbenefitswidget.AdditionalBenefitsWidgetProps
import life.league.benefits.data.common.BenefitsButtonProps
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.presentation.masonry.util.ToGenesisIconOrImage
import life.league.benefits.presentation.masonry.util.thenIf
import life.league.benefits.presentation.masonry.util.toGenesisButtonIndicator
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * A null onButtonClick hides the button entirely, because WidgetButton draws only when a click
 * handler exists. onReadMoreClick is called after the expanded state has already flipped.
 */
@Composable
fun AdditionalBenefitsWidget(
    props: AdditionalBenefitsWidgetProps,
    modifier: Modifier = Modifier,
    onButtonClick: (() -> Unit)? = null,
    /** Fires when user taps "Read More"/"Read Less". */
    onReadMoreClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        SponsorLogo(props.sponsorLogo)
        WidgetHeading(props.heading, props.headingLeadingIcon)
        ExpandableDescription(props.description, props.moreDetails, onReadMoreClick)
        WidgetButton(props.button, props.heading, props.isCTALabelGeneric, onButtonClick)
        // hasEndDivider is a nullable Boolean, so comparing it with true treats null the same as
        // false.
        if (props.hasEndDivider == true) {
            OneAndHalfVerticalSpacer()
            GenesisDivider(
                orientation = GenesisOrientation.HORIZONTAL,
                color = GenesisTheme.colors.onSurface.borderSubdued,
            )
        }
    }
}

@Composable
private fun ExpandableDescription(
    description: String,
    moreDetails: String?,
    onReadMoreClick: (() -> Unit)?,
) {
    // Starts collapsed and is held with remember, so it resets whenever this composable leaves the
    // composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Keyed on all three inputs, so new props rebuild the text even while expanded. For example,
    // "A" with details "B" becomes "A\n\nB" when expanded, but blank details leave just "A".
    val text = remember(isExpanded, description, moreDetails) {
        if (isExpanded && !moreDetails.isNullOrBlank()) {
            "$description\n\n$moreDetails"
        } else {
            description
        }
    }
    // The spring animation smooths the height change when the details paragraph is added or
    // removed.
    GenesisParagraphText(
        text = text,
        style = GenesisParagraphTextStyle.BASE,
        modifier = Modifier.animateContentSize(
            spring(
                stiffness = Spring.StiffnessMediumLow,
            )
        )
    )
    // The toggle appears only when there are details to reveal, so isExpanded cannot change
    // otherwise.
    if (!moreDetails.isNullOrBlank()) {
        OneAndHalfVerticalSpacer()
        // The click flips the state first and then notifies the caller with no argument. A caller
        // that needs the direction must track it separately.
        GenesisTextAction(
            text = stringResource(
                if (isExpanded) {
                    R.string.benefits_additional_benefits_widget_read_less_label
                } else {
                    R.string.benefits_additional_benefits_widget_read_more_label
                }
            ),
            leadingIcon = if (isExpanded) {
                GenesisTheme.icons.`interface`.chevronUp
            } else {
                GenesisTheme.icons.`interface`.chevronDown
            },
            size = GenesisTextActionSize.LARGE,
            onClick = {
                isExpanded = !isExpanded
                onReadMoreClick?.invoke()
            },
        )
    }
}

@Composable
private fun SponsorLogo(props: BenefitsImageProps?) {
    props?.url?.let {
        // Only reached when both props and url are non-null. Width and height are strings parsed
        // as numbers: "200" gives 200.dp, while a missing or non-numeric value such as "auto"
        // falls back to 160 by 30 dp.
        GenesisImage(
            imageUrl = it,
            properties = GenesisImageProperties(
                alignment = Alignment.CenterStart,
                contentDescription = props.description,
                size = DpSize(
                    props.width?.toDoubleOrNull()?.dp ?: 160.dp,
                    props.height?.toDoubleOrNull()?.dp ?: 30.dp,
                )
            )
        )
        OneVerticalSpacer()
    }
}

@Composable
private fun WidgetButton(
    props: BenefitsButtonProps?,
    heading: String,
    isCTALabelGeneric: Boolean,
    onClick: (() -> Unit)?,
) {
    // The button is drawn only when the label is non-blank and a click handler was given. A
    // missing indicator maps to NONE.
    props?.label?.let { label ->
        if(label.isNotBlank() && onClick != null) {
            OneAndHalfVerticalSpacer()
            GenesisButton(
                text = label,
                style = GenesisButtonStyle.SECONDARY,
                size = GenesisButtonSize.Medium,
                indicator = props.indicator?.toGenesisButtonIndicator() ?: GenesisButtonIndicator.NONE,
                modifier = Modifier.thenIf(isCTALabelGeneric) {
                    // Used only for generic labels. It pairs the label with the heading, so "Learn
                    // more" and "Dental" are read as "Learn more Dental", telling screen reader
                    // users which benefit the button belongs to.
                    semantics {
                        contentDescription = "$label $heading"
                    }
                },
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun WidgetHeading(heading: String, props: BenefitsIconProps?) {
    // The run branch fires only when the takeIf/let chain yields null, meaning no props, no icon,
    // or a blank icon. The let block ends in a Unit-returning spacer and is never null.
    props?.icon?.takeIf { it.isNotBlank() }?.let {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is fixed at 42 dp and sits beside the heading, centred vertically.
            ToGenesisIconOrImage(props, Modifier.size(42.dp))
            HalfHorizontalSpacer()
            GenesisHeadingText(
                text = heading,
                style = GenesisHeadingTextStyle.LARGE,
            )
        }
        OneAndHalfVerticalSpacer()
    } ?: run {
        // This is the same heading as in the icon branch, without the Row, and both branches end
        // with the same spacer.
        GenesisHeadingText(
            text = heading,
            style = GenesisHeadingTextStyle.LARGE,
        )
        OneAndHalfVerticalSpacer()
    }
}
