/*
 * Builds the Compose parts of a health literacy screen: a header with a title and an HTML
 * description, a disclaimer block, and a tappable image card. Each part draws nothing when its
 * model is null. HealthLiteracyView stacks them in order: header, spacer, a disclaimer slot
 * supplied by the caller, then the card. It passes the same HealthLiteracy to the header and the
 * card, and forwards the click callback to the card's ImageBanner. Colors, shapes, spacing and
 * typography are read from GenesisTheme, and both previews wrap their content in
 * GenesisTheme(theme) for each theme that ThemePreviewProvider supplies.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.core.extension.asHtmlAnnotatedString
import life.league.core.extension.fromHtml
import life.league.dashboard.R
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import bordercolor.GenesisBorderColor
import pillbutton.BorderColorResolver

/**
 * Shows the clickable image card for a HealthLiteracy. The caller's modifier goes only on the
 * outer Column, while the banner builds its own full-width modifier chain.
 */
@Composable
fun HealthLiteracyCardSection(
    literacy: HealthLiteracy?,
    onHealthLiteracyCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null literacy emits nothing at all, not even the Column.
    literacy?.let {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val cardTitle = literacy.cardTitle
            val cardImage = literacy.cardImage
            val cardDescription = literacy.cardDescription
            // the card is only shown when title, image and description are all present and not blank
            if (cardTitle != null &&
                cardImage != null &&
                cardDescription != null
            ) {
                // Catches values that are present but blank, for example a title of "  ", which
                // the null check above lets through.
                if (cardTitle.isBlank() ||
                    cardDescription.isBlank() ||
                    cardImage.isBlank()
                ) {
                    // let and Column are inline, so this return leaves HealthLiteracyCardSection
                    // itself. The Column has already started, so it stays empty.
                    return
                }
                // The description runs through fromHtml and then toString, so ImageBanner gets a
                // plain String. The header, by contrast, keeps its description as an annotated
                // string.
                val imageDescription = cardDescription.fromHtml().toString()
                // The same onHealthLiteracyCardClick callback is handed to the banner's onClick.
                // The placeholder drawable is given for the image slot in case cardImage does not
                // load.
                ImageBanner(
                    cardImage,
                    null,
                    title = cardTitle,
                    description = imageDescription,
                    onClick = onHealthLiteracyCardClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = GenesisTheme.colors.surface.cardSecondary)
                        .border(
                            width = BorderColorResolver.resolve(GenesisTheme),
                            shape = GenesisTheme.shapes.medium,
                            color = GenesisTheme.GenesisBorderColor
                        )
                        .testTag("Health Literacy Card"),
                    placeHolder = painterResource(R.drawable.stress_management_i),
                    imageModifier = Modifier
                        .clip(GenesisTheme.shapes.medium.squareBottom())
                        .height(184.dp)
                        .fillMaxWidth(),
                    textFieldsPadding = GenesisTheme.spacing.one,
                    titleTextStyle = GenesisTheme.typography.headingFour,
                    descriptionTextStyle = GenesisTheme.typography.bodyOne
                )
            }
        }
    }
}

/**
 * Renders the disclaimer title and then its description, and draws nothing for a null disclaimer.
 * It ends with a spacer, so the next item in the parent column, the card in HealthLiteracyView, is
 * spaced below it.
 */
@Composable
fun HealthLiteracyDisclaimerSection(
    disclaimer: HealthLiteracyDisclaimer?,
    modifier: Modifier = Modifier
) {
    disclaimer?.let {
        Column(
            modifier = modifier.testTag("Health Literacy Disclaimer"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenesisText(
                text = disclaimer.title,
                style = GenesisTextStyle.SMALL_EMPHASIZED
            )
            OneVerticalSpacer()
            GenesisParagraphText(
                text = disclaimer.description,
                style = GenesisParagraphTextStyle.SMALL
            )
            OneVerticalSpacer()
        }
    }
}

@Composable
internal fun HealthLiteracyHeaderSection(
    literacy: HealthLiteracy?,
    modifier: Modifier = Modifier
) {
    literacy?.let {
        Column(
            modifier = modifier.testTag("Health Literacy Header"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The semantics heading() call lets accessibility services treat the title as a
            // heading.
            GenesisHeadingText(
                text = literacy.title,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.semantics { heading() }
            )
            OneVerticalSpacer()
            // The description is turned into an annotated string here, so HTML formatting is shown
            // instead of being flattened to plain text.
            GenesisText(
                text = literacy.description.asHtmlAnnotatedString(),
                style = GenesisTextStyle.SMALL
            )
        }
    }
}

/**
 * Composes the whole section. If literacy is null, the header and card emit nothing, but the
 * one-and-a-half spacer and disclaimerContent still render.
 */
@Composable
internal fun HealthLiteracyView(
    literacy: HealthLiteracy?,
    onHealthLiteracyCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    disclaimerContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No modifier is passed, so the header uses the default Modifier plus its test tag.
        HealthLiteracyHeaderSection(literacy)
        OneAndHalfVerticalSpacer()
        // The disclaimer is a composable slot, so the caller decides what appears between the
        // header and the card. The preview passes HealthLiteracyDisclaimerSection.
        disclaimerContent()
        HealthLiteracyCardSection(
            literacy = literacy,
            onHealthLiteracyCardClick = onHealthLiteracyCardClick
        )
    }
}

/**
 * Renders the disclaimer section alone for each theme from ThemePreviewProvider, using the
 * healthLiteracyDisclaimer sample.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun PreviewHealthLiteracyDisclaimer(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        HealthLiteracyDisclaimerSection(disclaimer = healthLiteracyDisclaimer)
    }
}

/**
 * Renders the full view with the healthLiteracy sample and a no-op click callback, with the
 * disclaimer section placed in the slot.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun PreviewHealthLiteracyView(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        HealthLiteracyView(
            literacy = healthLiteracy,
            onHealthLiteracyCardClick = {},
            disclaimerContent = {
                HealthLiteracyDisclaimerSection(
                    disclaimer = healthLiteracyDisclaimer
                )
            }
        )
    }
}
