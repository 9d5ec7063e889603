/*
 * Shows the health profile screen, building either a Compose UI or a legacy RecyclerView UI
 * depending on the dashboard feature flag the view model exposes. onCreateView creates a
 * HealthProfileController with this fragment as its Listener, so clicks in the legacy list call
 * back into the navigation and analytics methods here. The Compose path passes matching lambdas to
 * HealthProfileViewResolver instead. Profile and user LiveData are observed once the view exists,
 * one-off events are collected from onCreate while the fragment is at least STARTED, and onResume
 * reloads data every time the screen returns. Most actions log an analytics event first, then
 * navigate through a nullable NavController, so a missing controller skips only the navigation.
 */
package life.league.health.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.collectLatest
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.announceForAccessibility
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.extension.popBackStackOrFinish
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.properties.viewBinding
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.contract.DashboardCoordinator
import life.league.genesis.commons.compose.component.menu.MoreOptionsItem
import life.league.genesis.commons.compose.component.menu.MoreOptionsView
import life.league.genesis.commons.compose.component.widget.GenesisComposableBottomSheet
import life.league.genesis.commons.extension.italicize
import life.league.genesis.commons.extension.italicizeAnnotatedString
import life.league.genesis.commons.extension.setStatusBarColorAttr
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackAddGuestSessionClick
import life.league.health.analytics.trackAddReadingsButtonClicked
import life.league.health.analytics.trackBuildProfileButtonClicked
import life.league.health.analytics.trackChangeUnitsOptionSelected
import life.league.health.analytics.trackConnectAtPcHealthStationClick
import life.league.health.analytics.trackConnectionClose
import life.league.health.analytics.trackExperienceRatings
import life.league.health.analytics.trackHealthProfileCTAClicked
import life.league.health.analytics.trackHealthProfileChatWithCareTeam
import life.league.health.analytics.trackInfoModalScreenView
import life.league.health.analytics.trackLearnMoreButtonLink
import life.league.health.analytics.trackMetricButtonClicked
import life.league.health.analytics.trackMoreOptionsButtonClicked
import life.league.health.analytics.trackUpdateProfileButtonClicked
import life.league.health.analytics.trackViewAppsDevicesOptionSelected
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.trackViewStationMetricsOptionSelected
import life.league.health.analytics.viewHealthConnection
import life.league.health.analytics.viewHealthProfile
import life.league.health.databinding.FragmentHealthProfileBinding
import life.league.health.init.Assessments
import life.league.health.init.PchAssessmentSettings
import life.league.health.init.assessmentsViewModel
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.profile.dimensions.HealthProfileViewResolver
import life.league.healthneedspages.contract.HealthNeedsPagesPaths
import life.league.healthprofile.contract.health.navigation.navigateToDigitalPharmacy
import life.league.healthprofile.contract.health.navigation.navigateToHealthProfileBuilder
import life.league.healthprofile.contract.health.navigation.navigateToLearnMoreBottomSheet
import life.league.healthprofile.contract.health.navigation.navigateToWellnessStationFlow
import life.league.healthprofile.contract.health.navigation.navigateToWellnessStationInsights
import life.league.wellnessstation.contract.WellnessstationCoordinator
import kotlinx.coroutines.launch

/**
 * Implements HealthProfileController.Listener so the legacy list can route taps back here; the
 * overridden members such as openDeeplink, navigateToReadings and navigateToSettings are also
 * reused by the Compose callbacks.
 */
class HealthProfileFragment : Fragment(), HealthProfileController.Listener {

