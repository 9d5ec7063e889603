/*
 * Holds composable lambdas that are created once and shared: lambda1 draws a close icon with a
 * localized accessibility label, and the other five render the named walkthrough step composables.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import helpers.GenesisIconProvider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkAppWalkthroughDrawables

object ApplicationWalkthroughScreenSingletons {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        GenesisIcon(
            icon = GenesisIconProvider.closeIcon(
                theme = GenesisTheme,
            ),
            contentDescription = stringResource(R.string.highmark_accessibility_walkthrough_close),
        )
    }

    /**
     * A new HighmarkAppWalkthroughDrawables is built each time this lambda runs, since nothing
     * here remembers it.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        WalkthroughStepOne(HighmarkAppWalkthroughDrawables())
    }

    @JvmField
    internal val lambda3: @Composable () -> Unit = {
        WalkthroughStepTwo(HighmarkAppWalkthroughDrawables())
    }

    @JvmField
    internal val lambda4: @Composable () -> Unit = {
        WalkthroughStepThree(HighmarkAppWalkthroughDrawables())
    }

    @JvmField
    internal val lambda5: @Composable () -> Unit = {
        WalkthroughStepFour(HighmarkAppWalkthroughDrawables())
    }

    @JvmField
    internal val lambda6: @Composable () -> Unit = {
        WalkThroughStepFive(HighmarkAppWalkthroughDrawables())
    }
}
