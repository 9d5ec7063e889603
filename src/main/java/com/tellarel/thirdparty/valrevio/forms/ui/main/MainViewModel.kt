/*
 * Loads and holds the state for a screen of PDF forms grouped into plan tabs. A partner token is
 * fetched first; then three loads run side by side (brand key, member health services, member
 * plans), and each sets its own completion flag. Whichever of the three finishes last calls
 * getPDFForms, which requests forms for every key in pdfForms. When the medical tab's forms
 * include the COB heading, the medical group's eligibility is checked and that form may be
 * removed. Compose state fields carry progress, errors, tabs and the selected plan values to the
 * UI.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.data.repositories.MainRepository
import com.tellarel.thirdparty.valrevio.forms.model.COBEligibility
import com.tellarel.thirdparty.valrevio.forms.model.MemberHealthServicesResponse
import com.tellarel.thirdparty.valrevio.forms.model.PDFForms
import com.tellarel.thirdparty.valrevio.forms.model.PDFFormsResponse
import com.tellarel.thirdparty.valrevio.forms.model.Plan
import com.tellarel.thirdparty.valrevio.forms.model.PlansResponse
import com.tellarel.thirdparty.valrevio.forms.model.PreFilledPDFFormsResponse
import com.tellarel.thirdparty.valrevio.forms.model.Service1
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult

import kotlinx.coroutines.launch

/**
 * Coroutines here run in viewModelScope on the main dispatcher, so the completion flags and
 * collections below are only changed on that thread, between suspension points.
 */
