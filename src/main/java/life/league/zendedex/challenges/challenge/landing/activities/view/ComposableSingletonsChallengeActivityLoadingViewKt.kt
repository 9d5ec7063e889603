/*
 * Holds two fixed composables for the loading state. lambda-1 lays out a full-width Column,
 * aligned top and start and padded by the theme's first spacing step, holding one full-width
 * LoadingSurface. lambda-2 draws ChallengeActivityLoadingView with 16 dp padding.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.presentation.components.LoadingSurface

/**
 * Allows backtick property names such as `lambda-1` under the property naming check.
 */
@Suppress("ObjectPropertyName")

internal object ComposableSingletonsChallengeActivityLoadingViewKt {
    // Composable lambdas kept as singletons so they are created only once
    internal val `lambda-1`: @Composable (() -> Unit) = {
        Column(
                modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // The bar's height is the theme's third spacing step rather than a fixed dp value.
            LoadingSurface(
                    height = GenesisTheme.spacing.three,
                    modifier = Modifier.fillMaxWidth()
            )
        }
    }
    /**
     * The modifier is passed by position, so it binds to the view's first parameter.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = {
        ChallengeActivityLoadingView(
                Modifier
                        .padding(16.dp),
        )
    }
}
