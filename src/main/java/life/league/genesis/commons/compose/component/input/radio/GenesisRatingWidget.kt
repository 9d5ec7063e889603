/*
 * Draws a titled five-point rating scale as a row of radio buttons on a tinted background, with
 * captions under the first and last buttons. The widget keeps no state of its own. The selected
 * button comes from rating, and a tap only calls onClick with that button's value from 1 to 5. The
 * caller must pass the new value back as rating for the selection to move. The semantics blocks
 * describe the row to accessibility services as a collection of five items.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import theme.paddingOneAndHalf
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.compose.semantics.rowCollectionInfo
import life.league.genesis.commons.compose.semantics.rowCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisRatingWidget(
    modifier: Modifier = Modifier,
    rating: Int,
    onClick : (Int) -> Unit,
    title : String,
    lowerRatingLabel : String,
    higherRatingLabel : String,
    color: Color? = null,
) {
    // When no colour is given, it falls back to the theme's pastel brand colour.
    val backgroundColor = color ?: GenesisTheme.brandPrimaryPastelColor()
    Box(modifier = modifier
        .fillMaxWidth()
        .background(backgroundColor),
        contentAlignment = Alignment.TopStart

    ) {
        // The padding is built from a fresh Modifier, so the caller's modifier applies only to the
        // outer Box.
        Column(
            modifier = paddingOneAndHalf(GenesisTheme, Modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.MEDIUM,
            )

            OneVerticalSpacer()

            // Create Rating Buttons
            val selection = rating
            // The scale is fixed at five. A rating outside 1..5, such as 0, leaves every button
            // unselected.
            val maxRating = 5
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false){
                        // This tells accessibility services that the row holds maxRating items, so
                        // each button can be announced by its position.
                        rowCollectionInfo(maxRating)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Values run from 1 to 5 inclusive. Each column stacks a button and, for the two
                // ends only, a caption.
                for (index in 1..maxRating) {
                    Column (
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){

                        // Selected is true only for the button whose value equals rating. Tapping
                        // calls onClick with that value but changes nothing here.
                        GenesisRatingRadioButton(
                            modifier = Modifier.semantics(mergeDescendants = false) {
                                // Collection positions start at zero, so the button with value 3
                                // reports position 2.
                                rowCollectionItemInfo(index - 1)
                                // Only the two end buttons get a content description, and it
                                // reuses their caption text. The middle buttons have none set
                                // here.
                                if(index == 1) {
                                    contentDescription = lowerRatingLabel
                                }else if(index == maxRating){
                                    contentDescription = higherRatingLabel
                                }
                            },
                            selected = (selection == index),
                            onClick = { onClick(index) },
                            value = index
                        )

                        HalfVerticalSpacer()

                        if(index == 1) {
                            Text(
                                text = lowerRatingLabel,
                                color = GenesisTheme.colors.secondary.textDefault,
                                style = GenesisTheme.typography.caption
                            )
                        }

                        // This check uses the literal 5, which matches maxRating. If one changes,
                        // the other must change too, or the higher caption stops sitting under the
                        // last button.
                        if(index == 5){
                            Text(
                                text = higherRatingLabel,
                                color = GenesisTheme.colors.secondary.textDefault,
                                style = GenesisTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Widget", name = "GenesisRatingWidget")
fun GenesisRatingWidgetPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapping the widget in the theme makes the GenesisTheme lookups inside it resolve. With
    // rating 3, the middle button shows as selected.
    GenesisTheme(theme = theme) {
        GenesisRatingWidget(
            rating = 3,
            title = "How would you rate your stress level?",
            lowerRatingLabel = "Low",
            higherRatingLabel = "High",
            onClick = {}
        )
    }
}
