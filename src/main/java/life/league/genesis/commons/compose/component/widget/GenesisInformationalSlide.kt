package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.button.LinkButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A slide to present an informational entity. The slide is composed of the following elements:
 *
 * 1. Image
 * 2. Genesis.Typography.headingTwo - Title text
 * 3. Genesis.Typography.overline - Over line text, displayed only if not null or blank
 * 4. Genesis.Typography.bodyTwo - Description text
 * 5. String.LinkButton: Link text displayed only if not blank.
 *
 * @param image composable for the slide image.
 * @param titleText the text for the title.
 * @param overlineText rich text for the over line, nullable if composition tree element is not
 * desired.
 * @param descriptionText rich text for the description.
 * @param linkText text for the clickable link button below the description, not visible if blank.
 * @param onLinkTextClick callback for the link button's click handler.
 * @param titleTestTag test tag for the title text rich text.
 * @param overlineTestTag test tag for the overline text.
 * @param descriptionTestTag test tag for the description text.
 * @param linkTestTag test tag for the linkText.
 */
@Composable
fun InformationalSlide(
    modifier: Modifier,
    image: @Composable () -> Unit,
    titleText: AnnotatedString,
    overlineText: AnnotatedString? = null,
    descriptionText: AnnotatedString,
    linkText: String,
    onLinkTextClick: () -> Unit,
    titleTestTag: String? = "",
    overlineTestTag: String? = "",
    descriptionTestTag: String? = "",
    linkTestTag: String? = ""
) {
    // The Column is pinned to TopCenter, so short content sits at the top and long content
    // scrolls.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal padding sits outside verticalScroll, so the side insets stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn first and is centred horizontally by the Column.
            image()

            OneVerticalSpacer()
            // Marking the title as a heading lets accessibility services jump to it. Align Start
            // overrides the Column's CenterHorizontally, so the text is start-aligned while the
            // image stays centred.
            Text(
                text = titleText,
                modifier = Modifier
                    .setTestTagIdIfProvided(titleTestTag)
                    .semantics { heading() }
                    .align(Alignment.Start),
                color = GenesisTheme.colors.decorative.brandPrimaryDarkest,
                style = GenesisTheme.typography.headingTwo
            )

            // AnnotatedString is a CharSequence, so this hides the overline when it is null, empty
            // or only whitespace. The null check also smart-casts it to non-null for Text below.
            if (!overlineText.isNullOrBlank()) {
                // The spacer is inside the branch, so a hidden overline leaves no gap between the
                // title and the description.
                QuarterVerticalSpacer()
                Text(
                    text = overlineText,
                    modifier = Modifier
                        .setTestTagIdIfProvided(overlineTestTag)
                        .align(Alignment.Start),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.overline
                )
            }

            OneVerticalSpacer()
            Text(
                text = descriptionText,
                modifier = Modifier
                    .setTestTagIdIfProvided(descriptionTestTag)
                    .align(Alignment.Start),
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.bodyTwo
            )

            // linkText cannot be null, so only a blank string hides the link. The spacer is inside
            // the branch, so a hidden link leaves no empty space after the description.
            if (!linkText.isNullOrBlank()) {
                OneAndHalfVerticalSpacer()
                LinkButton(
                    modifier = Modifier,
                    linkText = linkText,
                    onClick = onLinkTextClick,
                    testTag = linkTestTag.orEmpty()
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewInformationalSlide(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        Surface(modifier = Modifier.size(width = 400.dp, height = 700.dp)) {
        }
    }
}
