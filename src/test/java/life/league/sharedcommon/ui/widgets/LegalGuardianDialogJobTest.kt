package life.league.sharedcommon.ui.widgets

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import life.league.health.awaitOnMainLooper
import life.league.health.texts
import life.league.sharedcommon.R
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
        sheet.show(activity.supportFragmentManager, "legal-guardian")
        awaitOnMainLooper { sheet.view != null }

        val shown = texts(sheet.requireView())
        assertTrue(activity.getString(R.string.highmark_legal_guardian_modal_title) in shown)
        assertTrue(activity.getString(R.string.highmark_legal_guardian_modal_content) in shown)

        sheet.requireView().findViewById<ImageView>(R.id.close_button)!!.performClick()
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
    }
}
