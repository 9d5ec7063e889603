/*
 * Builds two composable lambdas, each with a footer column of two buttons and a content column of
 * headings, and passes both to StickyFooter as content and footerContent. The lambdas are stored
 * as properties of an object rather than declared as functions. A @Composable lambda can only run
 * inside a composition, so callers must invoke them from one. Both previews share identical
 * footers and differ only in how many headings fill the content slot: seven in the first and one
 * in the second.
 */
package life.league.genesis.commons.compose.component.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.datetime.paddingOneAndHalf
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds the previews as vals, so each lambda is created once when the object is initialized and is
 * then reused on every access.
 */
object StickyFooterPreviews {

    /**
     * Exercises StickyFooter with content much taller than a single heading, giving it seven
     * headings against the same two-button footer.
     */
    val StickyFooterPreview =
        @Composable {

            // Both buttons have empty onClick handlers, so tapping them does nothing, and
            // fillMaxWidth makes each one span the column's full width.
            val footer =
                @Composable {
                    // Spacing between the buttons comes from
                    // ThemeSpacingArrangement.spacedByThemeOne, which is given GenesisTheme and
                    // the Arrangement object as explicit arguments.
                    Column(
                        modifier =
                            Modifier.paddingOneAndHalf(),
                        verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        GenesisButton(
                            text = "Primary Button",
                            onClick = { },
                            style = GenesisButtonStyle.PRIMARY,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        GenesisButton(
                            text = "Secondary Button",
                            onClick = { },
                            style = GenesisButtonStyle.SECONDARY,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

            // Lists the four heading styles from XX_LARGE down to MEDIUM, then repeats the first
            // three, for seven headings in total; the repeats lengthen the content without adding
            // new styles.
            val content =
                @Composable {
                    Column(
                        modifier =
                            Modifier.paddingOneAndHalf(),
                        verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        GenesisHeadingText(
                            text = "Heading One",
                            style = GenesisHeadingTextStyle.XX_LARGE,
                        )
                        GenesisHeadingText(
                            text = "Heading Two",
                            style = GenesisHeadingTextStyle.X_LARGE,
                        )
                        GenesisHeadingText(
                            text = "Heading Three",
                            style = GenesisHeadingTextStyle.LARGE,
                        )
                        GenesisHeadingText(
                            text = "Heading Four",
                            style = GenesisHeadingTextStyle.MEDIUM,
                        )
                        // Starts the repeated run, in which these three entries duplicate the
                        // texts and styles of the first three headings.
                        GenesisHeadingText(
                            text = "Heading One",
                            style = GenesisHeadingTextStyle.XX_LARGE,
                        )
                        GenesisHeadingText(
                            text = "Heading Two",
                            style = GenesisHeadingTextStyle.X_LARGE,
                        )
                        GenesisHeadingText(
                            text = "Heading Three",
                            style = GenesisHeadingTextStyle.LARGE,
                        )
                    }
                }

            // Passes both lambdas without invoking them, so when and where each is composed is
            // left to StickyFooter.
            StickyFooter(
                content = content,
                footerContent = footer,
            )
        }

    // Same footer with only a single heading as content
    val StickyFooterSingleHeadingPreview =
        @Composable {

            // Duplicates the footer from the first preview line for line, so a change made to one
            // footer is not reflected in the other.
            val footer =
                @Composable {
                    Column(
                        modifier =
                            Modifier.paddingOneAndHalf(),
                        verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        GenesisButton(
                            text = "Primary Button",
                            onClick = { },
                            style = GenesisButtonStyle.PRIMARY,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        GenesisButton(
                            text = "Secondary Button",
                            onClick = { },
                            style = GenesisButtonStyle.SECONDARY,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

            val content =
                @Composable {
                    // Keeps the same padding and spacing arrangement as the longer preview,
                    // although with a single child spacedBy inserts no gap at all.
                    Column(
                        modifier =
                            Modifier.paddingOneAndHalf(),
                        verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        GenesisHeadingText(
                            text = "Heading One",
                            style = GenesisHeadingTextStyle.XX_LARGE,
                        )
                    }
                }

            // Same call as in the first preview, where only the content lambda differs.
            StickyFooter(
                content = content,
                footerContent = footer,
            )
        }
}
