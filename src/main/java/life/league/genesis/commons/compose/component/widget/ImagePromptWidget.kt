/*
 * Draws a centered prompt card: a 150 dp image, a heading-styled title, a body-styled description
 * and a full-width button that calls the supplied click handler. The plain-string overload only
 * wraps its texts in AnnotatedString and hands them to the annotated overload, which builds the
 * whole layout, so layout and styling changes belong there. All spacing comes from GenesisTheme
 * values read during composition.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import textcolors.textColor
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The AnnotatedString built from each plain string carries no spans, so this overload draws
 * exactly what the annotated one draws for the same text.
 */
@Composable
fun ImagePromptWidget(
    modifier: Modifier,
    image: Painter,
    title: String,
    description: String,
    onButtonCLick: () -> Unit,
    buttonText: String,
) = ImagePromptWidget(
    modifier = modifier,
    image = image,
    title = AnnotatedString(title),
    description = AnnotatedString(description),
    onButtonCLick = onButtonCLick,
    buttonText = buttonText
)

/**
 * The theme padding is chained after the caller's modifier, so it applies inside any size,
 * background or outer padding the caller has already set.
 */
@Composable
fun ImagePromptWidget(
    modifier: Modifier,
    image: Painter,
    title: AnnotatedString,
    description: AnnotatedString,
    onButtonCLick: () -> Unit,
    buttonText: String,
) {
    Column(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            top = GenesisTheme.spacing.two,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.oneAndHalf
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // toString drops any span styling, so the image's accessibility label is only the title's
        // characters.
        Image(
            painter = image,
            contentDescription = title.toString(),
            modifier = Modifier.size(150.dp)
        )

        Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))

        Text(
            text = title,
            color = textColor(GenesisTheme),
            style = GenesisTheme.typography.headingTwo,
        )

        Spacer(modifier = spacerModifier(GenesisTheme, Modifier))

        Text(
            text = description,
            color = textColor(GenesisTheme),
            style = GenesisTheme.typography.bodyOne,
        )

        // No spacer comes before the button; its own top padding makes the gap, and fillMaxWidth
        // spans the column inside the card padding.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
            text = buttonText,
            onClick = onButtonCLick
        )
    }
}

/**
 * Compose tooling renders this preview once for each theme that ThemePreviewProvider yields.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Image Prompt", group = "Widget")
@Composable
fun PreviewImagePromptWidget(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
