/*
 * Draws a themed card whose top row holds a text column (optional eyebrow, title, and a
 * description shown as plain text or HTML) with an optional remote icon to its right, and whose
 * bottom holds a full-width action button. Each part is driven only by the parameters. Blank
 * strings hide the eyebrow and icon, and a null dismiss callback hides the close icon. Text
 * colours fall back to their styles when the colour overrides are null. A preview renders the card
 * once per theme supplied by the theme provider.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.Image
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Callers get three hooks: buttonOnClick, the trailing lambda, handles the main button;
 * onDismissClick both shows the close icon and handles taps on it; onHtmlLinkClick receives link
 * URLs only when the description is rendered as HTML.
 */
@Composable
fun TextButtonCard(
    title: String,
    description: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    renderDescriptionAsHtml: Boolean = false,
    titleTextStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    buttonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    buttonIndicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    background: Color = GenesisTheme.colors.surface.backgroundPrimary,
    dismissIconDescription: String = stringResource(R.string.genesis_close),
    onDismissClick: (() -> Unit)? = null,
    iconUrl: String = "",
    eyebrow: String = "",
    onHtmlLinkClick: ((String) -> Unit)? = null,
    titleTextColor: Color? = null,
    descriptionTextColor: Color? = null,
    buttonOnClick: () -> Unit
) {
    // The test tag is chained after the caller's modifier, so anything the caller set comes first
    // in the chain.
    Card(
        modifier = modifier.setTestTagId("TextButtonCard"),
        shape = shape,
        elevation = elevation
    ) {
        // Background comes before padding in the chain, so the colour also fills the padded margin
        // around the content.
        Column(
            modifier = Modifier
                .background(background)
                .padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives this column whatever width the icon leaves, so long text wraps
                // instead of pushing the icon out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // isNotBlank also treats whitespace-only input such as "  " as absent, which
                    // drops both the eyebrow and its spacer.
                    if (eyebrow.isNotBlank()) {
                        GenesisText(
                            text = eyebrow, style = GenesisTextStyle.EYEBROW,
                            modifier = Modifier.fillMaxWidth()
                        )
                        HalfVerticalSpacer()
                    }
                    // A non-null titleTextColor wins; otherwise the colour comes from
                    // titleTextStyle itself.
                    Text(
                        text = title,
                        color = titleTextColor ?: titleTextStyle.color,
                        style = titleTextStyle,
                        modifier = Modifier.fillMaxWidth()
                    )
                    HalfVerticalSpacer()
                    // The flag picks the renderer; the plain-text branch passes no link callback,
                    // so onHtmlLinkClick is never used there.
                    if (renderDescriptionAsHtml) {
                        // Without an override colour an empty TextStyle() is passed, and all of
                        // its fields are unspecified in Compose.
                        val paragraphTextStyle =
                            if (descriptionTextColor != null)
                                TextStyle(color = descriptionTextColor)
                            else
                                TextStyle()

                        GenesisParagraphText(
                            htmlContent = description,
                            modifier = Modifier.fillMaxWidth(),
                            style = GenesisParagraphTextStyle.SMALL,
                            textStyle = paragraphTextStyle,
                            onLinkClick = { link: GenesisHtmlLink? ->
                                if (link != null && onHtmlLinkClick != null) {
                                    // Only the link's url is forwarded; a tap on a null link, or
                                    // with no callback set, does nothing.
                                    onHtmlLinkClick(link.url)
                                }
                            }
                        )
                    } else {
                        val descriptionTextStyle =
                            if (descriptionTextColor != null)
                                TextStyle(color = descriptionTextColor)
                            else
                                TextStyle()

                        GenesisText(
                            text = description,
                            style = GenesisTextStyle.SMALL,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = descriptionTextStyle
                        )
                    }
                }
                // The icon is decorative, with a null content description, and a transparent
                // placeholder keeps the area blank while the image loads.
                if (iconUrl.isNotBlank()) {
                    RemoteImage(
                        url = iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dp(98f))
                            .padding(start = GenesisTheme.spacing.threeQuarters)
                            .setTestTagId("TextButtonCardIcon"),
                        placeholder = ColorPainter(Color.Transparent)
                    )
                }
            }
            // This spacer separates the text and icon row from the button underneath.
            OneVerticalSpacer()
            GenesisButton(
                text = buttonText,
                onClick = buttonOnClick,
                style = buttonStyle,
                indicator = buttonIndicator,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Dismiss icon is laid over the card content, aligned to the end
        onDismissClick?.let {
            // fillMaxWidth with End arrangement pushes the close icon to the trailing edge of the
            // card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Because clickable comes before padding in the chain, the tap target includes the
                // half-spacing padding around the icon.
                Image(
                    painterResource(id = R.drawable.ic_circular_close),
                    contentDescription = dismissIconDescription,
                    modifier = Modifier
                        .clickable(role = Role.Button) {
                            // onDismissClick is a parameter, so inside let it is smart-cast to
                            // non-null and can be invoked directly.
                            onDismissClick()
                        }
                        .padding(GenesisTheme.spacing.half)
                )
            }
        }
    }
}

/**
 * Preview only, with empty callbacks and excluded from the generated coverage report; the theme
 * parameter makes tooling render one preview per provided theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Text button card", group = "Card")
@Composable
fun TextButtonCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // GenesisTheme supplies the theme that the card's default parameter values read, such as
    // typography, shadows, shapes and colours.
    GenesisTheme(theme = theme) {
        // A non-null onDismissClick is passed so the close icon appears in the preview; no eyebrow
        // or icon URL is given, so those parts stay hidden.
        TextButtonCard(
            title = "During 9/10 visit, a tech that missing for this visit.",
            description = "(ENT, Jordan Sample, - and Acoustic Neuroma Association) identifies under-treatment of Meniere's disease  during the visit",
            buttonText = "Explore community",
            background = GenesisTheme.colors.surface.backgroundPrimary,
            onDismissClick = {
            }
        ) {
        }
    }
}
