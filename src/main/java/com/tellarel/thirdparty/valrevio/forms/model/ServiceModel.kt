/*
 * Holds one service entry's form input: plain strings for type and expense, and Compose snapshot
 * state for the date, attachments and explanations, so that composables reading them recompose
 * when they change.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class ServiceModel(
    var serviceType: String = "",
    var serviceExpenseIncurred: String = "",
    var dateOfService: MutableState<String> = mutableStateOf(""),
    var attachments: SnapshotStateList<FilesModel> = SnapshotStateList(),
    var explanationOfBenefits: SnapshotStateList<ExplanationOfBenefit> = SnapshotStateList()
)
