/*
 * Shows one health topic's image, name and description at the top, with a horizontal carousel of
 * all supplied topics below. Tapping a card rebinds the top section to that card's topic.
 * Arguments arrive through navArgs and are copied into a mutable list, and the selected topic is
 * moved to the front of that list. The topics list and hasHealthProfile flag are set in
 * onCreateView and then read by bindTopic and the click tracker, so neither may run before it. An
 * empty topic list logs an error and pops back instead of building the screen.
 */
package life.league.health.profile.dimensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.swap
import life.league.genesis.commons.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.commons.widget.carousel.GenesisCarousel
import life.league.genesis.commons.widget.carousel.GenesisCarouselModel_
import life.league.genesis.core.extension.loadContent
import life.league.health.HealthResources
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.viewDimensionsOfHealth
import life.league.health.databinding.ActivityDimensionsOfHealthBinding
import life.league.health.init.Assessments
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Topic

/**
 * Fragment to be able to show details about one sub-dimension while allowing user to swipe
 * to other dimensions details on a carousel below.
 */
class DimensionsOfHealthFragment : Fragment() {

    /**
     * Parsed from the fragment's arguments bundle through
     * DimensionsOfHealthFragmentArgs.fromBundle on first access, so a missing or null required
     * argument throws inside onCreateView.
     */
    private val args: DimensionsOfHealthFragmentArgs by navArgs()

    lateinit var binding: ActivityDimensionsOfHealthBinding
    /**
     * Holds the topics in carousel order; after onCreateView a matched selected topic sits at
     * index 0.
     */
    lateinit var topics: MutableList<Topic>
    private var hasHealthProfile = false

    /**
     * Resolved on first use from the Assessments component, which first happens when bindTopic
     * logs a view.
     */
    private val analyticsTracker: AnalyticsTracker by lazy {
        Assessments.component.analyticsTracker
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the empty check because the early return below still has to hand back
        // binding.root.
        binding = ActivityDimensionsOfHealthBinding.inflate(layoutInflater, container, false)

        topics = args.topicsArray.toMutableList()

        hasHealthProfile = args.hasHealthProfile

        if (topics.isEmpty()) {
            HealthProfileLogger.e(
                TAG,
                "No topics supplied to dimensions of health fragment",
                metaData = mapOf("hasHealthProfile" to hasHealthProfile.toString())
            )
            // Leaves the screen when there is nothing to show; if findNavControllerSafely returns
            // null, nothing is popped.
            findNavControllerSafely()?.popBackStack()
            return binding.root
        }

        val selectedId = args.topicId
        // Yields -1 when no topic has topicId and 0 when it already leads, so only a positive
        // index reorders the list and an unknown id leaves the order untouched.
        val selectedIndex = topics.indexOfFirst { it.id == selectedId }
        if (selectedIndex > 0) topics.swap(0, selectedIndex)

        // Shows the selected topic first; bindTopic falls back to the first topic when topicId
        // matches none.
        bindTopic(selectedId)

        val models = topics.map { topic ->
            CaptionedImageViewModel_()
                .id(topic.id)
                .caption(topic.name)
                .imageContentId(topic.imageId)
                .onClick {
                    // A card click first logs the click with the profile flag, then rebinds the
                    // header, which logs a separate view event.
                    trackInternalDimensionClickAnalytics(topic.id)
                    bindTopic(topic.id)
                }
        }

        setupRecyclerView(models)

        binding.toolbar.apply {
            elevation = 0f
            setNavigationOnClickListener { findNavControllerSafely()?.popBackStack() }
        }

        return binding.root
    }

    private fun bindTopic(id: String) {
        // Falls back to the first topic for an unknown id; first() would throw on an empty list,
        // which onCreateView rules out by returning early.
        val topic = topics.find { it.id == id } ?: topics.first()

        binding.image.loadContent(topic.imageId)
        binding.header.setHeaderText(topic.name)
        binding.header.setDescriptionText(topic.description)

        // Fires on every bind, including the initial one in onCreateView, not only on clicks.
        analyticsTracker.viewDimensionsOfHealth(topic.name)
    }

    private fun trackInternalDimensionClickAnalytics(topicId: String) {
        // Returns without tracking when the id matches no topic, so no event is sent with a
        // missing name.
        val topicName = topics.firstOrNull { topic ->
            topic.id == topicId
        }?.name ?: return

        analyticsTracker.trackViewDimensionsOfHealth(
            topicName,
            hasHealthProfile
        )
    }

    private fun setupRecyclerView(models: List<CaptionedImageViewModel_>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Builds a single carousel row holding every topic card between two empty placeholder
        // cards, so topic i sits at carousel position i + 1.
        binding.recyclerView.withModels {
            add(GenesisCarouselModel_().apply {
                id("carousel")
                models(
                    listOf(CaptionedImageViewModel_().id("start_dummy")) +
                        models +
                        listOf(CaptionedImageViewModel_().id("end_dummy"))
                )
                // Sizes cards so about two fit across with part of a third visible.
                numViewsToShowOnScreen(2.1f)

                paddingAttr(
                    GenesisCarousel.PaddingAttr(
                        HealthResources.attr.spacing_two_and_half,
                        HealthResources.attr.spacing_none,
                        HealthResources.attr.spacing_two_and_half,
                        HealthResources.attr.spacing_none,
                        HealthResources.attr.spacing_one
                    )
                )

                onBind { _, view, _ ->
                    // Scroll past the leading placeholder to the first real item
                    view.smoothScrollToPosition(1)
                }
            })
        }
    }

    private companion object {
        private const val TAG = "DimensionsOfHealthFragment"
    }
}
