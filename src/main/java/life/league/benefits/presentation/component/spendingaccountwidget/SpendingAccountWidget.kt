/*
 * Renders a spending-account widget as one column: an optional sponsor logo, a heading with an
 * optional leading icon, a description, optional subtext, an optional call to action and an
 * optional closing divider. SpendingAccountWidget works out from props.ctaType and the data
 * present whether any call to action shows, then hands off to SpendingAccountWidgetCta, which
 * picks either a SpendingAccountCard or a secondary GenesisButton. SpendingAccountWidgetHeader
 * draws the heading, beside an icon when one is given. The onCtaClick callback passes unchanged to
 * whichever call to action is drawn.
 */
package life.league.benefits.presentation.component.spendingaccountwidget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.spendingaccountwidget.SpendingAccountWidgetProps
import life.league.benefits.presentation.component.spendingaccountcard.SpendingAccountCard
import life.league.benefits.presentation.masonry.util.ToGenesisIconOrImage
import life.league.benefits.presentation.masonry.util.toGenesisButtonIndicator
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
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
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme
import colorresolver.resolve

@Composable
fun SpendingAccountWidget(
    props: SpendingAccountWidgetProps,
    modifier: Modifier = Modifier,
    onCtaClick: (() -> Unit)? = null
) {
    // A button needs all three: ctaType "button", a non-blank label and a non-null click handler,
    // so a label of "  " hides it even when a handler is supplied.
    val showButton = props.ctaType == "button" && props.button?.label.isNullOrBlank().not() && onCtaClick != null
    // The card needs only its data, so it shows even when onCtaClick is null, and the card then
    // receives null as its click action.
    val showSpendingCard = props.ctaType == "spendingAccountCard" && props.spendingAccountCard != null
    // showCta also gates the spacer before the call to action, so no gap is left when neither kind
    // qualifies.
    val showCta = showButton || showSpendingCard

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The logo is drawn only when it has a url. Width and height arrive as strings: "120"
        // becomes 120 dp, while null or text that does not parse as a number falls back to 160 by
        // 30 dp.
        props.sponsorLogo?.url?.let { url ->
            GenesisImage(
                imageUrl = url,
                properties = GenesisImageProperties(
                    alignment = Alignment.CenterStart,
                    contentDescription = props.sponsorLogo.description,
                    size = DpSize(
                        width = props.sponsorLogo.width?.toDoubleOrNull()?.toFloat()?.dp ?: 160.dp,
                        height = props.sponsorLogo.height?.toDoubleOrNull()?.toFloat()?.dp ?: 30.dp
                    )
                )
            )
            OneVerticalSpacer()
        }

        SpendingAccountWidgetHeader(
            icon = props.headingLeadingIcon,
            heading = props.heading
        )

        OneAndHalfVerticalSpacer()

        GenesisParagraphText(
            text = props.description,
            style = GenesisParagraphTextStyle.BASE
        )

        // Blank subtext counts as missing, so neither its spacer nor an empty text line is drawn.
        props.subtext?.takeIf { it.isNotBlank() }?.let { discount ->
            OneAndHalfVerticalSpacer()

            GenesisText(
                text = discount,
                style = GenesisTextStyle.SMALL_SUBTLE
            )
        }

        if (showCta) {
            OneAndHalfVerticalSpacer()

            SpendingAccountWidgetCta(props, onCtaClick)
        }

        // hasEndDivider is nullable, and only an explicit true draws the divider; null and false
        // both skip it.
        if (props.hasEndDivider == true) {
            OneAndHalfVerticalSpacer()

            GenesisDivider(
                orientation = GenesisOrientation.HORIZONTAL,
                color = GenesisTheme.resolve(),
            )
        }
    }
}

@Composable
private fun SpendingAccountWidgetCta(
    props: SpendingAccountWidgetProps,
    onCtaClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // These branches test the same conditions as showSpendingCard and showButton in the caller,
    // which decide whether the spacer before this call is drawn, so the two places must change
    // together. When no branch matches, nothing is rendered.
    when {
        props.ctaType == "spendingAccountCard" -> props.spendingAccountCard?.let { card ->
            SpendingAccountCard(
                props = card,
                onClickAction = onCtaClick,
                modifier = modifier
                    .heightIn(max = 184.dp)
                    .fillMaxWidth()
            )
        }

        // The label is known to be non-blank here, so orEmpty only satisfies the nullable type. A
        // missing indicator falls back to NONE.
        props.ctaType == "button" && props.button?.label.isNullOrBlank().not() && onCtaClick != null -> GenesisButton(
            text = props.button?.label.orEmpty(),
            style = GenesisButtonStyle.SECONDARY,
            modifier = modifier
                .thenIf(props.isCTALabelGeneric == true) {
                    // With a generic label, screen readers hear the label joined to the heading,
                    // for example "Learn more - Dental", which tells apart widgets whose buttons
                    // share the same text.
                    semantics {
                        contentDescription = "${props.button?.label} - ${props.heading}"
                    }
                },
            size = GenesisButtonSize.Medium,
            indicator = props.button?.indicator?.toGenesisButtonIndicator() ?: GenesisButtonIndicator.NONE,
            onClick = onCtaClick
        )
    }
}

@Composable
private fun SpendingAccountWidgetHeader(
    icon: BenefitsIconProps?,
    heading: String
) {
    // An icon object whose icon string is null or blank is treated like no icon, and only the
    // LARGE heading is drawn, with no space kept for an icon.
    if (icon != null && icon.icon.isNullOrBlank().not()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ToGenesisIconOrImage(
                props = icon,
                modifier = Modifier.size(42.dp)
            )

            HalfHorizontalSpacer()

            GenesisHeadingText(
                text = heading,
                style = GenesisHeadingTextStyle.LARGE
            )
        }
    } else {
        GenesisHeadingText(
            text = heading,
            style = GenesisHeadingTextStyle.LARGE
        )
    }
}
