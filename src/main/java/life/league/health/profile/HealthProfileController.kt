/*
 * Builds the health profile screen as a list of Epoxy models from the current HealthProfile and
 * User. Assigning either property schedules a rebuild, and buildModels then emits the sections in
 * a fixed order. When the profile has an empty state, the build takes a short branch that ends
 * early; otherwise it emits the full set of profile sections. Click handlers route to the Listener
 * for navigation, to the analytics tracker, or to the view model's handleAction. Completeness is
 * taken to mean that emptyState is null, and feature flags plus the Assessments configuration
 * decide which optional sections appear.
 */
package life.league.health.profile

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.model.user.User
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.italicize
import life.league.genesis.commons.widget.FeedbackViewModel_
import life.league.genesis.commons.widget.banner.AssetBannerModel_
import life.league.genesis.commons.widget.banner.CenteredBannerModel_
import life.league.genesis.commons.widget.banner.CobrandingBannerModel_
import life.league.genesis.commons.widget.banner.FullInformationalBannerModel_
import life.league.genesis.commons.widget.banner.TopicBannerModel_
import life.league.genesis.commons.widget.button.ActionButtonModel_
import life.league.genesis.commons.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.commons.widget.carousel.GenesisCarousel
import life.league.genesis.commons.widget.carousel.GenesisCarouselModel_
import life.league.genesis.commons.widget.emptystate.HealthProfileEmptyStateModel_
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.header.SimpleAvatarHeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.analytics.trackBuildProfileButtonClicked
import life.league.health.analytics.trackExperienceRatings
import life.league.health.analytics.trackUpdateProfileButtonClicked
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.viewWellnessStationEmptyState
import life.league.health.extensions.showChatWithCareTeam
import life.league.health.extensions.showFocusAreas
import life.league.health.featureflags.HealthFeatureFlags
import life.league.health.init.Assessments
import life.league.health.model.profile.DimensionsOfHealth
import life.league.health.model.profile.EmptyState
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import java.util.Locale

/**
 * Epoxy controller that turns profile and user data into screen rows; it does no navigation itself
 * and forwards every user action through the Listener or the view model.
 */
