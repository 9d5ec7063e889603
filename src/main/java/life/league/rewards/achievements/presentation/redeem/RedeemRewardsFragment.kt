/*
 * Shows a rewards screen with a points balance, a progress graph, a credit card and tier
 * information, and lets the user turn redeemable points into credit. onCreateView wires the
 * toolbar and banner clicks, starts collecting two view-model flows, then asks for the balance.
 * Each Loaded result of rewardsDetails goes through parseData, which reveals the sections, fills
 * them and rebinds the tier-dependent click listeners. Redeeming goes from showRedeemDialog to
 * viewModel.redeemRewards; the result arrives on redeemDetails and opens either a confirmation
 * sheet or an error dialog. Closing the confirmation sheet runs refreshRewards, which hides the
 * sections and fetches again, so the screen refills from the next Loaded.
 */
package life.league.rewards.achievements.presentation.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.formatCurrency
import life.league.core.extension.formatWithComma
import life.league.core.extension.handleNavigation
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.spannable.Spanner
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.RewardsResponse
import life.league.rewards.achievements.databinding.RewardsPointsWorthDialogBinding
import life.league.rewards.achievements.databinding.RewardsRedeemConfirmationViewBinding
import life.league.rewards.achievements.databinding.RewardsRedeemConfirmedDialogBinding
import life.league.rewards.achievements.databinding.RewardsRedeemFragmentBinding
import life.league.rewards.achievements.domain.model.RedeemFailed
import life.league.rewards.achievements.domain.model.RedeemResult
import life.league.rewards.achievements.domain.model.RewardDetails
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.injection.achievementsComponentViewModel
import life.league.rewards.analytics.trackExploreLifemarketButtonClicked
import life.league.rewards.analytics.trackExploreProgramsButtonClicked
import life.league.rewards.analytics.trackPointsRedeemedScreenViewed
import life.league.rewards.analytics.trackPointsScreenViewed
import life.league.rewards.analytics.trackPointsWorthButtonClicked
import life.league.rewards.analytics.trackRedeemPointsCancellationButtonClicked
import life.league.rewards.analytics.trackRedeemPointsConfirmationButtonClicked
import life.league.rewards.analytics.trackRedeemPointsButtonClicked
import life.league.rewards.analytics.trackRedemptionTiersScreenViewed
import life.league.rewards.core.navigation.InternalRewardsNavigator

