/*
 * Renders a close icon button for a top app bar's action row; tapping it only sets the view
 * model's showConfirmationDialog flag and leaves the rest to whatever observes that flag.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

/** Top app bar action that asks the user to confirm before leaving the form. */
private class TopAppBarActionButton(
    private val model: MedicationFormViewModel
) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope parameter is not used, so the button gets no row-specific weight or alignment.
     */
    @Composable
    override fun invoke(parameter: RowScope) {
        IconButton(
            onClick = { model.showConfirmationDialog = true },
            content = { GenesisIcon(GenesisTheme.tinyIcons.`interface`.close, contentDescription = null) }
        )
    }
}
