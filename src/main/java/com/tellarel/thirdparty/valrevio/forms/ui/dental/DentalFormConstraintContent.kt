package com.tellarel.thirdparty.valrevio.forms.ui.dental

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
import androidx.constraintlayout.compose.Dimension

class DentalFormConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val slot: Int,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: DentalViewModel,
    private val context: Context,
    private val onAction: () -> Unit,
    private val countStyle: Int
) {
    @Composable
    operator fun invoke() {
        // Read before reset so the check at the end can tell whether this composition added or
        // removed helpers.
        val helpersHashCode = scope.helpersHashCode
        // Restarts reference creation so createRefs hands back the same refs on every
        // recomposition.
        scope.reset()
        val (divider, listScreen) = scope.createRefs()
        val _chain = with(scope) {
            Modifier
                .fillMaxSize()
                .constrainAs(listScreen) {
                    // The list's top follows the divider's top edge, so the list's position
                    // depends on where the divider is placed.
                    top.linkTo(divider.top)
                }
                .padding(bottom = 44.dp)
        }
        Column(
            modifier = _chain,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DentalScreenCount(viewModel = viewModel, context = context, onAction = onAction)
        }

        val _chain1 = with(scope) {
            Modifier
                .constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With start and end linked to the parent, the width stretches across the
                    // parent.
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 16.dp)
                .height(59.dp)
                .fillMaxWidth()
        }
        ConstraintLayout(modifier = _chain1, content = {
            // The enclosing ConstraintLayout reports its own helper changes.
            DentalFormConstraintBody(scope = this, slot = 0, onHelpersChanged = {}, viewModel = viewModel).invoke()
        })
        // Helpers changed during this composition: ask the layout to remeasure.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
