/*
 * Composes a two-part form layout inside a caller-supplied ConstraintLayoutScope: a bottom bar
 * hosting DirectReimbursementConstraintLayoutContent, and above it a column showing the step
 * screen chosen by model.uiState. The scope is reset at the start of each composition and its
 * helpers hash is compared afterwards, so the caller's onLayoutChanged callback fires when the
 * constraints differ from the previous pass.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tellarel.thirdparty.valrevio.forms.ui.dental.DentalSuccessScreen

@Composable
internal fun ConstraintLayoutContent(
    scope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    model: DirectReimbursementClaimFormViewModel,
    context: Context,
    onSuccess: () -> Unit,
) {
    with(scope) {
        // Read before reset so that the value after composing can be compared against what the
        // previous pass produced.
        val previousHashCode = scope.helpersHashCode
        scope.reset()
        // Both references are created up front, so the column can anchor to content even though
        // the bar that uses content is composed after it.
        val (content, currentScreen) = createRefs()
        val constraintModifier: Modifier = Modifier
            .fillMaxSize()

        Column(
            modifier = constraintModifier
                .constrainAs(currentScreen) {
                    ConstrainToParentWithAnchorAbove(
                        anchor = content,
                    ).invoke(this)
                }
                .padding(bottom = 44.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            // Values outside 1 to 6, such as 0, match no branch and leave the column empty; 6
            // shows the success screen, whose close button calls onSuccess.
            when (model.uiState) {
                1 -> DirectReimbursementScreen1(model = model)
                2 -> DirectReimbursementScreen2(model = model)
                3 -> DirectReimbursementScreen3(model = model, context = context)
                4 -> DirectReimbursementScreen4(model = model)
                5 -> DirectReimbursementScreen5(model = model)
                6 -> DentalSuccessScreen(onCloseButtonClick = onSuccess)
            }
        }

        val menuConstraintModifier: Modifier = Modifier.constrainAs(content) {
            ConstrainToParentHorizontalBottom.invoke(this)
        }

        ConstraintLayout(
            modifier = menuConstraintModifier
                .padding(bottom = 16.dp)
                .height(59.dp)
                .fillMaxWidth(),
        ) {
            DirectReimbursementConstraintLayoutContent({}, model)
        }


        // Helpers were added or changed during this composition, so the layout must be updated.
        if (scope.helpersHashCode != previousHashCode) {
            onLayoutChanged()
        }
    }
}
