/*
 * Builds the Epoxy list for the dependents screen. Callers set a progress flag and replace the
 * dependent list, and the next model build reads both. While the flag is set, only a loader is
 * shown. Otherwise a divider is followed by either an empty state or one row per dependent. Each
 * row shows the name, relationship and invite email, plus an invite status badge. Qualified
 * dependents also get a send or resend button that reports back through the listener.
 */
package life.league.wallet.dependents.landing

import com.airbnb.epoxy.EpoxyController
import life.league.genesis.commons.widget.GenesisDividerModel_
import life.league.genesis.commons.widget.emptystate.GenericEmptyStateModel_
import life.league.genesis.commons.widget.progress.LoadingStateProgressBarModel_
import life.league.genesis.commons.widget.row.StatusButtonActionRowModel_
import life.league.genesis.commons.widget.sticker.DependentInviteStatus
import life.league.wallet.R
import life.league.wallet.repository.database.table.Dependent
import life.league.wallet.repository.database.table.getFormattedRelationshipType

class DependentsListController(
    private val listener: DependentClickListener,
) : EpoxyController() {
    /**
     * Checked first in buildModels; while true, no divider, rows or empty state are built.
     */
    private var showProgressBar = false
    /**
     * Filled only by updateDependents, which swaps in all of its contents at once.
     */
    private val dependentsList = arrayListOf<Dependent>()

    /**
     * Only the first character of each name part is uppercased and the rest is left as is, so
     * "jane" and "mcDonald" give "Jane McDonald"; an empty part stays empty.
     */
    private fun formatDependentFullName(dependent: Dependent): String {
        // Capitalize only first letter
        val dependentFirstName =
            dependent.firstName?.let {
                if (it.isNotEmpty()) it.first().uppercase() + it.substring(1) else it
            }
        val dependentLastName =
            dependent.lastName?.let {
                if (it.isNotEmpty()) it.first().uppercase() + it.substring(1) else it
            }
        return "$dependentFirstName $dependentLastName"
    }

    /**
     * SEND and EXPIRED both count as already invited, so the button offers a resend; JOINED and an
     * unknown status do not.
     */
    private fun isReSendButton(dependent: Dependent): Boolean =
        dependent.getDexInviteStatus() == DependentInviteStatus.SEND ||
            dependent.getDexInviteStatus() == DependentInviteStatus.EXPIRED

    private fun setupDependentView(
        index: Int,
        dependent: Dependent,
    ) {
        // The id is the list index, so ids are unique within one build but shift if the list order
        // changes.
        StatusButtonActionRowModel_()
            .id(index)
            .actionRowIcon(R.drawable.ic_dependents_profile_picture)
            .actionRowTitleText(formatDependentFullName(dependent))
            .actionRowBodyText(dependent.getFormattedRelationshipType())
            .actionRowBodySubtitleText(dependent.dexInvitationEmail ?: "")
            .actionRowClick { _ -> listener.onDependentClick(dependent) }
            .apply {
                // A null flag is treated like false, so the button is hidden.
                if (dependent.isDexQualified == true) {
                    // Inside apply, this is the row model, so the controller's members need the
                    // qualified this.
                    if (this@DependentsListController.isReSendButton(dependent)) {
                        buttonText(R.string.wallet_dex_re_send_invitation)
                        // The true flag tells the listener this click is a resend; the plain send
                        // branch passes false.
                        buttonOnClick { _ -> this@DependentsListController.listener.onInviteButtonClicked(dependent, true) }
                    } else {
                        buttonText(R.string.wallet_dex_send_invitation)
                        buttonOnClick { _ -> this@DependentsListController.listener.onInviteButtonClicked(dependent, false) }
                    }
                    buttonVisibility(true)
                } else {
                    buttonVisibility(false)
                }
            }
            .apply {
                // The badge appears only when the raw status maps to a known
                // DependentInviteStatus.
                val dexStatus = dependent.getDexInviteStatus()
                if (dexStatus != null) {
                    badgeStatus(dexStatus)
                    badgeVisibility(true)
                } else {
                    badgeVisibility(false)
                }
            }
            .addTo(this)
    }

    private fun showEmptyState() {
        GenericEmptyStateModel_()
            .id("empty-state")
            .titleText(R.string.wallet_manage_dependents_empty_header)
            .descriptionText(R.string.wallet_manage_dependents_empty_description)
            .imageResourceId(R.drawable.ic_manage_dependents_empty)
            .addTo(this)
    }

    private fun showLoadingState() {
        LoadingStateProgressBarModel_()
            .id("loading-progress-bar")
            .colorFromAttribute(R.attr.color_interactive_action_primary)
            .addTo(this)
    }

    override fun buildModels() {
        if (showProgressBar) {
            showLoadingState()
        } else {
            GenesisDividerModel_()
                .id("title-description-divider")
                .dividerHeight(R.attr.border_width_thick)
                .addTo(this)

            if (dependentsList.isEmpty()) {
                showEmptyState()
            } else {
                dependentsList.forEachIndexed { index, dependent ->
                    setupDependentView(index, dependent)
                }
            }
        }
    }

    /**
     * Only stores the flag and does not rebuild; the change shows on the next model build.
     */
    fun setProgressBarVisible(showProgressBar: Boolean) {
        this.showProgressBar = showProgressBar
    }

    /**
     * The rows are copied into the controller's own list, so later changes to the caller's list do
     * not affect it; an empty list leads to the empty state.
     */
    fun updateDependents(userDependents: List<Dependent>) {
        this.dependentsList.clear()
        this.dependentsList.addAll(userDependents)
    }
}
