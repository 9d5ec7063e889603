/*
 * Shows the current user's dependents in a list, alongside a toolbar add button, a QLE request
 * banner and a DeX call-to-action banner. Each resume asks the view model for two things: the
 * allowed actions, using the qleRequestId navigation argument, and the dependents. The observers
 * registered in onCreateView send each state to a handler. The loaded actions choose between
 * showing the add button or the QLE banner, and are kept so the details screen can receive their
 * update flag. The list controller reports row and invite clicks back to this fragment, which logs
 * analytics and then navigates.
 */
package life.league.wallet.dependents.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.properties.viewBinding
import life.league.genesis.commons.widget.GenesisToolbar
import life.league.wallet.R
import life.league.wallet.analytics.trackDependentItemClick
import life.league.wallet.analytics.trackManageDependentAddDependentBtnClick
import life.league.wallet.analytics.trackManageDependentInviteBtnClick
import life.league.wallet.analytics.trackManageDependentScreenView
import life.league.wallet.analytics.trackQLeBannerClick
import life.league.wallet.analytics.trackQleBannerClicked
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.databinding.FragmentManageDependentsLandingBinding
import life.league.wallet.model.ManageDependentsActions
import life.league.wallet.repository.database.table.Dependent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageDependentsLandingFragment : Fragment(), DependentClickListener, WalletKoinComponent {

    private val args: ManageDependentsLandingFragmentArgs by navArgs()
    private val viewModel: ManageDependentsLandingViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()
    /**
     * Built with this fragment as its click listener, so row taps and invite taps from the list
     * arrive in onDependentClick and onInviteButtonClicked.
     */
    private val dependentsListController: DependentsListController = DependentsListController(this)
    private val analyticsTracker: AnalyticsTracker by inject()

    private val binding by viewBinding { FragmentManageDependentsLandingBinding.inflate(layoutInflater) }

    /**
     * Holds the last loaded actions, or a default instance before any load and after a failed
     * load. navigateToViewDependent reads its update flag, so a row tapped before actions arrive
     * passes the default value.
     */
    private var manageDependentsActions: ManageDependentsActions = ManageDependentsActions()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar, list and banner are configured before observeData subscribes, so the
        // observers' handlers always find configured views. The observers use viewLifecycleOwner,
        // so they stop when the view is destroyed.
        setupToolbar(binding.toolbar)
        setupDependentListRecyclerView()
        setupDeXCtaBanner()
        observeData()
        return binding.root
    }

    override fun onInviteButtonClicked(dependent: Dependent, isDexInvite: Boolean) {
        analytics.trackManageDependentInviteBtnClick(isDexInvite)
        navigateToDex(dependent, isDexInvite)
    }

    override fun onDependentClick(dependent: Dependent) {
        analytics.trackDependentItemClick(dependent.getDexInviteStatus())
        navigateToViewDependent(dependent)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackManageDependentScreenView()
        // Fetching here rather than once at creation reloads both actions and dependents each time
        // the screen returns to the foreground, for example after leaving the add-dependent flow.
        viewModel.fetchActions(args.qleRequestId)
        viewModel.fetchDependents()
    }

    /**
     * Resetting to default actions stops a stale update flag from an earlier load reaching the
     * details screen, and hides both the add button and the QLE banner.
     */
    private fun handleActionsFetchFail() {
        manageDependentsActions = ManageDependentsActions()
        toggleAddButtonVisibility(false)
        toggleQleRequestBannerVisibility(false)
    }

    /**
     * The add button and the QLE banner are mutually exclusive. With add = true the button shows
     * and the banner hides; with add = false the reverse happens.
     */
    private fun handleActionsLoaded(actions: ManageDependentsActions) {
        manageDependentsActions = actions
        toggleAddButtonVisibility(actions.add)
        toggleQleRequestBannerVisibility(!actions.add)
    }

    private fun handleDependentLoaded(dependents: Loaded<List<Dependent>>) {
        dependentsListController.setProgressBarVisible(false)

        // A null isDexQualified counts as not qualified. This method only ever shows the banner,
        // so a later load with no qualified dependents leaves it as it was.
        if (dependents.data.any { it.isDexQualified == true }) {
            showDeXCtaBanner(viewModel.helpCenterLink)
        }

        // The new data is stored first and then requestModelBuild redraws the rows from it.
        dependentsListController.updateDependents(dependents.data)
        dependentsListController.requestModelBuild()
    }

    private fun hideToolbarAddButton() {
        binding.toolbar.disableAddButton()
    }

    /**
     * A missing first name or invitation email is passed as an empty string, because the
     * navigation arguments are non-null.
     */
    private fun navigateToDex(dependent: Dependent, isDexInvite: Boolean) {
        findNavControllerSafely()?.navigateSafely(
            ManageDependentsLandingFragmentDirections
                .actionManageDependentsLandingToDependentInviteEmail(
                    dependent.dependentId,
                    isDexInvite,
                    dependent.firstName.orEmpty(),
                    dependent.dexInvitationEmail.orEmpty()
                )
        )
    }

    private fun navigateToHelpCenter(helpCenterLink: String) {
        activity?.navigateToDeeplink(
            helpCenterLink,
            true,
            false
        )
    }

    /**
     * Nothing happens if the fragment is no longer attached to an activity.
     */
    private fun navigateToQleScreener() {
        activity?.handleNavigation(NavigationTarget(32), false)
    }

    private fun navigateToViewDependent(dependent: Dependent) {
        // The update flag from the last loaded actions decides what the details screen may do with
        // this dependent.
        findNavControllerSafely()?.navigateSafely(
            ManageDependentsLandingFragmentDirections
                .actionManageDependentsLandingToDependentDetails(
                    dependent.dependentId,
                    dependent.relationshipType.orEmpty(),
                    "${dependent.firstName} ${dependent.lastName}",
                    manageDependentsActions.update
                )
        )
    }

    /**
     * While actions are loading, the add button and banner keep their current state. While
     * dependents are loading, the list shows its progress row instead.
     */
    private fun observeData() {
        viewModel.manageDependentsActions.observe(viewLifecycleOwner) {
            when (it) {
                is Loaded -> handleActionsLoaded(it.data)
                is Failed -> handleActionsFetchFail()
                is Loading, is Uninitialized -> Unit
            }
        }

        viewModel.dependents.observe(viewLifecycleOwner) {
            when (it) {
                is Loaded -> handleDependentLoaded(it)
                is Failed -> (requireActivity() as PrivacyLockActivity).displayErrorDialog()
                is Loading, is Uninitialized ->
                    dependentsListController.setProgressBarVisible(true)
            }
        }
    }

    private fun setupDeXCtaBanner() = with(binding.dexCtaBanner) {
        // The banner starts hidden and only becomes visible through showDeXCtaBanner once a
        // qualified dependent is loaded.
        isVisible = false
        setCardBackgroundColorAttr(R.attr.color_highlight_background_subdued)
        setChevronVisibility(false)
    }

    private fun setupDependentListRecyclerView() = with(binding.root.context) {
        // Because this layout manager reports it cannot scroll vertically, the RecyclerView never
        // scrolls its own rows.
        val linearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.dependentsRecyclerView.layoutManager = linearLayoutManager

        binding.dependentsRecyclerView.addItemDecoration(
            ManageDependentsLandingRecyclerViewDecorator(
                this,
                linearLayoutManager.orientation
            )
        )

        binding.dependentsRecyclerView.setController(dependentsListController)
        // The progress row shows straight away so the list is not empty before the first
        // dependents result arrives.
        dependentsListController.setProgressBarVisible(true)
        dependentsListController.requestModelBuild()
    }

    private fun setupToolbar(toolbar: GenesisToolbar) {
        toolbar.apply {
            title = getString(R.string.wallet_dependents)
            setAsSupportActionBar()
            setNavigationOnClickListener { findNavControllerSafely()?.popBackStack() }
        }
    }

    private fun showDeXCtaBanner(helpCenterLink: String) {
        binding.dexCtaBanner.apply {
            // The click handler captures the help center link given at the moment the banner is
            // shown.
            setOnClick { navigateToHelpCenter(helpCenterLink) }
            isVisible = true
        }
    }

    private fun showToolbarAddButton() {
        // A tap records the add-dependent analytics event and then opens the relationship step of
        // the add flow.
        binding.toolbar.enableAddButton({
            analyticsTracker.trackManageDependentAddDependentBtnClick()
            findNavControllerSafely()?.navigateSafely(R.id.addDependentRelationshipFragment)
        })
    }

    private fun toggleAddButtonVisibility(show: Boolean) {
        if (show) showToolbarAddButton() else hideToolbarAddButton()
    }

    private fun toggleQleRequestBannerVisibility(show: Boolean) {
        binding.qleRequestBanner.apply {
            isVisible = show
            // The click handler is set again on every toggle, even when hiding. A tap logs both
            // QLE banner events and then opens the QLE screener.
            setOnClick {
                analytics.trackQLeBannerClick()
                analytics.trackQleBannerClicked()
                navigateToQleScreener()
            }
        }
    }
}
