/*
 * Renders the last step of a five-step flow as one scrolling list: three fixed text items (step
 * counter, heading, instructions) followed by one ServiceListScreen row per service held in the
 * view model's stepFiveServices. The caller supplies onServiceClick, which is passed unchanged to
 * every row, so what happens on selection is decided outside this screen.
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
fun StepFiveScreen(viewModel: MelbeVelViewModel, onServiceClick: (ServicesLIst) -> Unit) {
    // Arrangement.Center only centres the items while they fit in the viewport; a service list
    // taller than the screen still starts at the top and scrolls.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Text(
                text = "Step 5 of 5",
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
                text = "Below you will find the cost estimates for each recommended exam based on your insurance benefits. These exams can be performed on the same day allowing for the lowest potential out-of-pocket expense. Select from the list of exams below to schedule.",
                modifier = Modifier
                    .padding( 10.dp)
            )
        }
        // Read while the list content is built; an empty list leaves only the three header items,
        // and because no key is passed to items below, rows are identified by their position.
        val servicesListArray = viewModel.stepFiveServices.value

        items(servicesListArray) { item ->
            ServiceListScreen(item, onServiceClick = onServiceClick)
        }

    }
}
