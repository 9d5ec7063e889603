/*
 * Holds three prebuilt composable lambdas for the achievements empty-state card. Two are
 * ColumnScope content blocks that show the empty-state heading and body from string resources. The
 * third draws AchievementsEmptyCardView with a default ExperienceDrawables. The first two need a
 * ColumnScope receiver, so they can only run inside a column-like layout. Each lambda is a val on
 * an object, so it is created once and reused.
 */
package life.league.zendedex.experience.presentation.achievements.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.contract.model.ExperienceDrawables

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$AchievementsEmptyCardViewKt` {
    /**
     * The heading uses the emphasized base style. Its half-spacing start padding and left
     * alignment match the body in lambda_2, so the two lines start at the same edge.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        GenesisText(
            text = stringResource(
                R.string.experience_achievement_card_empty_state_heading
            ),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half
            ),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(
                textAlign = TextAlign.Left
            )
        )
    }

    /**
     * The body uses the smaller style. It keeps the same padding and alignment as lambda_1, so
     * changing one without the other misaligns the text.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        GenesisText(
            text = stringResource(
                R.string.experience_achievement_card_empty_state_body
            ),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.half
            ),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(
                textAlign = TextAlign.Left
            )
        )
    }

    /**
     * ExperienceDrawables is built with its no-argument constructor, so the card gets whatever
     * images that default supplies.
     */
    internal val lambda_3: @Composable () -> Unit = {
        AchievementsEmptyCardView(drawables = ExperienceDrawables())
    }
}
