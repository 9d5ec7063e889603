/*
 * Handles each result of a PCN/BIN validity request for the Part D page. A valid pair copies the
 * entered BIN and PCN into the current page item, then either submits the form on the last page or
 * advances a page. An invalid pair marks the BIN field with an API error and publishes a new page
 * state. A network error hides progress and shows the error dialog, while other result kinds
 * change nothing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.cob.model.IsPcnBinValidResponse
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd.BinField
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd.PcnField
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class PcnBinValidationCollector(
    private val binField: BinField,
    private val model: MedicareViewModel,
    private val pcnField: PcnField
) : FlowCollector<NetworkResult<IsPcnBinValidResponse>> {
    override suspend fun emit(result: NetworkResult<IsPcnBinValidResponse>) {
        when (result) {
            is NetworkResult.Success -> {
                with(result.data) {
                    if (!this.validPcnBin) {
                        // apiError is set before validate(), and the result becomes errorType in a
                        // fresh copy of partDPageState.
                        binField.apiError = true
                        val errorType = binField.validate()
                        model.partDPageState.value = model.partDPageState.value.copy(
                            binField = binField.copy(errorType = errorType)
                        )
                        model.showProgress.value = false
                    }
                    if (validPcnBin) {
                        model.currentPageItem.medicareItem.bin = binField.binNumber
                        model.currentPageItem.medicareItem.pcn = pcnField.pcnNumber
                        // On the last page progress stays visible while the form is submitted. On
                        // earlier pages it is hidden before advancing.
                        if (model.isLastPage()) {
                            model.submitCobForm()
                        } else {
                            model.showProgress.value = false
                            model.advancePage()
                        }
                    }
                }
            }
            is NetworkResult.Error -> {
                Log.d("COB", result.error.errorMessage)
                // Progress is hidden before the error dialog is shown.
                model.showProgress.value = false
                model.showAPIErrorDialog.value = true
            }
            else -> Unit
        }
    }
}
