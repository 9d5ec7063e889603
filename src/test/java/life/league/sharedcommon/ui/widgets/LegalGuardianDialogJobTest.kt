/*
 * Shows LegalGuardianDialogFragment twice in Robolectric activities. The first test adds it with a
 * plain show on the activity's fragment manager. It reads the sheet's texts and clicks close with
 * no nav host around it. The second test navigates to it from the main nav graph inside a
 * NavHostFragment. It clicks close and checks that the back stack is at the graph's start again.
 */
package life.league.sharedcommon.ui.widgets

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import life.league.health.awaitOnMainLooper
import life.league.health.texts
import life.league.sharedcommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The legal guardian sheet shows its title and message; its close button pops the nav back stack,
 * and without a nav controller it leaves the sheet as it is.
 */
@RunWith(RobolectricTestRunner::class)
class LegalGuardianDialogJobTest {

    @Test
    fun theSheetShowsItsMessageAndStaysWithoutANavController() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = LegalGuardianDialogFragment()
        // show commits its transaction later, so the view only exists once the main looper has
        // run.
        sheet.show(activity.supportFragmentManager, "legal-guardian")
        awaitOnMainLooper { sheet.view != null }

        val shown = texts(sheet.requireView())
        assertTrue(activity.getString(R.string.highmark_legal_guardian_modal_title) in shown)
        assertTrue(activity.getString(R.string.highmark_legal_guardian_modal_content) in shown)

        // The sheet was not added through a NavHostFragment, so no nav controller can be found for
        // it, and the click leaves it showing.
        sheet.requireView().findViewById<ImageView>(R.id.close_button)!!.performClick()
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
    }

    /** On the main graph, as the app opens it, the close button pops the sheet off the back stack. */
    @Test
    fun onTheMainGraphTheCloseButtonPopsTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(life.league.iel.R.xml.main_nav_graph)
        (graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // The start destination's class was just replaced by a plain Fragment, so setting the
        // graph creates the start screen without its real content.
        host.navController.graph = graph
        // The dialog destination takes a modalType argument; "minor" is passed here.
        host.navController.navigate(life.league.iel.R.id.legalGuardianDialogFragment, bundleOf("modalType" to "minor"))
        // Runs the navigation's pending transaction, so the dialog fragment is among the host's
        // children when it is looked up.
        host.childFragmentManager.executePendingTransactions()
        host.childFragmentManager.fragments.filterIsInstance<LegalGuardianDialogFragment>().single()
            .requireView().findViewById<ImageView>(R.id.close_button)!!.performClick()
        // Popping the sheet leaves the start destination current.
        assertEquals(graph.startDestinationId, host.navController.currentDestination?.id)
    }
}
