/*
 * Draws a centered feedback card with a title, a description and a row of five round rating
 * buttons, labelled at the two ends. FeedbackView lays out the text and hands its callback to
 * FeedbackButtons. FeedbackButtons keeps the chosen button's text in one remembered state and
 * passes it down to every RatingButton. Each RatingButton compares its own text with that state to
 * pick its fill, text color and weight. clickAnimation fades the fill in or out, so a new choice
 * fades the old button out while the new one fades in.
 */
package life.league.genesis.commons.compose.component.feedback

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Length in milliseconds of the fill fade between transparent and the brand color.
 */
private const val TWEEN_DURATION = 140

@Composable
private fun FeedbackButtons(
    onClick: () -> Unit
) {
    // The chosen rating is identified by its display text, so two ratings whose strings were equal
    // would highlight together. The value survives recomposition but resets when this composable
    // leaves the composition.
    var selected by remember { mutableStateOf("") }
    // Records the tapped text and then reports the tap. onClick takes no argument, so the caller
    // learns that a rating was tapped but not which one. Tapping the already-selected button
    // leaves the state as it is but still calls onClick again.
    val onSelect = { text: String ->
        selected = text
        onClick()
    }
    // The buttons are spaced evenly around the center. Top alignment keeps the three bare buttons
    // level with the two that have labels below them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = GenesisTheme.spacing.two),
        horizontalArrangement = Arrangement.spacedBy(
            space = GenesisTheme.spacing.one,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first and last buttons are wrapped in a Column, so that each can carry an end
        // label beneath it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RatingButton(
                text = stringResource(R.string.genesis_feedback_one),
                contentDescription = stringResource(R.string.genesis_rating_one),
                selectedValue = selected,
                onSelect = onSelect
            )
            // The label sits under the first button of the five.
            RatingLabel(text = stringResource(R.string.genesis_unhelpful))
        }
        RatingButton(
            text = stringResource(R.string.genesis_feedback_two),
            contentDescription = stringResource(R.string.genesis_rating_two),
            selectedValue = selected,
            onSelect = onSelect
        )
        RatingButton(
            text = stringResource(R.string.genesis_feedback_three),
            contentDescription = stringResource(R.string.genesis_rating_three),
            selectedValue = selected,
            onSelect = onSelect
        )
        RatingButton(
            text = stringResource(R.string.genesis_feedback_four),
            contentDescription = stringResource(R.string.genesis_rating_four),
            selectedValue = selected,
            onSelect = onSelect
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RatingButton(
                text = stringResource(R.string.genesis_feedback_five),
                contentDescription = stringResource(R.string.genesis_rating_five),
                selectedValue = selected,
                onSelect = onSelect
            )
            // The label sits under the last button of the five.
            RatingLabel(text = stringResource(R.string.genesis_helpful))
        }
    }
}

@Composable
fun FeedbackView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is capped at two lines and cut with an ellipsis. The description below has no
        // line limit.
        Text(
            text = title,
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = GenesisTheme.typography.headingFour
        )
        Text(
            text = description,
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne
        )

        // Selection state lives inside FeedbackButtons, so FeedbackView itself holds no state.
        FeedbackButtons(onClick = onClick)
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "Widget",
    name = "FeedbackView"
)
/**
 * ThemePreviewProvider supplies the themes, and the preview renders once for each one.
 */
fun FeedbackViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    FeedbackView(title = "How helpful was this article?", description = "Tapping continue will open our in-app feedback.", onClick = {  })
}

@Composable
private fun RatingButton(
    text: String,
    contentDescription: String,
    selectedValue: String,
    onSelect: (String) -> Unit
) {
    // The background animates over TWEEN_DURATION, while the text color and weight below switch at
    // once on the same comparison.
    val color by clickAnimation(text, selectedValue)
    val selected = text == selectedValue
    // The size is taken from a spacing token, so the buttons grow or shrink with the theme's
    // spacing scale.
    OutlinedButton(
        onClick = { onSelect(text) },
        modifier = Modifier.size(GenesisTheme.spacing.three),
        border = BorderStroke(2.dp, GenesisTheme.colors.primary.backgroundDefault),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.semantics {
                // Screen readers announce the rating string instead of the short visible text.
                this.contentDescription = contentDescription
            },
            color = if (selected) {
                // Once the button is filled with the brand color, the text switches to the
                // background color so it stays readable.
                GenesisTheme.colors.surface.backgroundSecondary
            } else {
                GenesisTheme.colors.decorative.brandPrimaryDefault
            },
            fontWeight = if (selected) {
                FontWeight.Bold
            } else {
                FontWeight.Light
            },
            style = GenesisTheme.typography.bodyOne
        )
    }
}

@Composable
private fun RatingLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = GenesisTheme.spacing.half),
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.caption
    )
}

/**
 * Each call keeps its own animated state, so every button fades independently. For example, when
 * the choice moves from button two to button four, two fades to transparent and four fades to
 * brand color, both over 140 ms.
 */
@Composable
private fun clickAnimation(text: String, selectedValue: String): State<Color> {
    // The same text comparison as in RatingButton, so the fill and the text styling always agree
    // on which button is selected.
    val target = if (text == selectedValue) {
        GenesisTheme.colors.decorative.brandPrimaryDefault
    } else {
        Color.Transparent
    }
    // Whenever the target changes, the color moves linearly from its current value, so a quick
    // second tap turns the fade back from mid-way.
    return animateColorAsState(
        targetValue = target,
        animationSpec = tween(
            durationMillis = TWEEN_DURATION,
            easing = LinearEasing,
        )
    )
}