    /**
     * Inflated from the fragment's own layoutInflater rather than the inflater given to
     * onCreateView; onCreateView returns its root, so the compose view and the legacy toolbar and
     * list share this one layout.
     */
    val binding: FragmentHealthProfileBinding by viewBinding { FragmentHealthProfileBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreateView, so reading it earlier throws; the observers that write to it
     * (observeUserData, setDataState) are registered in onViewCreated, after the assignment.
     */
    lateinit var controller: HealthProfileController
    /**
     * Null when the configured assessment settings are not PchAssessmentSettings; every reader
     * uses safe calls, so the PCH-only paths fall back, e.g. to destination id -1 or to readings
     * navigation instead of the connection sheet.
     */
    private var pchAssessmentSettings: PchAssessmentSettings? = null
    /**
     * These dependencies are resolved lazily from Assessments.component on first use, not when the
     * fragment is constructed.
     */
    private val featureFlagsRepository: FeatureFlagsRepository by lazy { Assessments.component.featureFlagsRepository }
    val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }
    private val dashboardCoordinator: DashboardCoordinator by lazy { Assessments.component.dashboardCoordinator }
    private val wellnessstationCoordinator: WellnessstationCoordinator by lazy { Assessments.component.wellnessstationCoordinator }
    /**
     * Shared source of state for both UIs; the profile, user, feature flag and event streams below
     * all come from it.
     */
    private val viewModel: HealthProfileViewModel by assessmentsViewModel()

    /**
     * Re-read from Assessments.isPCH on every access. It decides whether the loading and data
     * states touch the settings icon, and the Compose UI receives both it and its negation, so
     * exactly one of those two flags is true.
     */
    private val settingsIconVisible: Boolean
        get() = Assessments.isPCH

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built on every onCreateView, before the flag observer, so that the legacy path always
        // finds a controller to attach to the list.
        controller = HealthProfileController(
            this,
            StringProvider(resources),
            LocaleUtils.getCurrentLocale(requireContext()),
            featureFlagsRepository,
            analyticsTracker,
            viewModel
        )
        // Safe cast: any other settings type leaves this null.
        pchAssessmentSettings =
            Assessments.configuration.assessmentSettings as? PchAssessmentSettings

