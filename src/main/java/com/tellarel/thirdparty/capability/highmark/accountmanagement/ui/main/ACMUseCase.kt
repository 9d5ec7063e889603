/*
 * Builds the account-management screen state by fetching member demographics, health services and
 * plans one after another, each with the shared ACMLibrary.token and the brand value from
 * MainRepository. The first Error result ends the chain and its error is returned in a new Error;
 * the payloads are merged only when all three calls succeed. The merge takes group number, client
 * number and market type from the first medical plan of the current year, then the past year, then
 * the future year. When no market type is found, it falls back to a Medicare label, then a CHIP
 * label, then "SMALL", and it derives the tobacco and subscriber flags from the demographics.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.accountmanagement.data.MainRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.DemographicsRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.HealthServicesRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model.Service1
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.PlansRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.Plan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale

class ACMUseCase(
    private val plansRepository: PlansRepository,
    private val demographicsRepository: DemographicsRepository,
    private val healthServicesRepository: HealthServicesRepository,
    private val mainRepository: MainRepository,
) {
    /**
     * The requests run one after another, so a failed demographics call means the services and
     * plans requests are never made. getBrandUbk is called again before each request instead of
     * being read once.
     */
    suspend operator fun invoke(): NetworkResult<ACMState> {
        val demographicsResponse =
            demographicsRepository.getMemberInfo(
                ACMLibrary.token,
                mainRepository.getBrandUbk(),
            )

        // The Error branch returns from invoke itself, so demographicsState is bound only when the
        // call succeeds; the services result below is checked the same way.
        val demographicsState =
            when (demographicsResponse) {
                is NetworkResult.Success -> demographicsResponse.data
                is NetworkResult.Error -> return NetworkResult.Error(demographicsResponse.error)
            }

        val healthServicesResponse =
            healthServicesRepository.getMemberHealthServices(
                ACMLibrary.token,
                mainRepository.getBrandUbk(),
            )

        val healthServicesState =
            when (healthServicesResponse) {
                is NetworkResult.Success -> healthServicesResponse.data
                is NetworkResult.Error -> return NetworkResult.Error(healthServicesResponse.error)
            }

        val plansResponse =
            plansRepository.getMemberPlans(
                ACMLibrary.token,
                mainRepository.getBrandUbk(),
            )

        // Only the plans result is still pending here, so success builds the state from all three
        // payloads and failure passes on the plans error.
        return when (plansResponse) {
            is NetworkResult.Success -> {
                NetworkResult.Success(
                    buildAccountState(
                        plansResponse.data.plans,
                        healthServicesState.services,
                        demographicsState.demographics.dateOfBirth,
                        demographicsState.demographics.relationship,
                    ),
                )
            }

            is NetworkResult.Error -> NetworkResult.Error(plansResponse.error)
        }
    }

    /**
     * Returns "CHIP" only when some service is named "chip" and has isChip "Y", both compared
     * ignoring case. A null list, null entries or no match give an empty string, which
     * buildAccountState treats as no CHIP label.
     */
    private fun getChipLabel(services: List<Service1>?): String {
        return if (services?.filter {
                it?.name.equals("chip", true) && it?.isChip.equals("Y", true)
            }.isNullOrEmpty()
        ) {
            ""
        } else {
            "CHIP"
        }
    }

    /**
     * True when any service name equals "Kyruus" ignoring case; a null list, null entries or no
     * match give false.
     */
    private fun hasKyruusService(services: List<Service1>?): Boolean {
        return !services?.filter { it?.name.equals("Kyruus", true) }.isNullOrEmpty()
    }

    private fun buildAccountState(
        plans: List<Plan>?,
        services: List<Service1>?,
        dob: String,
        relationship: String,
    ): ACMState {
        // A null or empty plan list yields the default ACMState, with every string empty and every
        // flag false, whatever the services or demographics hold.
        return if (plans.isNullOrEmpty()) {
            ACMState()
        } else {
            // getAge returns 0 for an unparseable date of birth, so the tobacco flag below is then
            // false.
            val age = getAge(dob)
            val chipLabel = getChipLabel(services)
            val isKyruus = hasKyruusService(services)
            val medicarePlan = checkMedicarePlan(plans)
            val currentMedicalState = checkCurrentMedicalPlan(plans)
            val pastMedicalState = checkPastMedicalPlan(plans)
            val futureMedicalState = checkFutureMedicalPlan(plans)

            // Group and client numbers are taken as a pair from the same plan-year result, so they
            // never mix years. For example, with no current medical plan and a past plan with
            // group "G1" and client "C1", the pair is ("G1", "C1").
            val userGroupNumber =
                if (currentMedicalState.groupNumber.isNotEmpty()) {
                    currentMedicalState.groupNumber to currentMedicalState.clientIdNumber
                } else if (pastMedicalState.groupNumber.isNotEmpty()) {
                    pastMedicalState.groupNumber to pastMedicalState.clientIdNumber
                } else if (futureMedicalState.groupNumber.isNotEmpty()) {
                    futureMedicalState.groupNumber to futureMedicalState.clientIdNumber
                } else {
                    "" to ""
                }
            // The market type is chosen separately from the group pair, so it can come from a
            // different year. For example, a current plan with an empty hcrProduct and a past plan
            // with "IND" give "IND".
            val userMarketType =
                when {
                    currentMedicalState.userMarketType.isNotEmpty() -> {
                        currentMedicalState.userMarketType
                    }

                    pastMedicalState.userMarketType.isNotEmpty() -> {
                        pastMedicalState.userMarketType
                    }

                    futureMedicalState.userMarketType.isNotEmpty() -> {
                        futureMedicalState.userMarketType
                    }

                    else -> ""
                }
            // The fallback order is plan market type, then "MEDICARE", then "CHIP", then "SMALL".
            // For example, no hcrProduct on any medical plan plus one plan whose mediGapIndicator
            // is "true" gives "MEDICARE".
            val chatMarketType =
                when {
                    userMarketType.isNotEmpty() -> userMarketType
                    medicarePlan.isNotEmpty() -> medicarePlan
                    chipLabel.isNotEmpty() -> chipLabel
                    else -> "SMALL"
                }

            // userMarketType receives the fallback chatMarketType, but the tobacco flag checks the
            // raw plan market type, so a fallback label such as "SMALL" or "MEDICARE" never
            // enables tobacco. A member aged 18 or over needs a non-empty hcrProduct on some
            // medical plan.
            ACMState(
                groupNumber = userGroupNumber.first,
                clientIdNumber = userGroupNumber.second,
                userMarketType = chatMarketType,
                isUserCurrentMedical = currentMedicalState.isUserCurrentMedical,
                isTobaccoAvailable = age >= 18 && userMarketType.isNotEmpty(),
                isKyruusEnabled = isKyruus,
                dataFromChatBot = currentMedicalState.dataFromChatBot,
                isSubscriber = relationship.equals("Subscriber", true),
            )
        }
    }

    /**
     * Keeps plans whose planYear is "current", ignoring case, and that are medical either directly
     * or through any integrated entry of planType "medical". The first match in list order
     * supplies the group, client and uppercased hcrProduct, and a null hcrProduct gives "".
     */
    internal fun checkCurrentMedicalPlan(data: List<Plan>): ACMState {
        val medicalList =
            data.filter { plan ->
                plan.planYear.equals("current", true) &&
                    (
                        plan.planType.equals("medical", true) ||
                            plan.integrated?.any { i ->
                                i.planType.equals(
                                    "medical",
                                    true,
                                )
                            } == true
                    )
            }
        // Only this check sets isUserCurrentMedical to true; the past and future checks always
        // leave it false.
        return if (medicalList.isNotEmpty()) {
            ACMState(
                groupNumber = medicalList[0].groupNumber,
                clientIdNumber = medicalList[0].clientNumber,
                userMarketType = medicalList[0].hcrProduct?.toString()?.uppercase() ?: "",
                isUserCurrentMedical = true,
                isTobaccoAvailable = false,
                isKyruusEnabled = false,
                dataFromChatBot = "",
                isSubscriber = false,
            )
        } else {
            ACMState()
        }
    }

    /**
     * Uses the same filter and mapping as the current check, but for the "future" plan year;
     * buildAccountState uses it only after current and past yield nothing.
     */
    internal fun checkFutureMedicalPlan(data: List<Plan>): ACMState {
        val medicalList =
            data.filter { plan ->
                plan.planYear.equals("future", true) &&
                    (
                        plan.planType.equals("medical", true) ||
                            plan.integrated?.any { i ->
                                i.planType.equals(
                                    "medical",
                                    true,
                                )
                            } == true
                    )
            }
        return if (medicalList.isNotEmpty()) {
            ACMState(
                groupNumber = medicalList[0].groupNumber,
                clientIdNumber = medicalList[0].clientNumber,
                userMarketType = medicalList[0].hcrProduct?.toString()?.uppercase() ?: "",
                isUserCurrentMedical = false,
                isTobaccoAvailable = false,
                isKyruusEnabled = false,
                dataFromChatBot = "",
                isSubscriber = false,
            )
        } else {
            ACMState()
        }
    }

    /**
     * Looks across all plans, regardless of year or type, for a medicareAdvIndicator or
     * mediGapIndicator equal to "true", ignoring case; any match returns "MEDICARE".
     */
    internal fun checkMedicarePlan(data: List<Plan>): String {
        val medicarePlan =
            data.filter { plan ->
                plan.medicareAdvIndicator.equals("true", true) ||
                    plan.mediGapIndicator.equals("true", true)
            }
        return if (medicarePlan.isNotEmpty()) "MEDICARE" else ""
    }

    /**
     * Uses the same filter and mapping as the current check for the "past" plan year and ranks
     * second when choosing the group pair and the market type.
     */
    internal fun checkPastMedicalPlan(data: List<Plan>): ACMState {
        val medicalList =
            data.filter { plan ->
                plan.planYear.equals("past", true) &&
                    (
                        plan.planType.equals("medical", true) ||
                            plan.integrated?.any { i ->
                                i.planType.equals(
                                    "medical",
                                    true,
                                )
                            } == true
                    )
            }
        return if (medicalList.isNotEmpty()) {
            ACMState(
                groupNumber = medicalList[0].groupNumber,
                clientIdNumber = medicalList[0].clientNumber,
                userMarketType = medicalList[0].hcrProduct?.toString()?.uppercase() ?: "",
                isUserCurrentMedical = false,
                isTobaccoAvailable = false,
                isKyruusEnabled = false,
                dataFromChatBot = "",
                isSubscriber = false,
            )
        } else {
            ACMState()
        }
    }

    /**
     * Parses dob as yyyy-MM-dd and returns the whole years between that day and today, so a
     * birthday not yet reached this year counts one year fewer. An unparseable value is logged
     * under the tag "ACM" and yields 0.
     */
    internal fun getAge(dob: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date =
            try {
                sdf.parse(dob)
            } catch (e: ParseException) {
                Log.d("ACM", e.message.toString())
                null
            }
        return if (date == null) {
            0
        } else {
            // Calendar splits the parsed Date into year, month and day in the default time zone;
            // Calendar.MONTH counts from zero, hence the +1 before LocalDate.of.
            val calendar = Calendar.getInstance()
            calendar.time = date
            Period.between(
                LocalDate.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                ),
                LocalDate.now(),
            ).years
        }
    }

    // Local state for ui updates
    data class ACMState(
        var groupNumber: String = "",
        var clientIdNumber: String = "",
        var userMarketType: String = "",
        // true when the member has a current medical plan
        var isUserCurrentMedical: Boolean = false,
        var isTobaccoAvailable: Boolean = false,
        // set when a Kyruus health service is present
        var isKyruusEnabled: Boolean = false,
        var dataFromChatBot: String = "",
        // determines if user is subscriber
        var isSubscriber: Boolean = false,
    )
}
