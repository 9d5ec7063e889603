package com.tellarel.thirdparty.valrevio.forms.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tellarel.sdk.platform.contract.AnalyticsEvent
import com.tellarel.thirdparty.capability.highmark.forms.R
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.utils.Utils.formsLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class FormsLibraryFragment : Fragment() {

    private val viewModel: MainViewModel by formsLibraryComponentViewModel()

    /**
     * Lazy so the controller is looked up on first use, after the fragment is attached, rather
     * than at construction when there is no host yet.
     */
    private val navController by lazy { this.findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val args: FormsLibraryFragmentArgs by navArgs()
        val planType = args.formsLibraryPlanType
        // A plan type passed in by a deep link preselects its tab
        if (planType != null && !planType.equals("NA", ignoreCase = true)) {
            // Any non-null plan type other than "NA" (in any letter case) counts as a deep link
            // selection; "NA" is handled like no plan type.
            viewModel.isFirstTimeLoading = true
            viewModel.deepLinkingSelectedTabCategory.value = planType
        } else {
            viewModel.isFirstTimeLoading = false
        }
        // onCreateView runs again whenever the view is recreated, for example after popping back
        // from a form, so this request repeats each time.
        viewModel.requestPartnerToken()
        return ComposeView(inflater.context).apply {
            setContent {
                // This runs inside composition, so it runs on first composition and again each
                // time this content recomposes, not only once per view.
                viewModel.setFormValues(viewModel.selectedTabCategory.value)
                GenesisTheme {
                    FormsLibraryScreen(
                        onBackPressed = {
                            navController.popBackStack()
                        },
                        onFormClick = { formItem, parentItemName, groupNumber, productNumber, planType, planYear ->
                            if (formItem.title.equals("ONLINE FORM", ignoreCase = true)) {
                                val map = mutableMapOf<String, Any>().apply {
                                    put("detail", "Online form")
                                    put("product_area", planType)
                                    put("sub_product_area", parentItemName)
                                    put("screen_name", "Forms Library screen")
                                    put("isFromValreVio", FormsLibrary.isFromValrevio)
                                }
                                // The event is recorded before the name match below, so a parent
                                // name with no matching case logs a click yet navigates nowhere.
                                viewModel.leaguePlatformAnalytics.record(
                                    AnalyticsEvent(
                                        "button clicked",
                                        map
                                    )
                                )
                                // Online forms open an in-app screen chosen by the form name
                                when (parentItemName) {
                                    "Member Submitted Dental Claim Form" -> {
                                        // These keys are read by name from the destination's
                                        // arguments, so renaming one here breaks that lookup.
                                        val bundle = bundleOf(
                                            "groupNumber" to groupNumber,
                                            "productNumber" to productNumber,
                                            "planType" to planType,
                                            "planYear" to planYear
                                        )
                                        navController.navigate(
                                            R.id.action_formsLibraryFragment_to_dentalFormFragment,
                                            bundle
                                        )
                                    }

                                    "Direct Reimbursement Claim Form" -> {
                                        val bundle = bundleOf(
                                            "groupNumber" to groupNumber,
                                            "productNumber" to productNumber,
                                            "planType" to planType,
                                            "planYear" to planYear
                                        )
                                        navController.navigate(
                                            R.id.action_formslibraryfragment_to_directreimbursementclaimformfragment,
                                            bundle
                                        )
                                    }

                                    "Other Insurance Information/COB" -> {
                                        // Group number 12345 gives the relative route
                                        // "/highmark-cob/12345", which goes through the shared
                                        // deep link router instead of a local action.
                                        val url = "/highmark-cob/$groupNumber"
                                        FormsLibrary.commonServices.navigationRouter.navigateToDeeplink(
                                            url.toUri(),
                                            navController
                                        )
                                    }

                                    "Step Therapy Exception Request Form" -> {
                                        // No plan or group values are passed to this destination,
                                        // unlike the two claim forms above.
                                        navController.navigate(
                                            R.id.action_formsLibraryFragment_to_stepTherapyFragment
                                        )
                                    }

                                    "Medication Exception Request Form" -> {
                                        navController.navigate(
                                            R.id.action_formsLibraryFragment_to_medicationFormFragment
                                        )
                                    }
                                }

                            } else {
                                if (formItem.prefillInfo?.available == true) {
                                    // Prefilled and plain PDF forms record the same "Pdf form"
                                    // detail, so the event alone does not tell them apart.
                                    val map = mutableMapOf<String, Any>().apply {
                                        put("detail", "Pdf form")
                                        put("product_area", planType)
                                        put("sub_product_area", parentItemName)
                                        put("screen_name", "Forms Library screen")
                                        put("isFromValreVio", FormsLibrary.isFromValrevio)
                                    }

                                    viewModel.leaguePlatformAnalytics.record(
                                        AnalyticsEvent(
                                            "button clicked",
                                            map
                                        )
                                    )
                                    // The !! cannot throw here, because this branch runs only when
                                    // prefillInfo?.available is true, which is false when
                                    // prefillInfo is null.
                                    formItem.prefillInfo!!.let {
                                        // With no prefillFormName nothing further happens: the
                                        // click is still recorded but no token request and no
                                        // navigation follow.
                                        it.prefillFormName?.let {
                                            viewModel.requestPartnerToken(
                                                prefillFormName = it,
                                                groupNumber = groupNumber
                                            )
                                        }
                                    }
                                } else {
                                    val map = mutableMapOf<String, Any>().apply {
                                        put("detail", "Pdf form")
                                        put("product_area", planType)
                                        put("sub_product_area", parentItemName)
                                        put("screen_name", "Forms Library screen")
                                        put("isFromValreVio", FormsLibrary.isFromValrevio)
                                    }

                                    viewModel.leaguePlatformAnalytics.record(
                                        AnalyticsEvent(
                                            "button clicked",
                                            map
                                        )
                                    )
                                    // Forms without prefill open the PDF preview from the item's
                                    // own url.
                                    val bundle = bundleOf(
                                        "name" to parentItemName,
                                        "url" to formItem.url
                                    )
                                    navController.navigate(
                                        R.id.action_formsLibraryFragment_to_pdfPreview,
                                        bundle
                                    )
                                }
                            }
                        },
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
