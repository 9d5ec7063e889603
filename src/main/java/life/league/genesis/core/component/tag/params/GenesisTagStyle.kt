/*
 * Maps a tag's category and emphasis pair to the three colors a tag is drawn with: background,
 * border and text. Each of the three composable functions runs the same two-level lookup, first on
 * category and then on emphasis, and returns a single token from GenesisTheme.colors.tag. No state
 * is kept beyond the two constructor values, so the three calls can be made in any order and give
 * matching tokens for the same pair. The nested when expressions have no else branch, so they must
 * cover every category and emphasis value, and adding a new value to either type stops compilation
 * until all three functions handle it.
 */
package life.league.genesis.core.component.tag.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Immutable
data class GenesisTagStyle(
    private val category: GenesisTagCategory,
    private val emphasis: GenesisTagEmphasis,
) {
    @Composable
    internal fun backgroundColor(): Color =
        when (category) {
            // The four numbered categories, One to Four, read tokens named after their number
            // rather than after a status meaning.
            GenesisTagCategory.One -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.oneBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.oneBackgroundSubdued
                }
            }

            GenesisTagCategory.Two -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.twoBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.twoBackgroundSubdued
                }
            }

            GenesisTagCategory.Three -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.threeBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.threeBackgroundSubdued
                }
            }

            GenesisTagCategory.Four -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.fourBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.fourBackgroundSubdued
                }
            }

            GenesisTagCategory.Neutral -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.neutralBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.neutralBackgroundSubdued
                }
            }

            // Success, Critical and Warning each read tokens named after the category itself.
            GenesisTagCategory.Success -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.successBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.successBackgroundSubdued
                }
            }

            GenesisTagCategory.Critical -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.criticalBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.criticalBackgroundSubdued
                }
            }

            GenesisTagCategory.Warning -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.warningBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.warningBackgroundSubdued
                }
            }

            // Highlight is the one category whose tokens carry a different name: it reads the
            // informational background tokens.
            GenesisTagCategory.Highlight -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.informationalBackgroundBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.informationalBackgroundSubdued
                }
            }
        }

    /**
     * Chooses the outline color through the same category-then-emphasis lookup as backgroundColor,
     * but reads the Border tokens. For example, Critical with Bold yields criticalBorderBold. Keep
     * its branches in step with the other two functions so that one style yields a matching set of
     * colors.
     */
    @Composable
    internal fun borderColor(): Color =
        when (category) {
            GenesisTagCategory.One -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.oneBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.oneBorderSubdued
                }
            }

            GenesisTagCategory.Two -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.twoBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.twoBorderSubdued
                }
            }

            GenesisTagCategory.Three -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.threeBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.threeBorderSubdued
                }
            }

            GenesisTagCategory.Four -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.fourBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.fourBorderSubdued
                }
            }

            GenesisTagCategory.Neutral -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.neutralBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.neutralBorderSubdued
                }
            }

            GenesisTagCategory.Success -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.successBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.successBorderSubdued
                }
            }

            GenesisTagCategory.Critical -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.criticalBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.criticalBorderSubdued
                }
            }

            GenesisTagCategory.Warning -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.warningBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.warningBorderSubdued
                }
            }

            // As with the background, Highlight reads the informational border tokens.
            GenesisTagCategory.Highlight -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.informationalBorderBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.informationalBorderSubdued
                }
            }
        }

    /**
     * Returns the label color through the same lookup, reading the Text tokens. For instance,
     * Warning with Subdued yields warningTextSubdued. Across all three functions, the nine
     * categories and two emphasis levels give eighteen tokens each, fifty-four in all.
     */
    @Composable
    internal fun textColor(): Color =
        when (category) {
            GenesisTagCategory.One -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.oneTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.oneTextSubdued
                }
            }

            GenesisTagCategory.Two -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.twoTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.twoTextSubdued
                }
            }

            GenesisTagCategory.Three -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.threeTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.threeTextSubdued
                }
            }

            GenesisTagCategory.Four -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.fourTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.fourTextSubdued
                }
            }

            GenesisTagCategory.Neutral -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.neutralTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.neutralTextSubdued
                }
            }

            GenesisTagCategory.Success -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.successTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.successTextSubdued
                }
            }

            GenesisTagCategory.Critical -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.criticalTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.criticalTextSubdued
                }
            }

            GenesisTagCategory.Warning -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.warningTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.warningTextSubdued
                }
            }

            // Highlight again reads the informational tokens, here informationalTextBold or
            // informationalTextSubdued.
            GenesisTagCategory.Highlight -> {
                when (emphasis) {
                    GenesisTagEmphasis.Bold -> GenesisTheme.colors.tag.informationalTextBold
                    GenesisTagEmphasis.Subdued -> GenesisTheme.colors.tag.informationalTextSubdued
                }
            }
        }

}
