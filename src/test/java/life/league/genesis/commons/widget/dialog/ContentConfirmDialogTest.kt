/*
 * Drives ContentConfirmDialog through its setters without ever showing it, and reads the resulting
 * views by id. The first test checks that the texts land in their views, that an empty alert hides
 * the alert view, that the primary button's label and listener work, and that the secondary button
 * stays hidden until it gets a label. The second test checks that hiding the content affects the
 * four text views but not the primary button, and that unhiding brings all four back.
 */
package life.league.genesis.commons.widget.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.button.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentConfirmDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun showsItsTextsAndASecondaryButtonOnlyWhenItHasALabel() {
        // The dialog is never shown, so each setter must update its views as soon as it is called.
        val dialog = ContentConfirmDialog(activity)
        dialog.setTitle("Remove dependent?")
        dialog.setDescription("They will lose access to your benefits.")
        // An empty string, not null, must count as no alert and hide the view.
        dialog.setAlertText("")
        dialog.setPrimaryButtonText("Remove")
        var confirmed = 0
        dialog.setPrimaryOnClickListener { confirmed++ }

        assertEquals("Remove dependent?", dialog.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("They will lose access to your benefits.", dialog.requireViewById<TextView>(R.id.description_text).text.toString())
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.alert).visibility)
        val primary = dialog.requireViewById<Button>(R.id.primary_button)
        assertEquals("Remove", primary.text.toString())
        // performClick calls the listener synchronously, so the count can be checked right away.
        primary.performClick()
        assertEquals(1, confirmed)

        val secondary = dialog.requireViewById<Button>(R.id.secondary_button)
        // Starts GONE because no secondary label has been set yet.
        assertEquals(View.GONE, secondary.visibility)
        dialog.setSecondaryButtonText("Cancel")
        assertEquals(View.VISIBLE, secondary.visibility)
        assertEquals("Cancel", secondary.text.toString())
    }

    @Test
    fun hidingTheContentLeavesOnlyTheButtonsUntilItIsShownAgain() {
        val dialog = ContentConfirmDialog(activity)
        dialog.setTitle("Title")
        dialog.setOverlineText("Overline")
        dialog.setAlertText("Alert")
        // Hidden after the texts were set, so hiding must override the visibility those setters
        // gave.
        dialog.setHideContent(true)

        listOf(R.id.title, R.id.description_text, R.id.overline, R.id.alert).forEach {
            assertEquals(View.GONE, dialog.requireViewById<View>(it).visibility)
        }
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.primary_button).visibility)

        // A recycled view bound next to a model that does not hide its content shows it again.
        dialog.setHideContent(false)
        // description_text was never set in this test, yet it must become VISIBLE, so unhiding
        // does not depend on which texts were given.
        listOf(R.id.title, R.id.description_text, R.id.overline, R.id.alert).forEach {
            assertEquals(View.VISIBLE, dialog.requireViewById<View>(it).visibility)
        }
    }
}
