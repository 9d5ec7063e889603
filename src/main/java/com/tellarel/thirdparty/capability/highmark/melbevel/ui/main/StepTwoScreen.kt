/*
 * Builds the step-two screen as one vertically scrolling lazy column: a header, a title, the care
 * list, one ServiceListScreen row per service in the view model's stepTwoServices, then a footer.
 * Taps on a service row go straight to the onServiceClick callback.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.tellarel.thirdparty.capability.highmark.melbevel.R
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel

@Composable
fun StepTwoScreen(viewModel: MelbeVelViewModel, onServiceClick: (ServicesLIst) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        item { StepTwoHeader() }
        // The title text comes from a string resource through the current Context.
        item { CareTitle(LocalContext.current.getString(R.string.finding_the_right_care_title)) }
        item { CareList() }
        // The service list is read while the column's content is built, so the rows follow
        // whatever list is current at that time.
        val stepTwoServices = viewModel.stepTwoServices.value
        // An empty list adds no rows, so the footer comes right after the care list.
        items(stepTwoServices) { service ->
            ServiceListScreen(service, onServiceClick)
        }
        item { CareFooter() }
    }
}
