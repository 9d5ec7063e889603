/*
 * Holds composable lambdas stored once as object fields, so the same instances can be passed as
 * content wherever they are needed. Most take a LazyItemScope receiver, so they can be used as
 * items in a lazy list. When lambda-5 runs, it builds a centered empty-state widget and passes
 * lambda-4 as that widget's image content.
 */
package life.league.zendedex.programs.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateContentWidget
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.Programs

object `ComposableSingletons$HealthProgramsProgressInfoScreenKt` {
    /**
     * This lambda and the next one have empty bodies, so they draw nothing when invoked.
     */
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
    }

    internal val `lambda-2`: @Composable (NavController) -> Unit = @Composable {
    }

    /**
     * A spacing item; lambda-8 has the same content.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = @Composable {
        TwoVerticalSpacer()
    }

    internal val `lambda-4`: @Composable ColumnScope.() -> Unit = @Composable {
        // A null contentDescription gives the image no accessibility label, so screen readers
        // treat it as decorative.
        Image(painter = painterResource(Programs.component.drawables.healthProgramsNotEnrolled), contentDescription = null)
    }

    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = @Composable {
        // fillParentMaxSize is only available through the LazyItemScope receiver and makes the
        // empty state fill the lazy list's whole viewport.
        GenesisEmptyStateContentWidget(title = stringResource(R.string.zendedex_havent_started_programs), subTitle = stringResource(R.string.zendedex_tap_add_to_browse_programs), modifier = Modifier.fillParentMaxSize(), titleTextAlign = TextAlign.Center, subtitleTextAlign = TextAlign.Center, imageContent = `lambda-4`)
    }

    internal val `lambda-6`: @Composable LazyItemScope.() -> Unit = @Composable {
        OneVerticalSpacer()
    }

    internal val `lambda-7`: @Composable LazyItemScope.() -> Unit = @Composable {
        // The divider is inset on both sides by the theme's oneAndHalf spacing step.
        HorizontalDivider(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf))
    }

    internal val `lambda-8`: @Composable LazyItemScope.() -> Unit = @Composable {
        TwoVerticalSpacer()
    }
}
