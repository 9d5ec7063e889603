/*
 * Turns snackbar data into a full-width Material Snackbar tinted with the theme's subdued critical
 * background colour, and hands the body to the shared error content composable.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LiveChatSnackbarErrorSnackbar(
    data: SnackbarData,
) {
    Snackbar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = GenesisTheme.colors.critical.backgroundSubdued,
        content = {
            LiveChatSnackErrorContent(
                data.message,
                data.actionLabel
            )
        },
    )
}
