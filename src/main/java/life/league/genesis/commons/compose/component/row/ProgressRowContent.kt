/*
 * Shows one fixed ProgressRow sample inside a Column, built from hard-coded text, a placeholder
 * avatar drawable, a streak count of 1000 and three progress bar configurations. It takes no
 * parameters and keeps no state, so every call draws the same content.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart
import pillbutton.ThemeColors

@Composable
fun ProgressRowContent() {
    Column {
        // The three progress fractions 0.25, 0.5 and 0.15 add up to 0.9. The middle shape chains
        // squareEnd and squareStart, while each outer shape applies only one of them. Shape and
        // color are passed as lambdas, so GenesisTheme is read only when ProgressRow calls them.
        ProgressRow(
            title = "",
            mainContent = painterResource(R.drawable.avatar_placeholder),
            primaryText = "Card Title",
            secondaryText = "Card body",
            streakFlameCount = 1000,
            progressConfigurations = listOf(
                ProgressBarConfiguration(
                    progress = 0.25f,
                    shape = {
                        GenesisTheme.shapes.large.squareEnd()
                    },
                    containerColor = {
                        GenesisTheme.colors.primary.backgroundCriticalDefault
                    }
                ),
                ProgressBarConfiguration(
                    progress = 0.5f,
                    shape = {
                        GenesisTheme.shapes.large
                            .squareEnd()
                            .squareStart()
                    },
                    containerColor = {
                        GenesisTheme.colors.decorative.brandSecondaryDefault
                    }
                ),
                ProgressBarConfiguration(
                    progress = 0.15f,
                    shape = {
                        GenesisTheme.shapes.large.squareStart()
                    },
                    containerColor = {
                        ThemeColors.themeColor(GenesisTheme)
                    }
                )
            )
        )
    }
}
