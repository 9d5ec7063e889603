/*
 * Shows one care collection's detail screen in Compose, taking the collection id from the
 * navigation arguments and handing it to the view model in onCreate, before any view exists. The
 * composable observes the view model's state and sends each user action back through the fragment.
 * Back pops the nav stack and refresh goes to the view model. A solution tap logs an analytics
 * event, then opens a deeplink or the in-app browser, and a rating tap logs an event, then opens a
 * feedback URL. Feature flags decide whether rating is offered and set the screen's PCH mode.
 */
package life.league.carecollections.presentation.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import life.league.carecollections.analytics.CareCollectionAnalyticsEvents
import life.league.carecollections.featureflag.CareCollectionFeatureFlag
import life.league.carecollections.presentation.CareCollectionFeatureFlags
import life.league.carecollections.presentation.detail.component.CareCollectionScreen
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health_needs_pages.R
import life.league.healthneedspages.HealthNeedsPages
import life.league.healthneedspages.healthNeedsPagesViewModel

class CareCollectionFragment : Fragment() {
    private val viewModel by healthNeedsPagesViewModel<CareCollectionDetailViewModel>()
    private val args: CareCollectionFragmentArgs by navArgs()

    /**
     * Resolved lazily from the shared component on first use, unlike tenantId below, which is read
     * as soon as the fragment is constructed.
     */
    private val featureFlagsRepository: FeatureFlagsRepository by lazy {
        HealthNeedsPages.component.featureFlagsRepository
    }

    private val navigationRouter: NavigationRouter by lazy {
        HealthNeedsPages.component.navigationRouter
    }

    private val tenantId: String =
        HealthNeedsPages
            .component
            .tenantId

    private companion object {
        @Deprecated(
            "Remove when PCH is fully migrated to LCS",
        )
        const val LEAGUE_COMMON_SERVICE_TENANT_ID = "TENANT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate rather than onCreateView, so the id is set once per fragment instance
        // and not again each time the view is recreated from the back stack.
        viewModel.input.setCollectionId(args.collectionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                // Keying remember on the view model keeps the same state flow across
                // recompositions. collectAsStateWithLifecycle collects only while the view
                // lifecycle is at least STARTED, so updates pause while the screen is in the
                // background.
                val viewState = remember(viewModel) { viewModel.state }.collectAsStateWithLifecycle().value
                // Read on every recomposition. When the flag is off, the screen receives null
                // instead of the rating handler.
                val canShowRating = featureFlagsRepository.getValue(CareCollectionFeatureFlags.careCollectionRating)
                // Recommended taps take title, type and url from the nested
                // recommendedSolutionUiModel, while regular taps take them from the resource
                // itself. Both paths end in onSolutionClicked, with isRecommended set to match.
                CareCollectionScreen(
                    uiState = viewState,
                    onBackBtnClick = {
                        findNavControllerSafely()?.popBackStack()
                    },
                    onSolutionClick = { resource, collectionId, collectionTitle ->
                        this@CareCollectionFragment.onSolutionClicked(
                            title = resource.title,
                            type = resource.type,
                            url = resource.url,
                            collectionId = collectionId,
                            collectionTitle = collectionTitle,
                            isRecommended = false,
                        )
                    },
                    onRecommendedSolutionClick = {
                        this@CareCollectionFragment.onSolutionClicked(
                            title =
                                it.recommendedSolutionUiModel
                                    .title,
                            type =
                                it.recommendedSolutionUiModel
                                    .type,
                            url =
                                it.recommendedSolutionUiModel
                                    .url,
                            collectionId = it.collectionId,
                            collectionTitle = it.collectionTitle,
                            isRecommended = true,
                        )
                    },
                    onRefresh = {
                        viewModel.refresh()
                    },
                    onRatingClick = if (canShowRating) onRatingClick else null,
                    isFromPCH =
                        featureFlagsRepository
                            .getValue(CareCollectionFeatureFlag.isPCH()),
                    tenantId = tenantId,
                )
            }
        }

    /**
     * Held as a property so the screen gets the same lambda instance on every recomposition. The
     * rating goes both into the analytics event and into the URL as the prefilled answer, so a tap
     * on 4 logs rating 4 and builds the URL with prefilledAnswer 4. The third argument, labelled
     * tenantName in the type, is bound to a parameter named tenantId that hides the fragment's
     * field, and that argument is what reaches the URL. The base URL falls back to the string
     * resource when the typeFormUrl navigation argument is empty.
     */
    private val onRatingClick: (
        rating: Int,
        careCollectionId: String,
        tenantName: String,
        careCollectionName: String,
    ) -> Unit = { i, careCollectionId, tenantId, careCollectionName ->
        viewModel.input.sendAnalyticsEvent(
            CareCollectionAnalyticsEvents.TrackRatingWidgetClick(
                rating = i,
                collectionId = careCollectionId,
                collectionTitle = careCollectionName,
            ),
        )
        val feedbackURL = args.typeFormUrl.ifEmpty { resources.getString(R.string.care_collection_feedback_typeform_url) }
        requireActivity().navigateToDeeplink(
            getFeedBackURL(
                baseURL = feedbackURL,
                prefilledAnswer = i,
                id = careCollectionId,
                tenantId = tenantId,
                careCollectionName = careCollectionName,
            ),
            replace = true,
            newTask = false,
            navController = findNavControllerSafely(),
        )
    }

    /**
     * collectionId and collectionTitle default to null, but both callers in this fragment pass
     * them explicitly.
     */
    private fun onSolutionClicked(
        title: String,
        type: String,
        url: String,
        collectionId: String? = null,
        collectionTitle: String? = null,
        isRecommended: Boolean,
    ) {
        // The event is sent before any navigation, so the tap is logged whether the URL matches a
        // deeplink route or opens in the browser.
        viewModel.input
            .sendAnalyticsEvent(
                CareCollectionAnalyticsEvents.TrackSolutionResourceClick(
                    title,
                    type,
                    collectionId,
                    collectionTitle,
                    isRecommended,
                ),
            )
        // Falls back to the in-app browser when no deeplink route handles the URL
        if (!navigationRouter.navigateToDeeplink(Uri.parse(url), findNavController())) {
            // context is null when the fragment is detached, and in that case nothing opens.
            context?.openInInternalBrowser(url)
        }
    }
}
