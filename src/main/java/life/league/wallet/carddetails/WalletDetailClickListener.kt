/*
 * Callbacks that the host of a wallet card detail screen implements: card action clicks,
 * optionally with a card view to remove, action menu requests, toolbar title and colour updates,
 * and feedback widget clicks.
 */
package life.league.wallet.carddetails

import androidx.annotation.ColorInt
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.model.WalletCardAction

public interface WalletDetailClickListener {
    public fun onActionClicked(action: WalletCardAction, cardToRemove: WalletCardView? = null)

    public fun onActionsMenuClicked(actions: List<BenefitAction>, view: WalletCardView)

    public fun setToolbarInfo(title: String, subtitle: String? = null)

    public fun setToolbarColor(@ColorInt color: Int)

    public fun feedbackWidgetClicked(category: String, action: String, label: String?)
}
