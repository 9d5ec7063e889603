/*
 * Lays out one medication form step in a constraint scope supplied by the caller: a full-size
 * column showing the screen picked by viewModel.uiState sits above a 59 dp footer. The footer is a
 * nested constraint layout with its own remembered Measurer and scope. Close-confirmation and
 * API-error dialogs appear from view model flags, and their handlers call back into the view model
 * or onClose.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.medication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.tellarel.thirdparty.valrevio.forms.utils.APIErrorDialog
import com.tellarel.thirdparty.valrevio.forms.utils.FormCloseConfirmationDialog

class MedicationConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: MedicationFormViewModel,
    private val onClose : () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The helpers hash is snapshotted before reset so the final line can tell whether this
        // composition changed the scope's helpers.
        val helpers = scope.helpersHashCode
        scope.reset()
        val (footer, column) = scope.createRefs()
        Column(
            modifier = with(scope) {
                Modifier
                    .fillMaxSize()
                    .constrainAs(column, ConstrainToParentAndAboveFooter(footer))
                    .padding(bottom = 44.dp)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only uiState values 1 to 4 show a screen, and any other value leaves the column
            // empty; step 4 receives onClose instead of the view model.
            when(viewModel.uiState){
                1 -> MedicationFormScreen1(viewModel)
                2 -> MedicationFormScreen2(viewModel)
                3 -> MedicationFormScreen3(viewModel)
                4 -> MedicationFormScreen4(onClose)
            }
        }
        val footerModifier = with(scope) {
            Modifier.constrainAs(footer, ConstrainToParentStartEndBottom)
                .padding(bottom = 16.dp)
                .height(59.dp)
                .fillMaxWidth()
        }
        // These are remembered so the nested footer layout keeps the same measurer, scope and
        // remeasure flag across recompositions; the semantics setter below shares this same
        // measurer.
        val measurer = remember { Measurer() }
        val scope1 = remember { ConstraintLayoutScope() }
        val remeasureRequesterState = remember { mutableStateOf(false) }
        val (policy, rememberedHelpers) = rememberConstraintLayoutMeasurePolicy(
            257,
            scope1,
            remeasureRequesterState,
            measurer,
        )
        MultiMeasureLayout(
            modifier = footerModifier.semantics(properties = NestedDesignInfoProviderSetter(measurer)),
            content = { NestedConstraintContent(scope1, rememberedHelpers, viewModel)() },
            measurePolicy = policy
        )
        if(viewModel.showConfirmationDialog) FormCloseConfirmationDialog(CloseConfirmationHandler(viewModel), CloseConfirmationDismissHandler(onClose))
        if(viewModel.showAPIErrorDialog) APIErrorDialog(ApiErrorDismissHandler(viewModel, onClose))
        // The caller is notified only when building the refs and constraints above changed the
        // scope's helpers hash from the snapshot taken at the start.
        if (scope.helpersHashCode != helpers) onHelpersChanged()
    }

}