class MainViewModel(
    private val mainRepository: MainRepository,
    val leaguePlatformAnalytics: LeaguePlatformAnalytics
) : ViewModel() {

    /**
     * These flags are set by loadBrandUbk, getMedicare and getMemberPlans. Each load sets its own
     * flag and then calls getPDFForms only if the other two flags are already true, so exactly the
     * last load to finish starts the forms request.
     */
    var isUBKAPICallCompleted = false
    var isMedicareAPICallCompleted = false
    var isPlansAPICallCompleted = false
    /**
     * Set after the last pdfForms key loads or after the COB eligibility result arrives. While it
     * is true, the no-argument requestPartnerToken does nothing, so a repeat call does not reload
     * the screen.
     */
    var isAPICallDone = false
    var isFirstTimeLoading = false

    /**
     * Starts true so a spinner shows before the first load. It is cleared on any error, after the
     * last tab's forms arrive, and after the eligibility check.
     */
    val showProgress = mutableStateOf(true)
    /**
     * Progress flag for the single pre-filled form flow only, kept apart from showProgress.
     */
    val showProgressPDF = mutableStateOf(false)

    /**
     * Display names in a fixed order built by getMemberPlans. "Medicare" is appended at the end by
     * whichever of the plans or health-services loads finishes second.
     */
    val tabs = mutableStateOf(listOf<String>())
    /**
     * Keys are lowercase plan types, plus "pharmacy" for Drug and "medicare". Each key gets an
     * empty list first, and getPDFForms later fills it. mutableMapOf keeps insertion order, so
     * forms are requested in that order.
     */
    val pdfForms: MutableMap<String, ArrayList<PDFForms>> = mutableMapOf()

    /**
     * Written by setFormValues from the plan that matches the chosen tab and year.
     */
    var selectedGroupNumber = mutableStateOf("")
    var selectedProductNumber = mutableStateOf("")
    var selectedPlanType = mutableStateOf("")
    var selectedPlanYear = mutableStateOf("")
    /**
     * Flat list of the response plans, plus one extra Plan per integrated entry that carries the
     * integrated plan type.
     */
    internal var plans = arrayListOf<Plan>()

    var showAPIErrorDialog by mutableStateOf(false)

    var isAvailableFormsEmpty by mutableStateOf(false)

    /**
     * Last non-empty service list from getMedicare. getMemberPlans reads it when the
     * health-services load has already finished.
     */
    var services: MutableList<Service1?> = ArrayList()

    /**
     * The flags are reset only after a token arrives, so each of the three loads starts unfinished
     * even if an earlier round had set them. On failure, no load starts and only the error state
     * is shown.
     */
    fun requestPartnerToken() {
        if (!isAPICallDone) {
            viewModelScope.launch {
                val partnerTokenResult = FormsLibrary.component.getPartnerToken("highmark")
                if (partnerTokenResult.isSuccess) {
                    val partnerTokenResponse = partnerTokenResult.getOrThrow()
                    FormsLibrary.token = partnerTokenResponse
                    // Without this reset, a leftover true flag from an earlier round could make
                    // getPDFForms run before every load of this round is done.
                    isUBKAPICallCompleted = false
                    isMedicareAPICallCompleted = false
                    isPlansAPICallCompleted = false
                    loadBrandUbk()
                    getMedicare()
                    getMemberPlans()

                } else {
                    // The main spinner must be cleared here, because none of the three loads will
                    // run to clear it.
                    showProgress.value = false
                    showAPIErrorDialog = true
                }
            }
        }

    }

    /**
     * Overload for opening one pre-filled form: it always fetches a fresh token, even when
     * isAPICallDone is set, and then requests the form for the given name and group.
     */
    fun requestPartnerToken(formName: String, groupNumber: String) {
        viewModelScope.launch {
            // Set before the token request so the spinner covers both network calls.
            showProgressPDF.value = true
            val res = FormsLibrary.component.getPartnerToken("highmark")
            if (res.isSuccess) {
                val partnerTokenResponse = res.getOrThrow()
                FormsLibrary.token = partnerTokenResponse
                getPreFilledPDFForms(formName, groupNumber)
            } else {
                // Clears both spinners, since a token failure can follow either loading flow.
                showProgress.value = false
                showProgressPDF.value = false
                showAPIErrorDialog = true
            }
        }
    }

    /**
     * A failed lookup stores null in FormsLibrary.ubk, but the flag is still set. This lets the
     * gating go ahead, and the forms and eligibility calls then run with a null key.
     */
    fun loadBrandUbk() {
        viewModelScope.launch {
            FormsLibrary.ubk = getBrandUbk()
            isUBKAPICallCompleted = true

            if (isPlansAPICallCompleted && isMedicareAPICallCompleted) {
                getPDFForms()
            }
        }
    }

    internal fun getPreFilledPDFForms(formName: String, groupNumber: String) {
        viewModelScope.launch {

            // Reads FormsLibrary.token, so it depends on the token having been stored by the
            // overload above first.
            val result = mainRepository.getPreFilledPDFForms(FormsLibrary.token, formName, groupNumber)
            when (result) {
                is NetworkResult.Success -> {
                    // The success payload is cast directly; a payload of another type would throw
                    // inside this coroutine.
                    val pdfForms = result.data as PreFilledPDFFormsResponse
                    // A null content opens nothing, but the progress flag is still cleared and no
                    // error is shown.
                    pdfForms.content?.let { content ->
                        openPdf(formName, content)
                    }
                    showProgressPDF.value = false

                }
                is NetworkResult.Error -> {
                    // The error is read but not used; the user only sees the generic error dialog.
                    result.error
                    showProgressPDF.value = false
                    showAPIErrorDialog = true
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so getPreFilledPDFForms clears showProgressPDF without waiting
     * for this call to finish.
     */
    private fun openPdf(formName: String, content: String) {
        viewModelScope.launch {
            mainRepository.openPDF(formName, content)
        }
    }

    /**
     * Returns null rather than throwing when the provider's result is a failure.
     */
    suspend fun getBrandUbk(): String? {
        val brandUbkResult = FormsLibrary.brandUbkProvider.getBrandUbk()
        return brandUbkResult.getOrNull()
    }

    /**
     * Needs groupNumberForCobEligibilty to be set by getGroupNumberForMedical first. The COB form
     * is kept only when eligibleGroups is non-empty and contains that group. An empty or null
     * list, a list without the group, or a network error all remove it. Example: group "A" with
     * eligibleGroups ["A","B"] keeps the form, while ["B"] removes it.
     */
    internal fun getCobEligibility() {
        try {
            showProgress.value = true
            viewModelScope.launch {

                when (val result = mainRepository.getCobEligibilty(FormsLibrary.token, groupNumberForCobEligibilty, FormsLibrary.ubk)) {
                    is NetworkResult.Success -> {
                        val cobEligibility = result.data as COBEligibility
                        if (cobEligibility.eligibleGroups?.isNotEmpty() == true) {
                            if (cobEligibility.eligibleGroups?.contains(groupNumberForCobEligibilty) == false) {
                                removeCobPlan()
                            }
                        } else {
                            removeCobPlan()
                        }
                        // Marks the whole load as done here too, because this check can finish
                        // after getPDFForms has already handled the last tab.
                        isAPICallDone = true
                        showProgress.value = false
                    }
                    is NetworkResult.Error -> {
                        result.error
                        removeCobPlan()
                        isAPICallDone = true
                        showProgress.value = false
                    }
                }
            }
        } catch (e: Exception) {

            removeCobPlan()
        }
    }

    /**
     * Remains empty when no medical plan has the year "current". The eligibility call is then made
     * with an empty group, and an eligible list can only contain it if the list holds an empty
     * string.
     */
    var groupNumberForCobEligibilty = ""

    /**
     * Only plans whose type equals "medical", ignoring case, are considered. Their years choose
     * the path. With both current and past, or both current and future, the result is "current".
     * With past and future but no current, the result is "past". Any other mix gives "". Example:
     * years [past, future] give "past", and the COB form is removed with no network call.
     */
    internal fun getGroupNumberForMedical() {
        var planYear = ""

        var medicalPlan = ArrayList<Plan>()

        val tempPlansArrayList = ArrayList<String>()

        plans.forEach { plan ->
            if (plan.planType.equals(IS_MEDICAL, true)) {
                medicalPlan.add(
                    Plan(
                        plan.planName,
                        plan.groupNumber,
                        plan.clientName,
                        plan.clientNumber,
                        plan.planYear,
                        plan.planType,
                        plan.productNumber,
                        plan.benefitProvider, plan.integrated
                    )
                )
            }
        }

        medicalPlan.forEach { plan ->
            tempPlansArrayList.add(plan.planYear)
        }

        planYear =
            when {
                (tempPlansArrayList.distinct()
                    .contains("current") && tempPlansArrayList.distinct()
                    .contains("past")) or (tempPlansArrayList.distinct()
                    .contains("current") && tempPlansArrayList.distinct()
                    .contains("future")) -> "current"
                tempPlansArrayList.distinct()
                    .contains("past") && tempPlansArrayList.distinct()
                    .contains("future") -> "past"
                tempPlansArrayList.distinct()
                    .contains("current") && tempPlansArrayList.distinct()
                    .contains("past") && tempPlansArrayList.distinct()
                    .contains("future") -> "current"
                else -> ""
            }

        // A "past" result removes the COB form at once. Any other result, including "", takes the
        // group of the last medical plan whose year is "current" (later matches overwrite earlier
        // ones) and then runs the eligibility check.
        if (planYear == "past") {
            removeCobPlan()
        } else if (planYear == "current") {
            medicalPlan.forEach { plan ->
                if (plan.planYear == "current") {
                    groupNumberForCobEligibilty = plan.groupNumber
                }
            }
            getCobEligibility()
        } else {
            medicalPlan.forEach { plan ->
                if (plan.planYear == "current") {
                    groupNumberForCobEligibilty = plan.groupNumber
                }
            }
            getCobEligibility()
        }
    }

    /**
     * On success or error, the Medicare flag is set and the last-finisher check runs, so a failed
     * health-services call still lets forms load for the plan tabs.
     */
    fun getMedicare() {
        try {
            viewModelScope.launch {
                when (val result = mainRepository.getMemberHealthServices(FormsLibrary.token)) {
                    is NetworkResult.Success -> {
                        isMedicareAPICallCompleted = true

                        val medicare = result.data as MemberHealthServicesResponse
                        // An empty or null service list leaves the earlier services unchanged.
                        if (medicare.services?.isNotEmpty() == true) {
                            services = medicare.services as MutableList<Service1?>
                        }

                        // The Medicare tab is added here only when plans have already finished.
                        // Otherwise getMemberPlans adds it from services, so the tab is added
                        // once, by whichever load finishes second.
                        if (isPlansAPICallCompleted) {
                            // A service matches when its name is "Medicare", "Medigap" or
                            // "Medicare Advantage", ignoring case; null entries do not match.
                            val medigap = medicare.services?.filter { index ->
                                (index?.name.equals("Medicare", true) or index?.name.equals(
                                    "Medigap",
                                    true
                                )) or index?.name.equals("Medicare Advantage", true)
                            }

                            if (medigap?.isNotEmpty() == true) {
                                // A new list is built and assigned so the Compose state registers
                                // a change; changing the list in place would not notify readers.
                                val mutableTabs = tabs.value.toMutableList()
                                mutableTabs.add("Medicare")
                                tabs.value = mutableTabs
                                // An empty entry makes getPDFForms request forms under the
                                // "medicare" key.
                                pdfForms["medicare"] = arrayListOf()
                            }
                        }


                        if (isPlansAPICallCompleted && isUBKAPICallCompleted) {
                            getPDFForms()
                        }
                    }
                    is NetworkResult.Error -> {
                        showProgress.value = false
                        result.error
                        showAPIErrorDialog = true
                        isMedicareAPICallCompleted = true

                        if (isPlansAPICallCompleted && isUBKAPICallCompleted) {
                            getPDFForms()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the tab list, pdfForms keys, plans and the default plan year from the response. The
     * plans flag is set only on a non-empty success, so an error or an empty plan list leaves the
     * forms request unstarted.
     */
    fun getMemberPlans() {
        try {
            viewModelScope.launch {
                val result = mainRepository.getMemberPlans(FormsLibrary.token)
                when (result) {
                    is NetworkResult.Success -> {
                        val memberPlans = result.data as PlansResponse
                        // Tab names gathered from the response, sorted into a fixed order further
                        // down.
                        var tabsTemp: MutableList<String> = arrayListOf()
                        val tempPlansArrayList = ArrayList<String>()

                        if (memberPlans.plans?.isNotEmpty() == true) {
                            memberPlans.plans.forEach { responsePlans ->

                                if (responsePlans.planType.equals("Drug", ignoreCase = true)) {
                                    // Drug plans get the display name "Pharmacy/Rx" and the forms
                                    // key "pharmacy"; every other type uses its own name and its
                                    // lowercase form as the key.
                                    tabsTemp.add("Pharmacy/Rx")
                                    pdfForms["pharmacy"] = arrayListOf()
                                }
                                else {
                                    tabsTemp.add(responsePlans.planType)
                                    pdfForms[responsePlans.planType.lowercase()] = arrayListOf()
                                }
                                // Only top-level plan years are collected; integrated entries
                                // share their parent's year.
                                tempPlansArrayList.add(responsePlans.planYear)

                                // Appends to plans without clearing it, so entries from an earlier
                                // call stay in the list.
                                plans.add(responsePlans)
                                if (responsePlans.integrated?.isNotEmpty() == true) {
                                    responsePlans.integrated?.forEach {

                                        if (it.planType.equals("Drug", ignoreCase = true)) {
                                            tabsTemp.add("Pharmacy/Rx")
                                            pdfForms["pharmacy"] = arrayListOf()
                                        }
                                        else {
                                            tabsTemp.add(it.planType)
                                            pdfForms[it.planType.lowercase()] = arrayListOf()
                                        }
                                        // The integrated entry becomes a full Plan that copies its
                                        // parent's name, group, client, year, product and
                                        // provider. Its integrated field is null so it does not
                                        // nest further.
                                        val newPlan = Plan(
                                            responsePlans.planName,
                                            responsePlans.groupNumber,
                                            responsePlans.clientName,
                                            responsePlans.clientNumber,
                                            responsePlans.planYear,
                                            it.planType,
                                            responsePlans.productNumber,
                                            responsePlans.benefitProvider,
                                            null
                                        )
                                        plans.add(newPlan)
                                    }
                                }
                            }

                            // One distinct year is used as is. Current with past, or current with
                            // future, gives "current". Past with future gives "past". Example:
                            // [current, past, past] has the distinct set {current, past} and gives
                            // "current". If no branch matches, the earlier value stays.
                            if (tempPlansArrayList.distinct().size == 1) {
                                selectedPlanYear.value = tempPlansArrayList[0]
                            } else if (tempPlansArrayList.distinct()
                                    .contains("current") && tempPlansArrayList.distinct()
                                    .contains("past")
                            ) {
                                selectedPlanYear.value = "current"
                            } else if (tempPlansArrayList.distinct()
                                    .contains("current") && tempPlansArrayList.distinct()
                                    .contains("future")
                            ) {
                                selectedPlanYear.value = "current"

                            } else if (tempPlansArrayList.distinct()
                                    .contains("past") && tempPlansArrayList.distinct()
                                    .contains("future")
                            ) {
                                selectedPlanYear.value = "past"

                            } else if (tempPlansArrayList.distinct()
                                    .contains("current") && tempPlansArrayList.distinct()
                                    .contains("past") && tempPlansArrayList.distinct()
                                    .contains("future")
                            ) {
                                selectedPlanYear.value = "current"
                            }

                            // For this app type, dental tab names and dental plans are removed.
                            // The "dental" key in pdfForms is not removed by this step.
                            if (FormsLibrary.appType.equals("all-my-health-app",true)){
                                tabsTemp.removeAll { it.equals("dental", true) }
                                plans.removeAll { it.planType.equals("dental", true) }
                            }

                            // Removes duplicates using Plan's equality and keeps the first
                            // occurrence of each.
                            if (plans.size > 1) {
                                plans = ArrayList(plans.distinct())
                            }

                            // Tab names are uppercased so the checks below match regardless of the
                            // response's casing.
                            tabsTemp = tabsTemp.map { it.uppercase() } as MutableList<String>

                            val arrangedList = tabsTemp.distinct()

                            // The array has one slot per distinct tab and is filled in the fixed
                            // order Medical, Pharmacy/Rx, Dental, Vision, skipping absent names.
                            // Example: [DENTAL, MEDICAL, VISION] becomes [Medical, Dental,
                            // Vision]. A type outside these four leaves an empty string in a
                            // trailing slot, as in [MEDICAL, LIFE] giving [Medical, ""].
                            val sortedList = Array(arrangedList.size) { "" }


                            if (arrangedList.contains("Medical".uppercase())) {
                                sortedList[0] = "Medical"
                                if (arrangedList.contains("Pharmacy/Rx".uppercase())) {
                                    sortedList[1] = "Pharmacy/Rx"
                                    if (arrangedList.contains("Dental".uppercase())) {
                                        sortedList[2] = "Dental"
                                        if (arrangedList.contains("Vision".uppercase())) {
                                            sortedList[3] = "Vision"
                                        }
                                    } else if (arrangedList.contains("Vision".uppercase())) {
                                        sortedList[2] = "Vision"
                                    }
                                } else if (arrangedList.contains("Dental".uppercase())) {
                                    sortedList[1] = "Dental"
                                    if (arrangedList.contains("Vision".uppercase())) {
                                        sortedList[2] = "Vision"
                                    }
                                } else if (arrangedList.contains("Vision".uppercase())) {
                                    sortedList[1] = "Vision"
                                }
                            } else {
                                if (arrangedList.contains("Pharmacy/Rx".uppercase())) {
                                    sortedList[0] = "Pharmacy/Rx"
                                    if (arrangedList.contains("Dental".uppercase())) {
                                        sortedList[1] = "Dental"
                                        if (arrangedList.contains("Vision".uppercase())) {
                                            sortedList[2] = "Vision"
                                        }
                                    } else if (arrangedList.contains("Vision".uppercase())) {
                                        sortedList[1] = "Vision"
                                    }
                                } else if (arrangedList.contains("Dental".uppercase())) {
                                    sortedList[0] = "Dental"
                                    if (arrangedList.contains("Vision".uppercase())) {
                                        sortedList[1] = "Vision"
                                    }
                                } else if (arrangedList.contains("Vision".uppercase())) {
                                    sortedList[0] = "Vision"
                                }
                            }

                            // This replaces the whole tab list, which is why Medicare is re-added
                            // below when the health services arrived first.
                            tabs.value = sortedList.toList()

                            // Uses the stored services, because getMedicare skipped adding the tab
                            // while plans were still unfinished.
                            if (isMedicareAPICallCompleted) {
                                val medicare =
                                    ArrayList<Service1?>()
                                services.forEach { it ->
                                    if ((it?.name.equals("Medicare", true) or it?.name.equals(
                                            "Medigap",
                                            true
                                        )) or it?.name.equals("Medicare Advantage", true)
                                    ) {
                                        medicare.add(it)
                                    }
                                }
                                if (medicare.isNotEmpty()) {
                                    val mutableTabs = tabs.value.toMutableList()
                                    mutableTabs.add("Medicare")
                                    tabs.value = mutableTabs
                                    pdfForms["medicare"] = arrayListOf()
                                }
                            }
                            // The flag is set before the check, so this load starts getPDFForms
                            // when the other two are already done.
                            isPlansAPICallCompleted = true
                            if (isUBKAPICallCompleted and isMedicareAPICallCompleted) {
                                getPDFForms()
                            }
                        } else {
                            // With no plans, no tabs are built and the plans flag stays false, so
                            // getPDFForms is not started by any of the three loads.
                            isAvailableFormsEmpty = true
                        }

                    }
                    is NetworkResult.Error -> {
                        // The plans flag is not set on error, so forms are never requested in this
                        // round.
                        result.error
                        showProgress.value = false
                        showAPIErrorDialog = true
                    }
                }
            }
        }catch (e : Exception){
        }
    }

    /**
     * A single coroutine requests forms for each pdfForms key in turn, waiting for each response
     * before the next. An error on one tab shows the dialog and moves on to the next key.
     */
    internal fun getPDFForms() {
        try {
            // Set before launching so the spinner is up from the first request.
            showProgress.value = true

            viewModelScope.launch {
                pdfForms.forEach {
                    val tabName = it.key
                    val response =
                        mainRepository.getPDFForms(FormsLibrary.token, FormsLibrary.ubk, tabName)
                    when (response) {
                        is NetworkResult.Success -> {
                            val medigapPdf = response.data as PDFFormsResponse
                            medigapPdf.forms?.let { forms ->
                                it.value.addAll(forms.sortedBy { form -> form.headingText })
                            }
                            // The medical list is checked right after it loads. The COB path can
                            // therefore remove a form before later tabs have finished.
                            if (it.key == "medical") {
                                if (isCobPlan(it.value)) {
                                    getGroupNumberForMedical()
                                }
                            }
                            // Completion is tied to reaching the map's last key. If only that last
                            // request fails, isAPICallDone stays false.
                            if (pdfForms.entries.last().key.equals(it.key, true)) {
                                isAPICallDone = true
                                showProgress.value = false
                            }
                        }
                        is NetworkResult.Error -> {
                            response.error
                            showProgress.value = false
                            showAPIErrorDialog = true
                        }
                    }
                }
            }
        }catch (e : Exception){
        }
    }

    /**
     * Matches headingText exactly against COB_HEADING_TEXT, case and spacing included; an empty
     * list returns false.
     */
    internal fun isCobPlan(pdfFormsArrayList: ArrayList<PDFForms>): Boolean {
        pdfFormsArrayList.forEach { it ->
            if (it.headingText == COB_HEADING_TEXT) {
                return true
            }
        }
        return false
    }

    // Drops the first COB form from the medical tab and selects that tab
    internal fun removeCobPlan() {
        // Only the key exactly equal to "medical" is searched. The break is needed because
        // removing an item shortens the list, and the index range was fixed before the loop.
        for ((key, value) in pdfForms) {
            if (key == IS_MEDICAL) {
                for (index in 0 until value.size) {
                    if (value[index].headingText == COB_HEADING_TEXT) {
                        value.remove(value[index])
                        pdfForms[key] = value
                        // Changing this state moves the UI to the medical tab.
                        selectedTabCategory.value = IS_MEDICAL
                        break
                    }
                }
            }
        }
    }

    /**
     * Picks the plan values for a tab name shown in tabs. "Pharmacy/Rx" maps to "drug" because
     * plans keep the response type "Drug", and the match ignores case. With one matching plan its
     * values are used. With several, a year is chosen and each plan with that year writes the
     * fields, so the last one wins.
     */
    internal fun setFormValues(selectedTab1: String) {
        var selectedPlans = ArrayList<Plan>()

        // Other display names such as "Medical" match their plan types directly through the
        // case-insensitive compare.
        val selectedTab = if (selectedTab1.equals("Pharmacy/Rx", true)) {
            "drug"
        } else {
            selectedTab1
        }

        if (plans.isNotEmpty()) {
            plans.forEach { plan ->
                if (plan.planType.equals(selectedTab, true)) {

                    selectedPlans.add(
                        Plan(
                            plan.planName,
                            plan.groupNumber,
                            plan.clientName,
                            plan.clientNumber,
                            plan.planYear,
                            plan.planType,
                            plan.productNumber,
                            plan.benefitProvider,
                            plan.integrated
                        )
                    )
                }
            }

            if (selectedPlans.isNotEmpty()) {
                // A single match is applied directly, with no year logic.
                if (selectedPlans.size < 2) {
                    selectedPlanYear.value = selectedPlans[0].planYear
                    selectedGroupNumber.value = selectedPlans[0].groupNumber
                    selectedProductNumber.value = selectedPlans[0].productNumber
                    selectedPlanType.value = selectedPlans[0].planType
                } else {
                    val tempPlanYear = arrayListOf<String>()
                    selectedPlans.forEach { plan ->
                        tempPlanYear.add(plan.planYear)
                    }
                    val selectedPlanYearTemp =
                        when {
                            // Same year rules as getMemberPlans, but the single-year case is
                            // handled inside the when. Example: [current, past] gives "current";
                            // with plans (Medical, current, group A) and (Medical, past, group B),
                            // group A is selected.
                            tempPlanYear.distinct().size == 1 -> tempPlanYear[0]

                            (tempPlanYear.distinct()
                                .contains("current") && tempPlanYear.distinct()
                                .contains("past")) or (tempPlanYear.distinct()
                                .contains("current") && tempPlanYear.distinct()
                                .contains("future")) -> "current"

                            tempPlanYear.distinct()
                                .contains("past") && tempPlanYear.distinct()
                                .contains("future") -> "past"

                            tempPlanYear.distinct()
                                .contains("current") && tempPlanYear.distinct()
                                .contains("past") && tempPlanYear.distinct()
                                .contains("future") -> "current"
                            else -> ""
                        }

                    // If the chosen year is "", no plan matches and the earlier selection stays.
                    selectedPlans.forEach { plan ->
                        if (plan.planYear.equals(selectedPlanYearTemp, true)) {
                            selectedPlanYear.value = plan.planYear
                            selectedGroupNumber.value = plan.groupNumber
                            selectedProductNumber.value = plan.productNumber
                            selectedPlanType.value = plan.planType
                        }
                    }
                }
            }
        }
    }

    /**
     * COB_HEADING_TEXT must match a form's headingText exactly; IS_MEDICAL is the lowercase
     * pdfForms key and plan type used for the COB logic.
     */
    companion object {
        const val COB_HEADING_TEXT = "Other Insurance Information/COB"
        const val IS_MEDICAL = "medical"
    }

    //Deep linking variables
    var selectedTabCategory = mutableStateOf("")
    var deepLinkingSelectedTabCategory = mutableStateOf("")
    var deepLinkingIndex = mutableStateOf(0)
    var deepLinkingTab = mutableStateOf("")
    val selectedTabIndex = mutableStateOf(0)

}