internal class RedeemRewardsFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: RewardsRedeemFragmentBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: RedeemRewardViewModel by achievementsComponentViewModel()
    /**
     * Resolved from the component when the fragment is constructed, not when the view is created,
     * so it survives view recreation.
     */
    private val analyticsTracker: AnalyticsTracker = achievementsComponent.provideAnalyticsTracker()
    private val rewardsNavigator: InternalRewardsNavigator = achievementsComponent.provideNavigator()

    /**
     * setProgress takes the progress first and the maximum second, so a graphMax of 1000 and a
     * graphProgress of 250 become setProgress(250, 1000).
     */
    private fun displayBarGraph(graphMax: Int, graphProgress: Int) {
        binding.rewardStatusCard.graph.setProgress(graphProgress, graphMax)
    }

    /**
     * Shows the balance in every case and then picks one of two header states from canRedeem. When
     * true, the redeem button, its layout and divider appear, with the redeemable amount formatted
     * as currency. When false, those views are hidden and the help text instead says how far the
     * user is from the next tier. For example, remainingPoints "1,500" and a next-tier dollar
     * amount of 10 fill the format string as "1,500" and the comma-formatted 10 before
     * formatCurrency applies the currency.
     */
    private fun displayHeader(
        leaguePoints: String,
        remainingPoints: String,
        canRedeem: Boolean,
        nextTier: RewardsResponse,
        currency: String,
        redeemableAmount: Int
    ) {
        binding.pointsHeader.pointsBalanceValue.text = leaguePoints
        if (canRedeem) {
            binding.pointsHeader.redeemableLayout.visibility = View.VISIBLE
            binding.pointsHeader.pointsRedeem.visibility = View.VISIBLE
            binding.pointsHeader.divider.visibility = View.VISIBLE
            binding.pointsHeader.pointsRedeemingInfo.text =
                getString(R.string.rewards_redeem_points_help)
            binding.pointsHeader.redeemableValue.text = String.format(
                    getString(R.string.rewards_amount_dollar),
                    redeemableAmount.toString()
                ).formatCurrency(currency)
        } else {
            binding.pointsHeader.redeemableLayout.visibility = View.GONE
            binding.pointsHeader.pointsRedeem.visibility = View.GONE
            binding.pointsHeader.divider.visibility = View.GONE
            val text = String.format(
                    getString(R.string.rewards_you_are_away_from_redeeming),
                    remainingPoints,
                    nextTier.leagueCredit.dollarAmount.formatWithComma()
                ).formatCurrency(currency)
            binding.pointsHeader.pointsRedeemingInfo.text = text
        }
    }

    /**
     * Both lines use the same format resource, once with the current tier's points and dollar
     * amount and once with the next tier's. The notice banner appears only when isMax is true.
     */
    private fun displayRewardStatus(
        currentTier: RewardsResponse,
        nextTier: RewardsResponse,
        isMax: Boolean,
        currency: String
    ) {
        binding.rewardStatusCard.points.text =
            String.format(
                    getString(R.string.rewards_next_reward_level),
                    currentTier.formattedPoints,
                    currentTier.leagueCredit.dollarAmount,
                ).formatCurrency(currency)
        binding.rewardStatusCard.pointsNeeded.text = String.format(
                getString(R.string.rewards_next_reward_level),
                nextTier.formattedPoints,
                nextTier.leagueCredit.dollarAmount
            ).formatCurrency(currency)

        if (isMax) binding.rewardStatusCard.noticeBanner.visibility = View.VISIBLE else binding.rewardStatusCard.noticeBanner.visibility = View.GONE
    }

    /**
     * Called once per view from onCreateView. These listeners don't depend on loaded data, unlike
     * those set in rewardClickActions.
     */
    private fun globalClickActions() {
        binding.leagueBanners.programsBanner.setOnClickListener {
            analyticsTracker.trackExploreProgramsButtonClicked()
            // findNavControllerSafely can return null, in which case the click is tracked but no
            // navigation happens.
            findNavControllerSafely()?.apply(rewardsNavigator::navigateToHealthProgramLibrary)
        }
        binding.leagueBanners.lifemarketBanner.setOnClickListener {
            analyticsTracker.trackExploreLifemarketButtonClicked()
            // Lifemarket navigation target
            activity?.handleNavigation(NavigationTarget(10), false)
        }
    }

    /**
     * Handles each Loaded result of rewardsDetails. It hides the spinner, rebinds the listeners
     * that capture these details, and reveals the four sections that refreshRewards hides. It then
     * fills the credit card, graph, header and tier status.
     */
    private fun parseData(details: RewardDetails) {
        binding.loadingProgressBar.visibility = View.GONE

        // Rebinding on every load keeps the points-worth and redeem buttons using the latest
        // details, not those captured by an earlier load.
        rewardClickActions(details)

        binding.pointsHeader.viewRedeemParent.visibility = View.VISIBLE
        binding.rewardStatusCard.rewardStatusParent.visibility = View.VISIBLE
        binding.leagueCreditCard.visibility = View.VISIBLE
        binding.leagueBanners.leagueBannersParent.visibility = View.VISIBLE

        binding.leagueCreditCard.setCreditCardAmount(
            String.format(getString(R.string.rewards_amount_dollar), details.formattedLeagueCredit).formatCurrency(details.currency)
        )

        // points to dollar graph
        displayBarGraph(details.graphMax, details.graphProgress)

        // top header for points balance, redeem points
        displayHeader(
            details.formattedLeaguePoints,
            details.formattedRemainingPoints,
            details.canRedeem,
            details.nextTier,
            details.currency,
            details.redeemableAmount
        )

        // points needed for reward levels
        displayRewardStatus(details.currentTier, details.nextTier, details.isMax, details.currency)
    }

    /**
     * Hides the same four sections that parseData reveals, then requests new data. The sections
     * stay hidden until the next Loaded result reaches parseData.
     */
    private fun refreshRewards() {
        binding.pointsHeader.viewRedeemParent.visibility = View.GONE
        binding.rewardStatusCard.rewardStatusParent.visibility = View.GONE
        binding.leagueCreditCard.visibility = View.GONE
        binding.leagueBanners.leagueBannersParent.visibility = View.GONE

        viewModel.fetchLeagueBalance()
    }

    /**
     * Both listeners close over the given details, so the dialogs they open show the tier list and
     * redeemable values from the most recent load.
     */
    private fun rewardClickActions(details: RewardDetails) {
        binding.rewardStatusCard.pointsWorth.setOnClickListener {
            analyticsTracker.trackPointsWorthButtonClicked()
            val rewardLevels = details.rewardLevels
            showPointsWorthDialog(details.currency, rewardLevels)
        }
        binding.pointsHeader.pointsRedeem.setOnClickListener {
            analyticsTracker.trackRedeemPointsButtonClicked()
            showRedeemDialog(details)
        }
    }

    private fun setupObservers() {
        // Collects only while the fragment's view is at least STARTED and suspends below that.
        // Loading shows the spinner, Loaded fills the screen, and Failed shows the error view.
        viewModel.rewardsDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is Loading -> binding.loadingProgressBar.visibility = View.VISIBLE
                    is Loaded -> parseData(it.data)
                    is Failed -> {
                        binding.loadingProgressBar.visibility = View.GONE
                        showFullScreenError()
                    }
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Carries the outcome of redeemRewards. RedeemFailed keeps the points, amount and currency
        // of the failed attempt, so the error dialog can retry the same request.
        viewModel.redeemDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is Loading -> binding.loadingProgressBar.visibility = View.VISIBLE
                    is Loaded -> {
                        binding.loadingProgressBar.visibility = View.GONE

                        // Records the confirmed redemption with the redeemable amount, the
                        // redeemed balance converted with toInt, and the currency before the
                        // confirmation sheet opens.
                        analyticsTracker.trackRedeemPointsConfirmationButtonClicked(
                            it.data.redeemableAmount,
                            it.data.redeemedBalance.toInt(),
                            it.data.currency
                        )

                        showRedeemConfirmDialog(it.data, it.data.currency)
                    }
                    is RedeemFailed -> {
                        binding.loadingProgressBar.visibility = View.GONE
                        showRedeemError(
                            it.redeemablePoints,
                            it.redeemableAmount,
                            it.currency
                        )
                    }
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupToolbar() {
        binding.toolbar.title = getString(R.string.rewards_your_rewards)
        // Pops the back stack only when a nav controller is found; otherwise the click does
        // nothing.
        binding.toolbar.setNavigationOnClickListener { findNavControllerSafely()?.popBackStack() }
    }

    private fun showFullScreenError() {
        binding.error.visibility = View.VISIBLE
    }

    /**
     * Builds a new controller for each dialog and gives it the currency and tier list from the
     * details captured in rewardClickActions.
     */
    private fun showPointsWorthDialog(currency: String, rewardLevels: List<RewardsResponse>) {
        val dialogBinding = RewardsPointsWorthDialogBinding.inflate(layoutInflater)

        val pointsWorthController = PointsWorthController()

        dialogBinding.rewardList.setLayoutManager(LinearLayoutManager(requireActivity()))
        dialogBinding.rewardList.setController(pointsWorthController)
        pointsWorthController.currency = currency
        pointsWorthController.rewardLevels = rewardLevels

        // The create listener records that the tier list was viewed when the sheet is created. The
        // tag names this sheet in the parent fragment manager.
        BottomSheetDialog.Builder()
            .setContentView(dialogBinding.root)
            .setCloseIconConfig(20, 48)
            .setOnCreateListener { analyticsTracker.trackRedemptionTiersScreenViewed() }
            .show(parentFragmentManager, "Points Worth Dialog")
    }

    /**
     * Shows the outcome of a successful redemption: a summary sentence plus the previous, redeemed
     * and new point balances. Each balance is comma-formatted into the same points resource.
     */
    private fun showRedeemConfirmDialog(result: RedeemResult, currency: String) {
        val builder = BottomSheetDialog.Builder()
        val redeemDialogBinding = RewardsRedeemConfirmedDialogBinding.inflate(layoutInflater)

        // Modify text
        redeemDialogBinding.info.text = String.format(
                getString(R.string.rewards_redeem_confirmed_info),
                result.redeemedBalance.formatWithComma(),
                result.redeemableAmount.toString()
            ).formatCurrency(currency)

        redeemDialogBinding.previousPointsBalanceValue.text = String.format(
            getString(R.string.rewards_amount_points),
            result.previousBalance.formatWithComma()
        )
        redeemDialogBinding.redeemedPointsBalanceValue.text = String.format(
            getString(R.string.rewards_amount_points),
            result.redeemedBalance.formatWithComma()
        )
        redeemDialogBinding.newPointsBalanceValue.text = String.format(
            getString(R.string.rewards_amount_points),
            result.currentBalance.formatWithComma()
        )

        // The dismiss listener set below also calls refreshRewards.
        redeemDialogBinding.confirm.setOnClickListener {
            refreshRewards()
            builder.dismiss()
        }

        // Marked non-cancelable. Its dismiss listener reloads the screen through refreshRewards.
        builder
            .setCancelable(false)
            .setOnCreateListener { analyticsTracker.trackPointsRedeemedScreenViewed() }
            .setOnDismissListener { refreshRewards() }
            .setCloseIconConfig(20, 48)
            .setContentView(redeemDialogBinding.root)
            .show(parentFragmentManager, "Redeem Confirmation Dialog")
    }

    /**
     * Asks the user to confirm redeeming the points captured in details. The sentence is built
     * from the confirm resource with the formatted points and the amount, then passed to Spanner
     * together with the points text to find inside it and a second resource string.
     */
    private fun showRedeemDialog(details: RewardDetails) {
        val builder = BottomSheetDialog.Builder()
        val redeemConfirmationBinding = RewardsRedeemConfirmationViewBinding.inflate(layoutInflater)
        val redeemableAmount = details.redeemableAmount
        val redeemablePoints = details.formattedRedeemablePoints
        val redeemablePointsBolden = String.format(
            getString(R.string.rewards_confirm_redeem_info),
            redeemablePoints,
            redeemableAmount.toString()
        )

        redeemConfirmationBinding.info.text = Spanner.boldTrailingStringWithIndex(
            redeemablePointsBolden,
            redeemablePoints,
            getString(R.string.rewards_confirm_redeem_info_two),
            currency = details.currency
        )

        // Closes the sheet before starting the request. The outcome then arrives on redeemDetails
        // and is handled in setupObservers.
        redeemConfirmationBinding.redeem.setOnClickListener {
            builder.dismiss()
            // Passes the raw redeemablePoints value, not the formatted text shown in the dialog.
            viewModel.redeemRewards(details.redeemablePoints, redeemableAmount, details.currency)
        }

        // Records a cancellation and closes the sheet. The cancel listener set below records the
        // same event when the sheet is cancelled.
        redeemConfirmationBinding.cancel.setOnClickListener {
            analyticsTracker.trackRedeemPointsCancellationButtonClicked()
            builder.dismiss()
        }

        builder
            .setOnCancelListener { analyticsTracker.trackRedeemPointsCancellationButtonClicked() }
            .setCloseIconConfig(20, 48)
            .setContentView(redeemConfirmationBinding.root)
            .show(parentFragmentManager, "Redeem Confirmation Dialog")
    }

    /**
     * Opens a plain dialog for a failed redemption. Try Again repeats redeemRewards with the same
     * points, amount and currency, and the new result again flows through redeemDetails. Ok only
     * closes the dialog.
     */
    private fun showRedeemError(redeemablePoints: Long, redeemableAmount: Int, currency: String) {
        Dialog.Builder(requireActivity())
            .setTitle("Redeem Failed")
            .setMessage("Something went wrong. Please try again")
            .setCancelButton("Ok")
            .setConfirmButton("Try Again") {
                viewModel.redeemRewards(redeemablePoints, redeemableAmount, currency)
            }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are registered before the first fetch, and they start collecting once the
        // fragment's view reaches STARTED.
        _binding = RewardsRedeemFragmentBinding.inflate(layoutInflater)
        // Toolbar, banner listeners and observers are set up before the binding root is returned,
        // and the balance fetch starts after the observers exist.
        setupToolbar()
        globalClickActions()
        setupObservers()

        viewModel.fetchLeagueBalance()
        // Recorded each time the view is created, so returning to the screen from the back stack
        // records it again.
        analyticsTracker.trackPointsScreenViewed()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view hierarchy. Any later read of binding throws.
        _binding = null
    }
}
