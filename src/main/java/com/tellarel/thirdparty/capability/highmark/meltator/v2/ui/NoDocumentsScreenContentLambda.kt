/*
 * Stored as a value, this composable lambda can be passed as slot content to show NoDocumentsUI
 * with the no-documents title and body strings.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui

import androidx.compose.runtime.Composable

import com.tellarel.thirdparty.capability.highmark.meltator.R

val NoDocumentsScreenContentLambda: @Composable () -> Unit = {
    NoDocumentsUI(
        titleRes = R.string.meltator_library_nodocuments_available,
        bodyRes = R.string.meltator_library_nodata_msg,
        chatNowAction = {}
    )
}
