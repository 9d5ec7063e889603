/*
 * Holds the Compose state behind a tobacco-usage form for a member and their eligible dependents.
 * getTobaccoInfo loads the member list into initialData and splits it into the user's own Yes/No
 * answer and a list of eligible dependents with per-row radio and answer state. updateTobaccoUsage
 * writes those answers back into the same loaded objects and posts the whole model as JSON.
 * requestPartnerToken refreshes TobaccoLibrary.token and then repeats either the load or the
 * update. validateSubmitButton turns the current answers into saveChangesButtonState.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.tobacco.TobaccoLibrary
import com.tellarel.thirdparty.capability.highmark.tobacco.data.repository.TobaccoRepository
import com.tellarel.thirdparty.capability.highmark.tobacco.model.TobaccoAPIResponseRequestModel
import com.tellarel.thirdparty.capability.highmark.tobacco.model.TobaccoListObject
import com.tellarel.thirdparty.capability.highmark.tobacco.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.isValidDate
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TobaccoViewModel(
    private val repository: TobaccoRepository
) : ViewModel() {
    var tobaccoUsageClickError by mutableStateOf(false)
    /**
     * Set only by a successful getTobaccoInfo. setSubscriberLastUseDate and updateTobaccoUsage
     * read it, so they must run after that load has succeeded. updateTobaccoUsage edits its list
     * entries in place before sending it back.
     */
    internal lateinit var initialData: TobaccoAPIResponseRequestModel
    var isUserOffExchangeMember by mutableStateOf(false)
    var isUserHasDependents by mutableStateOf(false)
    var isUserSelectedDateLiesInLastSixMonth by mutableStateOf(true)
    var showAPIErrorDialog by mutableStateOf(false)
    var showUpdateAPIErrorDialog by mutableStateOf(false)
    /**
     * Counts failed updates. An error result and a success whose returned list is empty both add
     * one.
     */
    var updateAPIFailCount by mutableStateOf(0)
    private var isGetMemberInfoAPIFailed by mutableStateOf(false)
    /**
     * Starts true so progress shows until the first load ends, whether it succeeds or fails.
     */
    var showProgress by mutableStateOf(true)
    var isAPIUpdatedSuccessfully by mutableStateOf(false)
    /**
     * Together with isTobaccoUsageNo this encodes the user's answer. Yes is (true, false), No is
     * (false, true), and unanswered is (false, false).
     */
    var isTobaccoUsageYes by mutableStateOf(false)
    var isTobaccoUsageNo by mutableStateOf(false)
    var saveChangesButtonState by mutableStateOf(false)
    var filterList = mutableStateListOf<TobaccoListObject>()
    /**
     * Indexed in parallel with filterList, so row i of the dependent list reads
     * yesRadioButtonState[i] and noRadioButtonState[i].
     */
    var yesRadioButtonState = mutableStateListOf<Boolean>()
    var noRadioButtonState = mutableStateListOf<Boolean>()
    /**
     * Keyed by coveredIndividualId. first is true for Yes, false for No and null for unanswered.
     * second holds the last-use date and is only filled for Yes.
     */
    val mapDependentsSelection = mutableStateMapOf<String, Pair<Boolean?, String?>>()
    var clientIdNumber by mutableStateOf("")
    var groupIdNumber by mutableStateOf("")
    /**
     * The user's own last-use date, which is sent only when the user answers Yes.
     */
    var subscriberLastTobaccoUseDate by mutableStateOf("")


    /**
     * Appends one Yes/No radio pair per row and records each row's answer in
     * mapDependentsSelection. Each pair is appended with Yes selected and then overwritten by the
     * indicator: "T" gives Yes with the reported date, "N" gives No, and a blank or "U" gives
     * neither. Any other indicator keeps the appended defaults and adds no map entry.
     */
    internal fun checkingDependentTobaccoIndicator(list: List<TobaccoListObject>) {
        val size = list.size
        for (i in 0 until size) {
            yesRadioButtonState.add(true)
            noRadioButtonState.add(false)
            when (list[i].tobaccoIndicator) {
                "T" -> {
                    yesRadioButtonState[i] = true
                    noRadioButtonState[i] = false
                    mapDependentsSelection.put(
                        list[i].member.coveredIndividualId,
                        Pair(
                            first = true,
                            second = list[i].tobaccoUseLastReportDate
                        )
                    )
                }

                "N" -> {
                    yesRadioButtonState[i] = false
                    noRadioButtonState[i] = true
                    mapDependentsSelection.put(
                        list[i].member.coveredIndividualId,
                        Pair(
                            first = false,
                            second = null
                        )
                    )
                }

                " ", "U" -> {
                    yesRadioButtonState[i] = false
                    noRadioButtonState[i] = false
                    mapDependentsSelection.put(
                        list[i].member.coveredIndividualId,
                        Pair(
                            first = null,
                            second = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps the user's indicator to the two answer flags. Any value other than "T", "N", a blank or
     * "U" leaves both flags as they were.
     */
    internal fun checkingUserTobaccoIndicator(indicator: String) {
        when (indicator) {
            "T" -> {
                isTobaccoUsageYes = true
                isTobaccoUsageNo = false

            }

            "N" -> {
                isTobaccoUsageYes = false
                isTobaccoUsageNo = true
            }

            " ", "U" -> {
                isTobaccoUsageYes = false
                isTobaccoUsageNo = false
            }
        }
    }

    /**
     * On success, the subscriber row is found by a case-insensitive relationship match. Eligible
     * dependents need isOverTobaccoAgeLimit plus an exact "Dependent" or "Spouse" relationship.
     */
    internal fun getTobaccoInfo(clientIdNumber: String, groupIdNumber: String) {
        viewModelScope.launch {
            when (
                val response = repository.getTobaccoInfo(
                    TobaccoLibrary.token, clientIdNumber,
                    groupIdNumber
                )
            ) {
                is NetworkResult.Success -> {
                    initialData = response.data
                    // When a subscriber row exists, the first matching row supplies the user's
                    // date and answer.
                    if (initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                            list.member.relationship.equals("Subscriber", true)
                        }.isNotEmpty()) {
                        subscriberLastTobaccoUseDate = initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                            list.member.relationship.equals("Subscriber", true)
                        }[0].tobaccoUseLastReportDate
                        checkingUserTobaccoIndicator(initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                            list.member.relationship.equals("Subscriber", true)
                        }[0].tobaccoIndicator)
                    }
                    // Replaces the state list with a new one built from the eligible dependents.
                    filterList =
                        initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                            list.isOverTobaccoAgeLimit
                                    && (list.member.relationship == "Dependent"
                                    || list.member.relationship == "Spouse")
                        }.toMutableStateList()

                    // With no subscriber row and exactly one eligible dependent, that dependent
                    // becomes the user. Example: Spouse over the limit plus Dependent under it
                    // leaves one row, whose answer fills the user fields. The list is then
                    // emptied, so isUserHasDependents stays false.
                    if (initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                            list.member.relationship.equals("Subscriber", true)
                        }.isEmpty() && filterList.size == 1) {
                        subscriberLastTobaccoUseDate = filterList[0].tobaccoUseLastReportDate
                        checkingUserTobaccoIndicator(filterList[0].tobaccoIndicator)
                        filterList.clear()
                    }

                    // Radio state and map entries are built only when at least one dependent
                    // remains to be answered separately.
                    if (filterList.size > 0) {
                        isUserHasDependents = true
                        checkingDependentTobaccoIndicator(list = filterList)
                    }
                    showProgress = false

                }

                is NetworkResult.Error -> {
                    // Marks the load as failed and swaps the progress indicator for the error
                    // dialog.
                    isGetMemberInfoAPIFailed = true
                    showProgress = false
                    showAPIErrorDialog = true
                }
            }
        }
    }


    /**
     * Gets a fresh token and then retries: action 1 reloads with the stored client and group
     * numbers, and action 2 resubmits the update. Other values only store the token.
     */
    fun requestPartnerToken(action: Int) {
        showProgress = true
        viewModelScope.launch {
            // The result is used as a Kotlin Result: on success the value becomes the shared
            // token, and on failure progress stops and the error dialog shows.
            val response = TobaccoLibrary.component.getPartnerToken("highmark")
            if (response.isSuccess) {
                TobaccoLibrary.token = response.getOrThrow()
                when (action) {
                    1 -> {
                        getTobaccoInfo(clientIdNumber, groupIdNumber)

                    }

                    2 -> {
                        updateTobaccoUsage()
                    }
                }
            } else {
                showProgress = false
                showAPIErrorDialog = true
            }
        }
    }

    /**
     * Returns the date getTobaccoInfo would put in subscriberLastTobaccoUseDate, by the same rule,
     * without changing any state. That is the subscriber row's date, or the single eligible
     * dependent's date when there is no subscriber, and "" otherwise.
     */
    internal fun setSubscriberLastUseDate(): String {
        var sub = ""
        if (initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                list.member.relationship.equals("Subscriber", true)
            }.isNotEmpty()) {
            sub = initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                list.member.relationship.equals("Subscriber", true)
            }[0].tobaccoUseLastReportDate

        }

        if (initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                list.member.relationship.equals("Subscriber", true)
            }.isEmpty()) {
            var se =  initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                list.isOverTobaccoAgeLimit
                        && (list.member.relationship == "Dependent" || list.member.relationship == "Spouse")
            }.toMutableStateList()

            if (se.size == 1) {
                sub = se[0].tobaccoUseLastReportDate
            }

        }
        return sub
    }

    /**
     * Builds the outgoing data by editing initialData's list entries in place. The whole model is
     * then serialized, so fields the form never touched are sent as loaded.
     */
    internal fun updateTobaccoUsage() {
        showProgress = true
        viewModelScope.launch {

            // Recomputes both groups from the full list rather than using the state list, which
            // getTobaccoInfo may have emptied.
            val list = initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                list.member.relationship.equals("Subscriber", true)
            }

            val filterList =
                initialData.payload.tobaccoInfo.tobaccoList.filter { list ->
                    list.isOverTobaccoAgeLimit
                            && (list.member.relationship == "Dependent"
                            || list.member.relationship == "Spouse")
                }


            if (list.isEmpty() && filterList.size ==1){
                // Without a subscriber entry, the single eligible dependent answers as the user
                val tobaccoListObject = filterList[0]
                if (isTobaccoUsageYes) {
                    tobaccoListObject.tobaccoIndicator = "T"
                    tobaccoListObject.tobaccoUseLastReportDate = subscriberLastTobaccoUseDate
                } else if (isTobaccoUsageNo) {
                    tobaccoListObject.tobaccoIndicator = "N"
                    tobaccoListObject.tobaccoUseLastReportDate = ""
                } else {
                    tobaccoListObject.tobaccoIndicator = "U"
                    tobaccoListObject.tobaccoUseLastReportDate = ""
                }
            }else {

                // The user's answer goes to every subscriber row, and the date is kept only for
                // "T". Every other row, including under-age ones, is looked up in the dependent
                // selections.
                for (i in initialData.payload.tobaccoInfo.tobaccoList) {
                    if (i.member.relationship.equals("Subscriber", true)) {
                        if (isTobaccoUsageYes) {
                            i.tobaccoIndicator = "T"
                            i.tobaccoUseLastReportDate = subscriberLastTobaccoUseDate
                        } else if (isTobaccoUsageNo) {
                            i.tobaccoIndicator = "N"
                            i.tobaccoUseLastReportDate = ""
                        } else {
                            i.tobaccoIndicator = "U"
                            i.tobaccoUseLastReportDate = ""
                        }
                    } else {
                        // Rows with no map entry, such as dependents under the age limit, keep the
                        // indicator and date they were loaded with.
                        val selection = mapDependentsSelection[i.member.coveredIndividualId]
                        if (selection != null) {
                            if (selection.first == null) {
                                i.tobaccoIndicator = "U"
                                i.tobaccoUseLastReportDate = ""
                            } else if (selection.first == true) {
                                i.tobaccoIndicator = "T"
                                val tobaccoUseDate = selection.second
                                i.tobaccoUseLastReportDate = tobaccoUseDate.toString()
                            } else {
                                i.tobaccoIndicator = "N"
                                i.tobaccoUseLastReportDate = ""
                            }
                        }
                    }
                }
            }


            // The body is the JSON form of initialData, built with a plain Moshi adapter for the
            // model class.
            val moshi =
                Moshi.Builder().build().adapter(TobaccoAPIResponseRequestModel::class.java)
            val request = moshi.toJson(initialData)
            val requestBody =
                request.toRequestBody("application/json".toMediaTypeOrNull())

            when (
                val response = repository.updateTobaccoInfo(
                    TobaccoLibrary.token,
                    requestBody
                )
            ) {
                is NetworkResult.Success -> {
                    // A success is counted as saved only if the returned list has entries; an
                    // empty list is handled like an error.
                    if (response.data.payload.tobaccoInfo.tobaccoList.isNotEmpty()) {
                        isAPIUpdatedSuccessfully = true
                    } else {
                        updateAPIFailCount += 1
                        showUpdateAPIErrorDialog = true
                    }
                    showProgress = false
                }

                is NetworkResult.Error -> {
                    val errorMessage = response.error
                    showProgress = false
                    updateAPIFailCount += 1
                    showUpdateAPIErrorDialog = true
                }
            }
        }
    }

    /**
     * Updates saveChangesButtonState only for off-exchange members; for everyone else it keeps its
     * last value.
     */
    internal fun validateSubmitButton() {

        if (isUserOffExchangeMember) {
            val list = filterList.size
            val map = mapDependentsSelection.filter {
                (it.value.first == false) || (it.value.first == true && (it.value.second?.length
                    ?: 0) > 0)
            }

            // Every eligible dependent needs a "No" or a "Yes" with a valid date
            val dependentsValid = if (isUserHasDependents) {
                // Valid when every eligible dependent has a map entry answered No, or answered Yes
                // with a non-empty date that passes isValidDate. Example: two dependents, one No
                // and one Yes with an invalid date, gives 1 ≠ 2, so the dependents are not valid.
                val list = filterList.size
                val map = mapDependentsSelection.filter {
                    (it.value.first == false) || (it.value.first == true && (it.value.second?.length
                        ?: 0) > 0 && (it.value.second ?: "").isValidDate())

                }
                list == map.size
            } else {
                true
            }

            // This reduces to dependentsValid && (No || (Yes && the user's date is valid)).
            // Example: valid dependents and the user answering Yes with an invalid date gives
            // false, while answering No gives true.
            saveChangesButtonState =
                (!dependentsValid || isTobaccoUsageYes || isTobaccoUsageNo) &&
                        ((dependentsValid && isTobaccoUsageNo) ||
                                (dependentsValid && isTobaccoUsageYes && subscriberLastTobaccoUseDate.isValidDate()))
        }

    }
}
