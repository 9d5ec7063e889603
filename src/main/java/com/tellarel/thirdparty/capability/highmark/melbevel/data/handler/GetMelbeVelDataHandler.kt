/*
 * Builds the copay and service data that the screens show, using the plans repository and the
 * health-services repository. getPlans collects the plans stream and passes each plan named
 * "MelbeVel" to getPlanDetails. getPlanDetails writes copay values from that plan's benefit grids
 * into the shared healthcareCosts object, and getPlans then wraps the result in a new single-value
 * flow. getStepTwoServices reads the same shared object, so its subtitles show amounts only after
 * getPlanDetails has stored them. getStepFourHealthServices turns the member's available health
 * services into display tiles, and getStepFiveServices passes a repository list through unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.handler

import com.tellarel.thirdparty.capability.highmark.melbevel.AppResources
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.HealthcareCosts
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.PlanDetailsResponse
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServiceType
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.melbevel.data.repository.MelbeVelRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.HealthServicesRepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import com.tellarel.thirdparty.shared.BrandUbkProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMelbeVelDataHandler constructor(
    private val repository: MelbeVelRepository,
    private val healthServicesRepository: HealthServicesRepository,
    private val brandUbkProvider: BrandUbkProvider,
) {

    /**
     * Shared mutable state: getPlanDetails writes it and getStepTwoServices reads it. Nothing
     * resets it, so a value stored by an earlier call stays when a later plan has no copay for
     * that service.
     */
    internal val healthcareCosts = HealthcareCosts()

    /**
     * fetches plans details by updating the heathcare costs variable
     */
    suspend fun getPlanDetails(
        authorization: String,
        planYear: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        brandUbk: String
    ): HealthcareCosts {
        // The repository returns a flow, and the collect below suspends until that flow completes,
        // so the method returns only after every emission has been handled.
        val response = repository.getPlanDetails(
            token = authorization,
            planYear = planYear,
            groupNumber = groupNumber,
            productNumber = productNumber,
            planType = planType,
            brandUbk = brandUbk
        )
        // Error and exception states are ignored here, so a failed request returns healthcareCosts
        // with whatever values it already held.
        response.collect {
            when (it) {
                is DataState.Failure.Error -> {

                }

                is DataState.Failure.Exception -> {

                }

                is DataState.Success -> {
                    // Copays from all benefit grids are merged into one list. A null grid adds
                    // nothing, and a null plan or grid list makes the whole list null, which the
                    // ?.forEach below skips. The cast throws if the success data is not a
                    // PlanDetailsResponse.
                    val list =
                        (it.data as PlanDetailsResponse).plan?.benefitGridList?.flatMap { benefitGrid ->
                            benefitGrid?.copays.orEmpty()
                        }

                    // Service names must match exactly, and any other service is ignored. When
                    // several grids hold the same service, the later one wins: Specialist copays
                    // of 40 and then 50 leave specialistVisitAmount as "50".
                    list?.forEach { copay ->
                        when (copay?.service) {
                            "Emergency Room" -> healthcareCosts.emergencyRoomAmount =
                                copay.value.toString()

                            "Specialist" -> healthcareCosts.specialistVisitAmount =
                                copay.value.toString()

                            "Primary Care Visit" -> healthcareCosts.primaryCareVisitAmount =
                                copay.value.toString()
                        }
                    }
                }

                else -> {

                }
            }
        }

        // Returns the field itself rather than a new object, so callers and getStepTwoServices see
        // the same instance.
        return healthcareCosts
    }

    /**
     * fetches all available plans and loads the copay amounts of the MelbeVel plan
     */
    suspend fun getPlans(): Flow<DomainDataState<HealthcareCosts>> {
        // Stays an empty HealthcareCosts if no plan is named "MelbeVel", which still produces a
        // Success result.
        var items = HealthcareCosts()
        var errorState: ThryveErrorState? = null
        // May be null; it is passed to the plans request as it is.
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
        repository.getPlans(
            token = "Bearer ${MelbeVelLibrary.token}",
            brandUbk = brandUbk
        ).collect {
            when (it) {
                is DataState.Failure.Error -> {
                    // errorState keeps the most recent failure, and a later success never clears
                    // it. Any failure anywhere in the stream therefore makes the result an Error.
                    errorState = ThryveErrorState.fromErrorCode(it.code)
                }

                is DataState.Failure.Exception -> {
                    errorState = ThryveErrorState.Exception(it.exception)
                }

                is DataState.Success -> {
                    // The labelled return ends only the handling of this emission, so a success
                    // without plans leaves items and errorState as they were.
                    val listPlans = (it.data as PlansResponse).plans ?: return@collect
                    for (plan in listPlans) {
                        if (plan.planName == "MelbeVel") {
                            // The brand is read again for each matching plan. If it is missing,
                            // the error is recorded and that plan is skipped.
                            val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
                            if (brandUbk == null) {
                                errorState = ThryveErrorState.Exception(IllegalStateException("BrandUbk is null"))
                                continue
                            }
                            // items now refers to the shared healthcareCosts. With two MelbeVel
                            // plans, the second plan overwrites the amounts it shares with the
                            // first and keeps the first plan's other amounts.
                            items = getPlanDetails(
                                authorization = "Bearer ${MelbeVelLibrary.token}",
                                planYear = plan.planYear,
                                planType = plan.planType,
                                groupNumber = plan.groupNumber,
                                productNumber = plan.productNumber,
                                brandUbk = brandUbk
                            )
                        }
                    }
                }

                else -> {

                }
            }
        }
        // All network work has already finished when this line runs. The flow only emits the
        // stored outcome, once per collection, and makes no new request.
        return flow {
            // Copied into a local val so the captured var can be smart-cast to non-null.
            val error = errorState
            if (error != null) {
                emit(DomainDataState.Error(thryveErrorState = error, message = "APIError"))
            } else {
                emit(DomainDataState.Success(data = items))
            }
        }
    }

    /**
     * this function fetches the step 5 services list
     */
    fun getStepFiveServices(): Flow<List<ServicesLIst>> {
        // The repository call is deferred until the flow is collected, and each collection calls
        // it again.
        return flow {
            emit(repository.getStepFiveServicesList())
        }
    }


    /**
     * The flow is cold: each collector reads the brand again and sends its own network request.
     */
    fun getStepFourHealthServices(): Flow<DomainDataState<List<ServicesLIst>>> = flow {
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()

        // Without a brand, an error is emitted and no request is made.
        if (brandUbk == null) {
            emit(
                DomainDataState.Error(
                    thryveErrorState = ThryveErrorState.Exception(
                        IllegalStateException(
                            "BrandUbk is null"
                        )
                    ),
                    message = "Brand UBk not available."
                )
            )
            return@flow
        }

        // Results other than Success or Error emit nothing, so collectors see the flow complete
        // with no value.
        when (
            val result = healthServicesRepository.getMemberHealthServices(
                "Bearer ${MelbeVelLibrary.token}",
                brandUbk
            )
        ) {
            is NetworkResult.Success -> {
                // Names that fromServiceName does not recognise are dropped, and the set removes
                // duplicates. A null services list gives an empty set, which leads to a Success
                // with no tiles.
                val services = result.data.services
                    ?.mapNotNull { ServiceType.Companion.fromServiceName(it?.name) }
                    ?.toSet()
                    .orEmpty()

                val isAmwellAvailable = services.contains(ServiceType.Amwell)
                val isEapAvailable = services.contains(ServiceType.SpringHealthEap)
                val isSpringHealthAvailable = services.contains(ServiceType.SpringHealth)
                val isVJHAvailable = services.contains(ServiceType.SwordMsk)
                val isBloomAvailable = services.contains(ServiceType.SwordBloom)
                val servicesList = mutableListOf<ServicesLIst>()

                // Tiles are always added in this order: virtual visits, then mental health or EAP,
                // then joint or pelvic health. This gives at most three tiles.
                if (isAmwellAvailable)
                    servicesList.add(
                        ServicesLIst(
                            title = "Virtual Visits",
                            subtitle = "Well360 Virtual Health",
                            image = AppResources.drawable.copay_go_library_virtual_visits,
                            "",
                        )
                    )

                // Spring Health takes precedence over the EAP. Having both services, or Spring
                // Health alone, gives the Mental Well-being tile, and the EAP tile appears only
                // when Spring Health is absent. For example, a set containing only SpringHealthEap
                // produces just the EAP tile.
                if (isSpringHealthAvailable && isEapAvailable) {
                    servicesList.add(
                        ServicesLIst(
                            title = "Mental Well-being",
                            subtitle = "Spring Health",
                            image = AppResources.drawable.copay_go_library_mental_welbeing,
                            "",
                        )
                    )
                } else if (isSpringHealthAvailable) {
                    servicesList.add(
                        ServicesLIst(
                            title = "Mental Well-being",
                            subtitle = "Spring Health",
                            image = AppResources.drawable.copay_go_library_mental_welbeing,
                            "",
                        )
                    )
                } else if (isEapAvailable) {
                    servicesList.add(
                        ServicesLIst(
                            title = "Employee Assistance Program",
                            subtitle = "Spring Health",
                            image = AppResources.drawable.copay_go_library_eap,
                            "",
                        )
                    )
                }

                // SwordMsk takes precedence over SwordBloom in the same way. The pelvic health
                // tile appears only when SwordMsk is absent, and both services together give a
                // single joint health tile.
                if (isVJHAvailable && isBloomAvailable) {
                    servicesList.add(
                        ServicesLIst(
                            title = "Virtual Joint Health",
                            subtitle = "Thrive by Sword",
                            image = AppResources.drawable.copay_go_library_vjh,
                            "",
                        )
                    )
                } else if (isVJHAvailable) {
                    servicesList.add(
                        ServicesLIst(
                            title = "Virtual Joint Health",
                            subtitle = "Thrive by Sword",
                            image = AppResources.drawable.copay_go_library_vjh,
                            "",
                        )
                    )
                } else if (isBloomAvailable) {
                    servicesList.add(
                        ServicesLIst(
                            title = "Virtual Pelvic Health",
                            subtitle = "Bloom by Sword",
                            image = AppResources.drawable.copay_go_library_pelvic_health,
                            "",
                        )
                    )
                }

                emit(DomainDataState.Success(servicesList))
            }

            is NetworkResult.Error -> {
                // The error details from the network are not passed on, so every failure carries
                // the same "APIError" message and exception.
                emit(
                    DomainDataState.Error(
                        message = "APIError",
                        thryveErrorState = ThryveErrorState.Exception(IllegalStateException("APIError"))
                    )
                )
            }

            else -> {
            }
        }
    }


    /**
     * this function fetches the step 2 services list and appends the known copay amounts
     */
    fun getStepTwoServices(): Flow<List<ServicesLIst>> {
        return flow {
            // Subtitles are rewritten in place on the items the repository returns.
            val servicesList = repository.getStepTwoServicesList()
            servicesList.forEach {
                // Titles must match exactly. They differ from the copay service names, so
                // "Emergency room" here is written with a lowercase r while the copay uses
                // "Emergency Room". A subtitle "Copay" with primaryCareVisitAmount "25" becomes
                // "Copay $25", and an empty amount leaves the subtitle unchanged.
                if (it.title == "Primary Care Visit") {
                    if (healthcareCosts.primaryCareVisitAmount.isNotEmpty()) {
                        it.subtitle =
                            "${it.subtitle} $${healthcareCosts.primaryCareVisitAmount}"
                    }
                } else if (it.title == "Specialist Visit") {
                    if (healthcareCosts.specialistVisitAmount.isNotEmpty()) {
                        it.subtitle =
                            "${it.subtitle} $${healthcareCosts.specialistVisitAmount}"
                    }
                } else if (it.title == "Emergency room") {
                    if (healthcareCosts.emergencyRoomAmount.isNotEmpty()) {
                        it.subtitle =
                            "${it.subtitle} $${healthcareCosts.emergencyRoomAmount}"
                    }
                }
            }
            // Emits the whole list once; amounts appear only if getPlanDetails stored them before
            // this flow was collected.
            emit(servicesList)
        }
    }

}
