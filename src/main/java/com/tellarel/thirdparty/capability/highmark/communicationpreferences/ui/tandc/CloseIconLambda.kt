package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.tandc

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryColors
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.config.CPLibraryDrawables
import life.league.genesis.core.component.icon.GenesisIcon

/**
 * The close icon shown in the Terms and Conditions alert dialog.
 */
internal val CloseIconLambda: @Composable () -> Unit = {
    GenesisIcon(
        CPLibraryDrawables.close,
        contentDescription = "Alert Dialog Icon",
        size = 25.dp,
        tint = CPLibraryColors.cpDisabledColor
    )
}
