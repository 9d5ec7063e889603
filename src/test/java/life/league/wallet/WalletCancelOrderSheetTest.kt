/*
 * Shows the cancel-order bottom sheet twice, from a plain step fragment in a two-destination nav
 * graph whose start is the card detail id. The first showing is closed with continue, which leaves
 * the step current and no dialog showing. The second is closed with cancel, which leaves the card
 * detail current. An analytics tracker that records event names checks what the two showings and
 * the taps tracked.
 */
package life.league.wallet

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.tellarel.thirdparty.capability.highmark.awaitText
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.tapCompose
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.WalletCategoriesCardStatus
import life.league.wallet.ordernewcard.cancelorder.displayCancelOrderBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The wallet's cancel-order sheet, shown from a step of the order flow: continuing only closes the
 * sheet, cancelling goes back to the card's details.
 */
@RunWith(RobolectricTestRunner::class)
class WalletCancelOrderSheetTest {

    @Test
    fun continuingClosesTheSheetAndCancellingReturnsToTheCardDetails() {
        // Only event names are kept; parameters are ignored.
        val events = mutableListOf<String>()
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) { events += eventName }
            override fun setUserId(userId: String) = Unit
        }
        val benefit = WalletBenefit("b1", "w1", "Dental", WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES, "v", "c", "benefit", "wallet")
        // The theme is set on the activity before setup, so it is in place when the activity is
        // created and the sheet is inflated.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
            .setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // A fresh view id for the step destination, which has no resource id.
        val step = View.generateViewId()
        val nav = host.navController
        // The card detail is the start, so navigating to the step puts the step on top with the
        // card detail beneath it.
        nav.graph = nav.createGraph(startDestination = R.id.walletCardDetailFragment) {
            fragment<Fragment>(R.id.walletCardDetailFragment)
            fragment<Fragment>(step)
        }
        nav.navigate(step)
        // Runs the navigation's fragment transaction, so the step is the host's primary navigation
        // fragment.
        ShadowLooper.idleMainLooper()
        val stepFragment = host.childFragmentManager.primaryNavigationFragment!!

        stepFragment.displayCancelOrderBottomSheet(benefit, analytics)
        assertTrue(awaitText(activity, activity.getString(R.string.wallet_cancel_order_title)))
        // The buttons are composed in the dialog's own window, so the tap searches that window's
        // decor view.
        ShadowDialog.getLatestDialog().window!!.decorView.tapCompose(activity.getString(R.string.wallet_cancel_order_continue_button))
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(step, nav.currentDestination?.id)

        stepFragment.displayCancelOrderBottomSheet(benefit, analytics)
        assertTrue(awaitText(activity, activity.getString(R.string.wallet_cancel_order_title)))
        ShadowDialog.getLatestDialog().window!!.decorView.tapCompose(activity.getString(R.string.wallet_cancel_order_cancel_button))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.walletCardDetailFragment, nav.currentDestination?.id)
        // Each showing tracks "screen loaded". Only the cancel tap tracks "button clicked";
        // continue tracked nothing.
        assertEquals(listOf("screen loaded", "screen loaded", "button clicked"), events)
    }
}
