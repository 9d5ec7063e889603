/*
 * Implements the repository by wrapping MelbeVelAPI calls in cold flows and building the step
 * service lists in memory. Each network method makes one API call inside a flow builder, converts
 * the response with toNetworkResult, emits it once, and applies catchException to the flow it
 * returns. The list getters take no input and hold no state, and they build a new list on every
 * call.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.R
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.PlanDetailsResponse
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.data.repository.MelbeVelRepository
import com.tellarel.thirdparty.capability.highmark.melbevel.network.MelbeVelAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.catchException
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.toNetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MelbeVelRepositoryImpl(private val melbeVelAPI: MelbeVelAPI) : MelbeVelRepository {

    override suspend fun getPlans(token: String, brandUbk: String?): Flow<DataState<PlansResponse>> {
        // The API call runs only when the flow is collected, and again on each new collection, so
        // calling getPlans alone sends no request even though the method is suspend.
        return flow {
            val response = melbeVelAPI.getPlans(planToken = token, brandUbk = brandUbk)
            // Exactly one value is emitted per collection, and then the flow completes.
            emit(response.toNetworkResult())
        }.catchException()
    }

    override fun getPlanDetails(
        token: String,
        planYear: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        brandUbk: String
    ): Flow<DataState<PlanDetailsResponse>> {
        return flow {
            // Named arguments forward all six parameters, so their order here need not match the
            // API's parameter order; token is passed as planToken.
            val response = melbeVelAPI.getPlanDetails(planToken = token, brandUbk = brandUbk, planYear = planYear, groupNumber = groupNumber, planType = planType, productNumber = productNumber )
            emit(response.toNetworkResult())
        }.catchException()
    }

    /**
     * Returns three entries in display order. The fourth constructor argument is empty for each
     * one, whereas the other two lists put a path or a URL there.
     */
    override fun getStepTwoServicesList(): List<ServicesLIst> {
        val list: MutableList<ServicesLIst> = ArrayList()
        list.add(ServicesLIst(
            "Primary Care Visit",
            "Enhanced tier: Copay per visit",
            R.drawable.copay_go_library_step_three_icon,
            ""
        ))
        list.add(ServicesLIst(
            "Specialist Visit",
            "Enhanced tier: Copay per visit",
            R.drawable.copay_go_library_specialist_visit,
            ""
        ))
        list.add(ServicesLIst(
            "Emergency room",
            "Enhanced tier: Copay per visit",
            R.drawable.copay_go_library_emergency_room,
            ""
        ))
        return list
    }

    override fun getStepFourServicesList(): List<ServicesLIst> {
        val list: MutableList<ServicesLIst> = ArrayList()
        // Relative paths sit beside one full URL built from MelbeVelLibrary.baseLinkURL, so
        // whatever reads the fourth argument receives both forms.
        list.add(ServicesLIst(
            "Virtual Visits",
            "Well360 Virtual Health",
            R.drawable.copay_go_library_virtual_visits,
            "/benefits/471dad3f2bd2b5837ccede93df321240"
        ))
        // The URL is concatenated on each call, so it uses the value baseLinkURL has when the list
        // is built.
        list.add(ServicesLIst(
            "Mental Well-being",
            "Spring Health",
            R.drawable.copay_go_library_mental_welbeing,
            MelbeVelLibrary.baseLinkURL + "partner/kyruus?linkType=authedWebview&partnerId=highmark"
        ))

        list.add(ServicesLIst(
            "Virtual Joint Health",
            "Thrive by Sword",
            R.drawable.copay_go_library_vjh,
            "/easy-plan-faq"))
        return list
    }

    override fun getStepFiveServicesList(): List<ServicesLIst> {
        val list: MutableList<ServicesLIst> = ArrayList()
        // All three of the first entries here use the same destinations as the three entries in
        // the step four list. They also reuse the step two icons in the same order.
        list.add(
            ServicesLIst(
                "Add your ID Card to your Wallet",
                "View your digital insurance card",
                R.drawable.copay_go_library_step_three_icon,
                "/benefits/471dad3f2bd2b5837ccede93df321240"
            )
        )
        list.add(
            ServicesLIst(
                "Go to Provider Search",
                "Find providers and cost of services, near you",
                R.drawable.copay_go_library_specialist_visit,
                MelbeVelLibrary.baseLinkURL + "partner/kyruus?linkType=authedWebview&partnerId=highmark"
            )
        )
        list.add(
            ServicesLIst(
                "Go to Health Insurance FAQ",
                "Find answers to commonly asked questions",
                R.drawable.copay_go_library_emergency_room,
                "/easy-plan-faq"
            )
        )
        // Only this list has a fourth entry, giving four items against three in each of the other
        // two lists.
        list.add(
            ServicesLIst(
                "Chat with us",
                "Start a conversation with Mark our chatbot, or a live chat support expert",
                R.drawable.copay_go_library_chat_now,
                "/live-chat"
            )
        )
        return list
    }
}
