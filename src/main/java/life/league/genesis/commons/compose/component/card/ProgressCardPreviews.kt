/*
 * Builds one composable that stacks five progress-card variants in a padded, top-aligned column so
 * they can be compared side by side. The first two are ProgressCard calls that share the same
 * eyebrow and two-style value text; they differ in bar visibility, bar maximum and icon slot. The
 * last three are ImageProgressCard calls with identical image and text values, which vary only in
 * the header text and the customBottomContext and customIcon flags. Spacers sit between the cards.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

import pillbutton.ThemeColors
import themecolor.ThemeColorResolver

/**
 * Only previewContent is visible outside the object; the icon lambda is a private helper for one
 * of its cards.
 */
internal object ProgressCardPreviews {

    /**
     * An empty lambda, so the second card gets a customIcon slot that draws nothing.
     */
    private val previewCustomIcon: @Composable ColumnScope.() -> Unit = {}
    val previewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Built once per composition and reused by both ProgressCard content slots, so
            // changing it changes both cards.
            val bottomText = buildAnnotatedString() {
                withStyle(
                    style = GenesisTheme.typography.subtitleOne.toSpanStyle()
                ) {
                    append("Current Value")
                }
                withStyle(
                    style = GenesisTheme.typography.bodyTwo.toSpanStyle()
                ) {
                    // Spans are concatenated with no separator, so this leading space is what
                    // turns "Current Value" and "of Max Value" into "Current Value of Max Value".
                    append(" of Max Value")
                }
            }
            // Bar hidden and no barMaxValue given, so this card shows only the text content and
            // relies on the default maximum.
            ProgressCard(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                barVisibility = false,
                progressBarHeight = 50f,
                onClick = {},
                content = {
                    Text(
                        text = "EYEBROW",
                        style = GenesisTheme.typography.overline,
                        color = ThemeColorResolver.resolve(GenesisTheme),
                        maxLines = 1
                    )

                    HalfVerticalSpacer()

                    Text(
                        text = bottomText,
                        color = ThemeColors.resolve(GenesisTheme)
                    )
                }
            )

            // Each spacer separates one card from the next.
            OneVerticalSpacer()

            // Same content as the first card, but with the bar shown against a maximum of 1000 and
            // the empty icon lambda in the customIcon slot.
            ProgressCard(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                barVisibility = true,
                barMaxValue = 1000,
                progressBarHeight = 50f,
                onClick = {},
                content = {
                    Text(
                        text = "EYEBROW",
                        style = GenesisTheme.typography.overline,
                        color = ThemeColorResolver.resolve(GenesisTheme),
                        maxLines = 1
                    )

                    HalfVerticalSpacer()

                    Text(
                        text = bottomText,
                        color = ThemeColors.resolve(GenesisTheme)
                    )
                },
                customIcon = previewCustomIcon
            )

            OneVerticalSpacer()

            // Baseline image card in which every label is filled in, including the header.
            ImageProgressCard(
                height = Modifier.fillMaxWidth(),
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                labelEyeBrow = "Eyebrow",
                labelHeader = "Header",
                bottomText = "Current Value",
                bottomContext = "of Max Value",
                cornerRadius = 45,
                bottomLine = "Bottom Text",
                imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
                altText = "Image alt text",
                onClick = {},
            )

            OneVerticalSpacer()

            // Same as the previous card except for an empty header and customBottomContext set to
            // true.
            ImageProgressCard(
                height = Modifier.fillMaxWidth(),
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                labelEyeBrow = "Eyebrow",
                labelHeader = "",
                bottomText = "Current Value",
                customBottomContext = true,
                bottomContext = "of Max Value",
                cornerRadius = 45,
                bottomLine = "Bottom Text",
                imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
                altText = "Image alt text",
                onClick = {},
            )

            OneVerticalSpacer()

            // Identical to the previous card except that customIcon is true; here it is a flag,
            // whereas ProgressCard takes a lambda.
            ImageProgressCard(
                height = Modifier.fillMaxWidth(),
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                labelEyeBrow = "Eyebrow",
                labelHeader = "",
                bottomText = "Current Value",
                customBottomContext = true,
                bottomContext = "of Max Value",
                cornerRadius = 45,
                bottomLine = "Bottom Text",
                imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
                altText = "Image alt text",
                customIcon = true,
                onClick = {},
            )
        }
    }
}