class HealthProfileController(
    private val listener: Listener,
    private val stringProvider: StringProvider,
    private val locale: Locale,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val viewModel: HealthProfileViewModel
) : EpoxyController() {

    /**
     * Each assignment, including assigning null or an equal value, calls requestModelBuild, so the
     * whole list is rebuilt from scratch.
     */
    var healthProfile: HealthProfile? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Only the first name and avatar image come from the user, both read by the avatar header at
     * the top of buildModels.
     */
    var user: User? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Card background attrs for focus areas, picked by index modulo the list size; with three
     * entries, the focus area at index 4 takes entry 1.
     */
    private val healthNeedColors = listOf(
        R.attr.color_decorative_brand_primary_pastel,
        R.attr.color_decorative_brand_primary_pastel,
        R.attr.color_decorative_brand_primary_pastel
    )

    /**
     * Adds a section header followed by a single nurse card; clicking the card passes the nurse
     * title string resource to onCareTeamClick.
     */
    private fun addChatWithCareTeam() {
        HeaderModel_()
            .id("chat_header")
            .headerStyle(2)
            .headerText(R.string.hp_chat_link)
            .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, 0, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
            .addTo(this)

        // The nurse icon comes from the global Assessments configuration, not from the profile
        // data.
        val registeredNurse = Assessments.configuration.assessmentSettings.assessmentDrawables.registeredNurse

        AssetBannerModel_()
            .id("chat card")
            .titleText(R.string.hp_registered_nurse)
            .descriptionText(R.string.hp_registered_nurse_description)
            .iconImageResource(registeredNurse)
            .onClick { _ -> listener.onCareTeamClick(R.string.hp_registered_nurse) }
            .marginRes(SpacingAttrRes(R.attr.spacing_one, R.attr.spacing_one, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
            .addTo(this)
    }

    /**
     * Each focus area uses its own id as the model id, so two focus areas with the same id would
     * collide in Epoxy.
     */
    private fun addFocusAreas(focusAreas: List<FocusArea>) {

        focusAreas.forEachIndexed { index, focusArea ->
            val color = healthNeedColors[index % healthNeedColors.size]
            // Only the first card (index 0) gets the top-focus overline; every later card gets the
            // other string resource.
            TopicBannerModel_()
                .id(focusArea.id)
                .overlineText(if (index == 0) R.string.hp_top_focus_area else R.string.hp_empty_string)
                .titleText(focusArea.title)
                .actionText(R.string.hp_learn_more)
                .images(focusArea.icons)
                .cardBackgroundColorAttr(color)
                .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, 0, SIDE_MARGIN, SIDE_MARGIN))
                .onClick { _ -> focusAreaClick(focusArea) }
                .addTo(this)
        }
    }

    /**
     * The isProfileComplete value is captured when the model is built and handed unchanged to
     * onModalBannerClick when the banner is clicked.
     */
    private fun addModalBanner(modal: Modal, isProfileComplete: Boolean) {
        CobrandingBannerModel_()
            .id(modal.id)
            .titleText(modal.button.text)
            .iconContentId(modal.button.iconId)
            .onClick { _ -> modalBannerClick(modal, isProfileComplete) }
            .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, 0, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
            .addTo(this)
    }

    /**
     * Fixed id and hard-coded label; this button appears only when checkIfDigitalPharmacyIsEnabled
     * returns true.
     */
    private fun buildDigitalPharmacy() {
        ActionButtonModel_()
            .id("life.league.ID_DIGITAL_PHARMACY")
            .text("Digital Pharmacy")
            .marginRes(SpacingAttrRes(R.attr.spacing_one, 0, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
            .onClick { _ -> digitalPharmacyClicked() }
            .addTo(this)
    }

    private fun buildDigitalPharmacyBannerIfEnabled() {
        if (checkIfDigitalPharmacyIsEnabled()) buildDigitalPharmacy()
    }

    /**
     * Returns before adding anything when there are no topics, so an empty topic list also
     * suppresses the header and the modal banner.
     */
    private fun buildDimensionsOfHealth(health: DimensionsOfHealth, modal: Modal? = null) {
        if (health.topics.isEmpty()) return

        HeaderModel_()
            .id("dimensions of health header")
            .headerText(health.title)
            .descriptionText(health.subtitle)
            .headerStyle(2)
            .descriptionStyle(0)
            .marginRes(SpacingAttrRes(R.attr.spacing_two_and_half, 0, SIDE_MARGIN, SIDE_MARGIN))
            .addTo(this)

        modal?.let {
            // Completeness is read from the controller's current healthProfile rather than from
            // the health argument.
            addModalBanner(it, isProfileComplete = healthProfile?.emptyState == null)
        }

        // Each topic becomes a captioned image whose click handler captures both the topic and the
        // whole DimensionsOfHealth, so navigation receives the full topic list.
        val topicModels = health.topics
            .map { topic ->
                CaptionedImageViewModel_()
                    .id(topic.id)
                    .caption(topic.name)
                    .imageContentId(topic.imageId)
                    .onClick { _ -> topicClick(topic, health) }
            }

        // A value of 2.1 sizes items so that two full items and a sliver of a third are visible,
        // which hints that the row scrolls.
        GenesisCarouselModel_()
            .id("dimensions of health carousel")
            .numViewsToShowOnScreen(2.1f)
            .paddingAttr(
                GenesisCarousel.PaddingAttr(
                    R.attr.spacing_two_and_half,
                    R.attr.spacing_one_and_half,
                    R.attr.spacing_two_and_half,
                    R.attr.spacing_one_and_half,
                    R.attr.spacing_one
                )
            )
            .models(topicModels)
            // Start the carousel at the first topic whenever it is bound
            .onBind { _, carousel, _ ->
                carousel.smoothScrollToPosition(0)
            }
            .addTo(this)
    }

    /**
     * The rating callback parameter is nullable and is asserted non-null before it is tracked and
     * substituted into the URL.
     */
    private fun buildFeedback(feedback: Feedback) {
        FeedbackViewModel_()
            .id("feedback")
            .ratingsOnClick { rating ->
                analyticsTracker.trackExperienceRatings(rating!!)

                // Template placeholders are replaced literally; for a template ending in
                // "rate={rating}" and a rating of 4, the result ends in "rate=4", and the platform
                // placeholder becomes "android".
                val url = feedback.url
                    .replace("{platform}", "android")
                    .replace("{rating}", rating.toString())

                listener.openDeeplink(url)
            }
            .marginRes(SpacingAttrRes(R.attr.spacing_two_and_half, 0, 0, 0))
            .background(R.attr.color_decorative_brand_primary_pastel)
            .addTo(this)
    }

    /**
     * hasEmptyState is inverted before it is passed, so navigateToReadings receives whether the
     * profile is complete.
     */
    private fun buildPCHealthStation(hasEmptyState: Boolean) {

        CenteredBannerModel_()
            .id("pc-health_station_banner")
            .apply {
                // The image is set only when a health-stations drawable is configured; otherwise
                // the banner has no image resource set.
                Assessments.configuration.assessmentSettings.assessmentDrawables.healthStations?.let {
                    imageResourceId(it)
                }
            }
            .titleText(
                stringProvider.getString(R.string.hp_wellness_station_hp_entry_title).italicize(
                    stringProvider.getString(R.string.hp_wellness_station_pc_health)
                )
            )
            .descriptionText(R.string.hp_wellness_station_hp_entry_desc)
            .actionText(R.string.hp_wellness_station_hp_entry_cta)
            .actionOnClickListener { _ ->
                listener.navigateToReadings(!hasEmptyState)
            }
            .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, R.attr.spacing_two_and_half, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
            .addTo(this)
    }

    private fun buildWellnessStationBannerIfEnabled(hasEmptyState: Boolean) {
        if (checkIfWellnessStationIsEnabled()) buildPCHealthStation(hasEmptyState)
    }

    /**
     * Requires both the remote flag and the isPCH setting; either one being false hides the
     * pharmacy button.
     */
    private fun checkIfDigitalPharmacyIsEnabled() =
        featureFlagsRepository.getValue(HealthFeatureFlags.digitalPharmacy) && Assessments.isPCH

    /**
     * Unlike the pharmacy check, this one has no feature flag and depends only on isPCH.
     */
    private fun checkIfWellnessStationIsEnabled() =
        Assessments.isPCH

    private fun digitalPharmacyClicked() {
        listener.navigateToDigitalPharmacy()
    }

    /**
     * Completeness is evaluated at click time from the latest healthProfile, so it can differ from
     * the value used when the card was built.
     */
    private fun focusAreaClick(focusArea: FocusArea) {
        val isProfileComplete = healthProfile?.emptyState == null

        viewModel.handleAction(HealthProfileAction.FocusAreaSelected(focusArea, isProfileComplete))
    }

    private fun modalBannerClick(modal: Modal, isProfileComplete: Boolean) {
        listener.onModalBannerClick(modal, isProfileComplete)
    }

    private fun settingsClick() {
        listener.navigateToSettings()
    }

    /**
     * Tracks the view event before navigating; both calls receive the same completeness value.
     */
    private fun topicClick(topic: Topic, health: DimensionsOfHealth) {
        val isProfileComplete = healthProfile?.emptyState == null

        analyticsTracker.trackViewDimensionsOfHealth(topic.name, isProfileComplete)
        listener.navigateToDimensionsOfHealth(health.topics, topic.id, isProfileComplete)
    }

    /**
     * Order matters: avatar header, optional pharmacy button, then either the empty-state branch,
     * which returns early, or the full profile sections.
     */
    override fun buildModels() {
        SimpleAvatarHeaderModel_()
            .id("avatar_header")
            .nameText(user?.preferredFirstName().orEmpty())
            .run { if (Assessments.isPCH) this.showSettings(true).settingsOnClick { _ -> this@HealthProfileController.settingsClick() } else this }
            .apply {
                // Falls back to the configured placeholder drawable when the user is null or the
                // avatar id is null or empty.
                if (this@HealthProfileController.user?.avatarImageId.isNotNullOrEmpty()) {
                    this@HealthProfileController.user?.avatarImageId?.let { imageContentId(it) }
                } else {
                    imageResource(Assessments.configuration.assessmentSettings.assessmentDrawables.avatarPlaceholder)
                }
            }
            .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, 0, SIDE_MARGIN, SIDE_MARGIN))
            .addTo(this)

        buildDigitalPharmacyBannerIfEnabled()

        // With a null profile, only the avatar header and the optional pharmacy button are built.
        healthProfile?.let { profile ->
            profile.emptyState?.let { emptyState ->
                analyticsTracker.viewWellnessStationEmptyState()

                HealthProfileEmptyStateModel_()
                    .id("empty_state")
                    .headerText(emptyState.title)
                    .showPoints(Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder)
                    .points(emptyState.completionPoints)
                    .timeLengthText(emptyState.caption)
                    .reasonToSetupHeaderText(emptyState.content)
                    .buttonText(emptyState.actionTitle)
                    .linkText(emptyState.learnMoreTitle)
                    .onButtonClickListener { _ -> emptyStateButtonClicked(emptyState) }
                    .onLinkClickListener { _ -> emptyStateLinkClicked(emptyState) }
                    .addTo(this)

                // In the empty-state branch, both modals are marked incomplete, and
                // contentProvider is shown as a plain banner rather than inside the dimensions
                // section.
                profile.disclaimerModal?.let { addModalBanner(it, isProfileComplete = false) }
                profile.contentProvider?.let { addModalBanner(it, isProfileComplete = false) }

                // Passing true means the wellness station click will report the profile as
                // incomplete.
                buildWellnessStationBannerIfEnabled(true)
                // Returns from buildModels, so none of the complete-profile sections below are
                // added.
                return
            }

            buildWellnessStationBannerIfEnabled(false)

            // The main header is added when either the title or the content is non-empty.
            if (profile.title.isNotNullOrEmpty() || profile.content.isNotNullOrEmpty()) {
                HeaderModel_()
                    .id("main_header")
                    .headerStyle(1)
                    .headerText(profile.title)
                    .descriptionText(profile.content)
                    .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, 0, SIDE_MARGIN, SIDE_MARGIN))
                    .addTo(this)
            }

            // Focus areas appear only when the configuration enables them and a health need
            // summary exists; the list itself comes from the view model.
            if (Assessments.configuration.assessmentSettings.showFocusAreas()) {
                profile.healthNeedSummary?.let { healthNeed ->
                    HeaderModel_()
                        .id("health_need_title")
                        .headerStyle(1)
                        .headerText(healthNeed.title)
                        .descriptionText(healthNeed.content)
                        .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, 0, SIDE_MARGIN, SIDE_MARGIN))
                        .addTo(this)

                    addFocusAreas(viewModel.getFocusAreas(healthNeed))
                }
            }

            // The same disclaimer modal appears here with isProfileComplete set to true, unlike in
            // the empty-state branch.
            profile.disclaimerModal?.let { addModalBanner(it, isProfileComplete = true) }

            // Reached only after emptyState was found to be null, so the retake banner is built
            // whenever the profile is complete.
            if (profile.emptyState == null) {
                FullInformationalBannerModel_()
                    .id("retake_button")
                    .text(R.string.hp_recent_changes_health_profile)
                    .imageResourceId(Assessments.configuration.assessmentSettings.assessmentDrawables.editProfile)
                    .captionText(stringProvider.getString(R.string.hp_last_updated, DateUtils.formatDatePolicyFullMonth(locale, profile.LastUpdatedDate)))
                    .actionTitle(R.string.hp_update_your_health_profile)
                    .onClick { _ -> profileClick(profile) }
                    .marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, R.attr.spacing_none, R.attr.spacing_none, R.attr.spacing_none))
                    .addTo(this)
            }

            // The chat section needs both the configuration switch and a non-null concierge nudge
            // on the profile.
            if (Assessments.configuration.assessmentSettings.showChatWithCareTeam() && profile.healthConciergeNudge != null) {
                addChatWithCareTeam()
            }

            // contentProvider is passed as the modal, so it is rendered under the dimensions
            // header, and only when there are topics.
            profile.dimensionsOfHealth?.let { dimensions ->
                buildDimensionsOfHealth(dimensions, profile.contentProvider)
            }

            // Feedback needs both the ratings bar setting and a non-null feedback object.
            val hasFeedback = Assessments.configuration.assessmentSettings.ratingsBarEnabled && profile.feedback != null
            if (hasFeedback) {
                profile.feedback?.let { feedback ->
                    buildFeedback(feedback)
                }
            }
        }
    }

    /**
     * Always reports true to analytics and to the builder's points-banner argument, passes empty
     * source and campaign strings, and ignores the Boolean? result.
     */
    private fun profileClick(healthProfile: HealthProfile) {

        analyticsTracker.trackUpdateProfileButtonClicked(true)
        listener.navigateToHealthProfileBuilder(healthProfile.moduleId, true, "", "")
    }

    /**
     * Tracks the click with false and then opens the empty state's action URL as a deeplink.
     */
    private fun emptyStateButtonClicked(emptyState: EmptyState) {
        analyticsTracker.trackBuildProfileButtonClicked(false)
        listener.openDeeplink(emptyState.actionUrl)
    }

    private fun emptyStateLinkClicked(emptyState: EmptyState) {
        listener.openDeeplink(emptyState.learnMoreUrl)
    }

    /**
     * Implemented by the hosting screen; the controller calls these methods from model click
     * handlers.
     */
    interface Listener {

        fun navigateToCareCollection(careCollectionId: String)
        fun navigateToDigitalPharmacy()
        fun navigateToDimensionsOfHealth(topics: List<Topic>, topicId: String, isProfileComplete: Boolean)
        fun navigateToHealthNeed(healthNeedId: String, @ColorRes backgroundColor: Int)
        /**
         * Returns a nullable Boolean, which profileClick discards.
         */
        fun navigateToHealthProfileBuilder(moduleId: String, showPointsBanner: Boolean, source: String, iterableCampaignId: String): Boolean?
        fun navigateToReadings(isProfileComplete: Boolean)
        fun navigateToSettings()
        fun onCareTeamClick(@StringRes name: Int)
        fun onModalBannerClick(modal: Modal, isProfileComplete: Boolean)
        fun openDeeplink(url: String)
    }

    companion object {
        /**
         * Theme attribute used for the left and right margins of headers and focus-area cards.
         */
        val SIDE_MARGIN = R.attr.spacing_one_and_half
    }
}
