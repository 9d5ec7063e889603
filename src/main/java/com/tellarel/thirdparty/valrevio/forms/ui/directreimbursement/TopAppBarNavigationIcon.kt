package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Content of the top app bar's row slot: a single icon button bound to the view model.
internal class TopAppBarNavigationIcon(private val model: DirectReimbursementClaimFormViewModel) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // A new NavigationIconClickAction is built on each recomposition. It holds only a
        // reference to this same model.
        IconButton(
            onClick = NavigationIconClickAction(model)
        ) {}
    }
}
