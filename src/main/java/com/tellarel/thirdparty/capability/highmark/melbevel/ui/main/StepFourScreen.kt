/*
 * Renders step four of the flow as a top-aligned, start-aligned scrolling list: three fixed text
 * items, one ServiceListScreen row per entry in the view model's stepFourServices, and a closing
 * disclaimer. It follows the same layout as the step-five screen but reads a separate service list
 * and adds text after the rows. Each row receives the caller's onServiceClick unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel

@Composable
fun StepFourScreen(viewModel: MelbeVelViewModel, onServiceClick: (ServicesLIst) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        item {
            Text(
                text = "Step 4 of 5",
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding( 10.dp)
            )
        }

        item {
            Text(
                text = "Cost Estimate",
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding( 10.dp)
            )
        }

        item {
            Text(
                text = "Here is the cost estimate for the exams. Keep in mind, this is basedon the information that was provided to us, so this is only an approximate. The actual bill may vary.",
                modifier = Modifier
                    .padding( 10.dp)
            )
        }
        // An empty list produces no rows, so the closing disclaimer sits directly under the
        // introduction; without keys, rows are tracked by index.
        val servicesListArray = viewModel.stepFourServices.value

        items(servicesListArray) { item ->
            ServiceListScreen(item, onServiceClick = onServiceClick)
        }

        // Declared after the items call, so it renders below the last service row rather than with
        // the headers.
        item {
            Text(
                text = "However, we cannot provide your final out-of-pocket patient responsibility at this time.",
                modifier = Modifier
                    .padding( 10.dp)
            )
        }

    }
}