        // Tied to the view lifecycle; each emitted flag value runs one of the two setup paths, so
        // a later change of the flag runs the setup again for the new value.
        viewModel.dashboardFeatureFlag.observe(viewLifecycleOwner) { isEnable ->
            if (isEnable) getComposeUI() else getLegacyUI()
        }
        return binding.root
    }

    private fun getComposeUI() {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so it lives exactly as long as the view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        binding.composeView.setGenesisContent {
            // Arguments are positional and several are booleans or two-parameter lambdas, so their
            // order must match the resolver's parameter list, since some swaps would still
            // compile. The info card title italicizes the PC health name inside
            // ws_info_card_title. The final flag is true only when pchSpecificData exists and its
            // skip flag is true; missing PCH settings give false.
            HealthProfileViewResolver(
                viewModel,
                { findNavControllerSafely()?.popBackStackOrFinish(requireActivity()) },
                settingsIconVisible,
                !settingsIconVisible,
                Assessments.configuration.assessmentSettings.ratingsBarEnabled,
                checkIfWellnessStationIsEnabled(),
                Assessments.configuration.assessmentSettings.careSdkEnabled,
                Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder,
                LocaleUtils.getCurrentLocale(requireContext()),
                { navigateToSettings() },
                { navigateToBuildHealthProfile(it) },
                { openDeeplink(it) },
                { isEmptyState ->
                    onWellnessStationActionClicked(
                        isEmptyState
                    )
                },
                { showLearnMoreBottomSheet() },
                getString(R.string.ws_info_card_title)
                    .italicizeAnnotatedString(getString(R.string.hp_wellness_station_pc_health)),
                { viewModel.getInitialData() },
                { isOnNoDataState, focusArea ->
                    onFocusAreaClicked(
                        isOnNoDataState,
                        focusArea
                    )
                },
                { onUpdateHealthProfileClick(it) },
                { healthProfile, topic -> onDimentionsOfHealthClick(healthProfile, topic) },
                { rating, feedback ->
                    onRatingsSelected(rating, feedback)
                },
                { banner, isOnNoDataState ->
                    onModalBannerClick(banner, isOnNoDataState)
                },
                { showMoreOptions(it) },
                { modifier, imageSize ->
                    findNavControllerSafely()?.let { navController ->
                        dashboardCoordinator.dashboardComposable.yourInsightsComponentView(
                            modifier,
                            imageSize,
                            navController
                        )
                    }
                },
                { modifier ->
                    findNavControllerSafely()?.let { navController ->
                        wellnessstationCoordinator.wellnessstationComposable.wellnessstationInsightsComponentView(
                            modifier,
                            navController
                        )
                    }
                },
                pchAssessmentSettings?.pchSpecificData?.skipMyMetricsScreenAndTransferAllLogicFromItToMyHealthLandingScreen == true
            )
        }
    }

    private fun getLegacyUI() {
        with(binding) {
            // Back navigation is shown only when the assessment settings ask for it; tapping it
            // pops the back stack, or finishes the activity when there is nothing to pop.
            toolbar.isVisible = Assessments.configuration.assessmentSettings.healthProfileShowBackNav
            toolbar.setNavigationOnClickListener {
                findNavControllerSafely()?.popBackStackOrFinish(requireActivity())
            }
            // The list only renders once setDataState hands the controller a profile and requests
            // a model build.
            recyclerView.setController(controller)
        }
        setStatusBarColorAttr(R.attr.color_surface_background_primary, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts here, on the fragment's lifecycleScope rather than the view's, so
        // events are handled even before a view exists once the fragment is STARTED.
        observeHealthProfileEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so returning from any destination reloads the
        // profile and drives the Loading, Loaded or Failed handling below.
        viewModel.getInitialData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The settings icon is wired in both UI modes, whichever one the flag selects.
            settingsIcon.setOnClickListener { navigateToSettings() }
        }
        observeHealthProfile()
        observeUserData()
    }

    private fun navigateToBuildHealthProfile(deeplink: String) {
        // The false argument distinguishes this entry from onUpdateHealthProfileClick, which
        // reports true.
        analyticsTracker.trackBuildProfileButtonClicked(false)
        openDeeplink(deeplink)
    }

    private fun onRatingsSelected(rating: Int, feedback: Feedback) {
        analyticsTracker.trackExperienceRatings(rating)
        // String.replace swaps every occurrence of each placeholder; for example
        // "…?p={platform}&r={rating}" with rating 4 becomes "…?p=android&r=4".
        val link = feedback.url.replace("{platform}", "android").replace("{rating}", rating.toString())
        openDeeplink(link)
    }

    /**
     * Shows only the spinner; the settings icon is made visible in PCH mode and left untouched
     * otherwise.
     */
    private fun setLoadingState(binding: FragmentHealthProfileBinding) {
        binding.dataState.visibility = View.GONE
        binding.loadingState.visibility = View.VISIBLE
        if (settingsIconVisible) {
            binding.settingsIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the spinner but leaves dataState as it was; the error dialog's action retries by
     * reloading the initial data.
     */
    private fun setErrorState(binding: FragmentHealthProfileBinding) {
        binding.loadingState.visibility = View.GONE
        binding.root.context.displayErrorDialog(getString(R.string.hp_error)) {
            viewModel.getInitialData()
        }
    }

    /**
     * On a null profile only the visibilities change: the controller keeps its previous profile
     * and no rebuild or analytics happens. Otherwise the controller gets the new profile and
     * rebuilds, and viewHealthProfile gets true when the profile has no emptyState.
     */
    private fun setDataState(binding: FragmentHealthProfileBinding, profile: HealthProfile?) {
        binding.dataState.visibility = View.VISIBLE
        binding.loadingState.visibility = View.GONE

        if (settingsIconVisible) {
            binding.settingsIcon.visibility = View.GONE
        }
        profile?.let {
            controller.healthProfile = it
            controller.requestModelBuild()
            analyticsTracker.viewHealthProfile(it.emptyState == null)
        }
    }

    override fun navigateToSettings() {
        // Goes through the host activity's navigation handler; nothing happens when the fragment
        // is not attached and activity is null.
        activity?.handleNavigation(NavigationTarget(46), false)
    }

    override fun navigateToDigitalPharmacy() {
        findNavControllerSafely()?.navigateToDigitalPharmacy()
    }

    override fun navigateToDimensionsOfHealth(topics: List<Topic>, topicId: String, isOnNoDataState: Boolean) {
        // The generated directions take the topics as an array, so the list is copied with
        // toTypedArray.
        findNavControllerSafely()?.navigateSafely(
            HealthProfileFragmentDirections.actionHealthProfileFragmentToDimensionsOfHealthFragment(
                topicId, topics.toTypedArray(), isOnNoDataState
            )
        )
    }

    private fun observeHealthProfile() {
        // Uninitialized is ignored; Loading announces the loading text for accessibility before
        // switching the visible views.
        viewModel.healthProfile.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Failed -> setErrorState(binding)
                is Loaded -> setDataState(binding, state.data)
                is Loading -> {
                    activity?.announceForAccessibility(getString(R.string.genesis_loading))
                    setLoadingState(binding)
                }
                is Uninitialized -> { }
            }
        }
    }

    private fun observeHealthProfileEvents() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the fragment drops below STARTED and
            // restarts it on the next start, so events are never handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier event when a new one arrives; both
                // handlers here only open a deeplink.
                viewModel.healthProfileEvents.collectLatest { event ->
                    when (event) {
                        is HealthProfileEvents.NavigateToHealthNeed -> navigateToHealthNeed(
                            event.urlSlug,
                            R.attr.color_highlight_background_subdued
                        )
                        is HealthProfileEvents.NavigateToCareCollection -> navigateToCareCollection(
                            event.id
                        )
                        is HealthProfileEvents.Uninitialized -> { }
                    }
                }
            }
        }
    }

    private fun observeUserData() {
        // Only Loaded updates the controller; failures and loading leave the controller's previous
        // user in place.
        viewModel.user.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Failed -> { }
                is Loaded -> controller.user = state.data
                is Loading -> { }
                is Uninitialized -> { }
            }
        }
    }

    override fun navigateToHealthProfileBuilder(
        moduleId: String,
        isDimensionEnabled: Boolean,
        campaign: String,
        activity: String,
    ): Boolean? {
        // Returns null when there is no NavController, otherwise whatever the navigation extension
        // returns.
        return findNavControllerSafely()?.navigateToHealthProfileBuilder(
            moduleId,
            isDimensionEnabled,
            campaign,
            activity
        )
    }

    override fun onModalBannerClick(contentProvider: Modal, isOnNoDataState: Boolean) {
        // Two events are logged before the sheet opens, using the button text and the info heading
        // along with the no-data flag.
        analyticsTracker.trackHealthProfileCTAClicked(contentProvider.button.text, isOnNoDataState)
        analyticsTracker.trackInfoModalScreenView(contentProvider.info.heading, isOnNoDataState)
        // The sheet is shown through the activity's fragment manager with heading, description and
        // image taken from the modal's info.
        BottomSheetDialog.Builder()
            .setContentView(
                ContentProviderInfo(binding.root.context).apply {
                    setHeading(contentProvider.info.heading)
                    setDescription(contentProvider.info.content)
                    setImageContentId(contentProvider.info.imageId)
                }
            ).show(requireActivity().supportFragmentManager, "ContentProviderDialogView")
    }

    override fun onCareTeamClick(@StringRes title: Int) {
        // True when the loaded profile has no emptyState, and also when no profile is loaded yet,
        // because a null profile makes the whole expression null, which equals null.
        val isFilled = controller.healthProfile?.emptyState == null
        analyticsTracker.trackHealthProfileChatWithCareTeam(
            getString(title),
            isFilled
        )
        activity?.handleNavigation(NavigationTarget(30), false)
    }

    private fun onFocusAreaClicked(isOnNoDataState: Boolean, focusArea: FocusArea) {
        // Focus area handling is delegated to the view model as an action together with the
        // no-data flag.
        viewModel.handleAction(HealthProfileAction.FocusAreaSelected(focusArea, isOnNoDataState))
    }

    private fun navigateToConnectToWellnessStationFlow() {
        // Falls back to -1 when there is no PCH data; both wellness station flows use the same
        // navigation call and differ only in which destination id they pass.
        val qrGenerationDestinationId = pchAssessmentSettings?.pchSpecificData?.navigateToQrGenerationActionId
            ?: -1
        findNavControllerSafely()?.navigateToWellnessStationFlow(qrGenerationDestinationId)
    }

    private fun navigateToImportReadingsFlow() {
        val qrScannerDestinationId = pchAssessmentSettings?.pchSpecificData?.navigateToQrScannerActionId
            ?: -1
        findNavControllerSafely()?.navigateToWellnessStationFlow(qrScannerDestinationId)
    }

    private fun onDimentionsOfHealthClick(healthProfile: HealthProfile, topic: Topic) {
        // The same value feeds both the analytics event and the navigation argument; topics
        // default to an empty list when dimensionsOfHealth or its topics are null.
        val isOnNoDataState = healthProfile.emptyState == null
        analyticsTracker.trackViewDimensionsOfHealth(topic.name, isOnNoDataState)
        navigateToDimensionsOfHealth(
            topics = healthProfile.dimensionsOfHealth?.topics ?: emptyList(),
            topicId = topic.id,
            isOnNoDataState = isOnNoDataState
        )
    }

    override fun navigateToHealthNeed(urlSlug: String, @AttrRes navbarColor: Int) {
        // The health need path is built from the slug and the nav bar colour attribute, then
        // opened like any other deeplink.
        openDeeplink(HealthNeedsPagesPaths.HealthNeedsPage.construct("test", urlSlug, navbarColor))
    }

    override fun navigateToCareCollection(id: String) {
        openDeeplink(HealthNeedsPagesPaths.CareCollectionsPage.construct(id))
    }

    override fun navigateToReadings(isOnNoDataState: Boolean) {
        analyticsTracker.trackMetricButtonClicked(isOnNoDataState)
        findNavControllerSafely()?.navigateToWellnessStationInsights()
    }

    /**
     * Every deeplink here funnels through this method, passing the current NavController, which
     * may be null; nothing happens without an attached activity.
     */
    override fun openDeeplink(url: String) {
        activity?.navigateToDeeplink(
            url,
            true,
            false,
            navController = findNavControllerSafely()
        )
    }

    private fun checkIfWellnessStationIsEnabled(): Boolean {
        // Reads the same flag as settingsIconVisible, so wellness station options and the settings
        // icon always appear together.
        return Assessments.isPCH
    }

    private fun onUpdateHealthProfileClick(healthProfile: HealthProfile) {
        // Opens the builder for the profile's module with dimensions enabled and empty campaign
        // and activity strings.
        analyticsTracker.trackUpdateProfileButtonClicked(true)
        findNavControllerSafely()?.navigateToHealthProfileBuilder(
            healthProfile.moduleId,
            true,
            "",
            ""
        )
    }

    private fun onWellnessStationActionClicked(isEmptyState: Boolean) {
        val hasPchSpecificData = pchAssessmentSettings?.pchSpecificData != null
        // With PCH data the user chooses how to add readings in a sheet; without it the tap goes
        // straight to the readings insights screen.
        if (hasPchSpecificData) {
            showConnectionSelection()
        } else {
            navigateToReadings(isEmptyState)
        }
    }

    private fun showConnectionSelection() = with(binding) {
        analyticsTracker.trackAddReadingsButtonClicked()
        // The background dim is cleared by the sheet's cancel and dismiss listeners set below.
        bgDim.isVisible = true
        analyticsTracker.viewHealthConnection()

        // Created before the content so the button listeners can capture it and dismiss the sheet
        // after navigating.
        val connectionDialogBuilder = BottomSheetDialog.Builder()
        val contentProvider = ContentConfirmDialog(requireContext()).apply {
            setTitle(getString(R.string.hp_wellness_station_hp_entry_cta))
            setTitleCentered(true)
            setDescription(
                getString(R.string.ws_bottom_sheet_desc).italicize(getString(R.string.hp_wellness_station_pc_health)))
            setPrimaryButtonText(
                getString(R.string.ws_connect_to_ws).italicize(getString(R.string.hp_wellness_station_pc_health)))
            setPrimaryOnClickListener(View.OnClickListener {
                analyticsTracker.trackConnectAtPcHealthStationClick()
                // The primary button leads to the flow using the QR generation destination id.
                navigateToConnectToWellnessStationFlow()
                connectionDialogBuilder.dismiss()
            })
            connectionDialogBuilder.setCloseIconConfig(20, 48)
            connectionDialogBuilder
                .setCloseButtonSpacingAttrRes(
                    SpacingAttrRes(R.attr.spacing_one, rightSpacingResId = R.attr.spacing_one)
                )
            setSecondaryButtonText(getString(R.string.ws_add_guest_reading))
        }

        with(connectionDialogBuilder) {
            // Cancel and dismiss both hide the dim and log the close, so the background clears
            // however the sheet goes away.
            setOnCancelListener {
                binding.bgDim.visibility = View.GONE
                analyticsTracker.trackConnectionClose()
            }
            setOnDismissListener {
                binding.bgDim.visibility = View.GONE
                analyticsTracker.trackConnectionClose()
            }
            // The secondary button logs a guest session, opens the flow with the QR scanner
            // destination id, and dismisses the sheet.
            contentProvider.setSecondaryOnClickListener(View.OnClickListener {
                analyticsTracker.trackAddGuestSessionClick()
                navigateToImportReadingsFlow()
                connectionDialogBuilder.dismiss()
            })
            // Content must be set before show; the sheet uses the activity's fragment manager with
            // the tag "AlertDialogView".
            setContentView(contentProvider)
                .show(requireActivity().supportFragmentManager, "AlertDialogView")
        }
    }

    private fun showLearnMoreBottomSheet() {
        // The click is logged even when there is no NavController and the navigation is skipped.
        analyticsTracker.trackLearnMoreButtonLink()
        findNavControllerSafely()?.let {
            // The sheet slides up on entry and fades out when covered; on pop it fades back in and
            // slides down.
            val options = navOptions {
                anim {
                    enter = R.anim.slide_up
                    exit = R.anim.fade_out
                    popEnter = R.anim.fade_in
                    popExit = R.anim.slide_down
                }
            }
            it.navigateToLearnMoreBottomSheet(true, options)
        }
    }

    private fun showMoreOptions(isOnNoDataState: Boolean) {
        analyticsTracker.trackMoreOptionsButtonClicked()

        // Declared before the items so their lambdas can capture it; it is only set after the
        // builder exists, which is before show and so before any item can be tapped.
        var dialog: GenesisComposableBottomSheet.Builder? = null
        val options: MutableList<MoreOptionsItem> = mutableListOf()

        // In PCH mode the metrics item comes first, giving three items; otherwise there are two,
        // apps and devices plus unit settings.
        if (checkIfWellnessStationIsEnabled()) {
            options.add(
                MoreOptionsItem(
                    getString(R.string.hp_more_options_view_pch_metrics),
                    {
                        analyticsTracker.trackViewStationMetricsOptionSelected(isOnNoDataState)
                        dialog?.dismiss()
                        findNavControllerSafely()?.navigateToWellnessStationInsights()
                    }
                )
            )
        }

        val appsAndDevicesOption = MoreOptionsItem(
            getString(R.string.hp_more_options_view_apps_and_devices),
            {
                analyticsTracker.trackViewAppsDevicesOptionSelected()
                dialog?.dismiss()
                // Navigation runs only when both the NavController and the dashboard navigator are
                // present; the dialog is dismissed either way.
                findNavControllerSafely()?.let { navController ->
                    dashboardCoordinator.dashboardNavigator?.navigateToAppsAndDevices(navController)
                }
            }
        )

        val manageUnitsOption = MoreOptionsItem(
            getString(R.string.hp_more_options_manage_units),
            {
                analyticsTracker.trackChangeUnitsOptionSelected()
                dialog?.dismiss()
                findNavControllerSafely()?.let { navController ->
                    dashboardCoordinator.dashboardNavigator?.navigateToUnitSettings(navController)
                }
            }
        )

        options.addAll(listOf(appsAndDevicesOption, manageUnitsOption))

        val builder = GenesisComposableBottomSheet.Builder(requireContext())
            .setOnDismissListener {
                dialog?.dismiss()
            }
            .setComposeView(false, false) {
                MoreOptionsView(
                    { dialog?.dismiss() },
                    stringResource(id = R.string.hp_more_options_title),
                    options
                )
            }
        // Assigned before show so every item and close callback finds a non-null dialog when
        // invoked.
        dialog = builder

        // Unlike the other sheets, this one is shown through parentFragmentManager with the tag
        // "modal".
        builder.show(parentFragmentManager, "modal")
    }
}
