/*
 * Lets a feature draw its own composable widget, given a deeplink handler.
 */
package life.league.home.contract.data

import androidx.compose.runtime.Composable

interface CustomWidgetUseCase {
    @Composable
    fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit)
}
