/*
 * Holds composable lambdas that each draw GenesisButton setups: plain primary, loading, secondary,
 * disabled, and a column combining two buttons. Every button's onClick is a method reference to a
 * private function on this object with an empty body, so clicks do nothing. lambda5 is the only
 * lambda that nests others: it reuses lambda4 as the content of a secondary button, so one button
 * is drawn inside another.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

// Shared composable lambdas used by the GenesisButton previews.
internal object GenesisButtonComposables {

    /**
     * The BoxScope receiver means this lambda can only be called where a BoxScope is in scope;
     * only text and onClick are set, so every other setting comes from GenesisButton's defaults.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {
        GenesisButton(
            text = "Primary",
            onClick = GenesisButtonComposables::onPrimaryClick
        )
    }

    private fun onPrimaryClick() {}

    /**
     * Same label as lambda1, but with isLoading set to true.
     */
    val lambda2: @Composable () -> Unit = {
        GenesisButton(
            text = "Primary",
            isLoading = true,
            onClick = GenesisButtonComposables::onPrimaryLoadingClick
        )
    }

    private fun onPrimaryLoadingClick() {}

    val lambda3: @Composable () -> Unit = {
        GenesisButton(
            text = "Secondary",
            style = ButtonStyle.Secondary,
            onClick = GenesisButtonComposables::onSecondaryClick
        )
    }

    private fun onSecondaryClick() {}

    /**
     * The RowScope receiver lets this lambda be passed to GenesisButton's content parameter, as
     * lambda5 does.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        GenesisButton(
            text = "Disabled",
            style = ButtonStyle.Primary,
            enable = false,
            onClick = GenesisButtonComposables::onDisabledClick
        )
    }

    private fun onDisabledClick() {}

    val lambda5: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(GenesisTheme.colors.background)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth on both buttons makes each span the full width of the column.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Disabled",
                style = ButtonStyle.Primary,
                enable = false,
                onClick = GenesisButtonComposables::onDisabledClick
            )
            // This leaves a vertical gap of GenesisTheme.spacing.one between the two buttons.
            Spacer(modifier = Modifier.height(GenesisTheme.spacing.one).fillMaxWidth())
            // This button is given content instead of text, so it draws the disabled button from
            // lambda4 inside itself.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Secondary,
                onClick = GenesisButtonComposables::onSecondaryClick,
                content = lambda4
            )
        }
    }
}
