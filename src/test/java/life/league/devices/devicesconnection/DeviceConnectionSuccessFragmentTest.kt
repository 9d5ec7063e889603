/*
 * Shows the connection success sheet in a bare activity, with a weight-scale reading passed as its
 * nav arguments, then reads the composed labels to check that each field of the reading is shown.
 * It then finds the sheet's single clickable semantics node, invokes its click and expects the
 * sheet to be gone from the fragment manager.
 */
package life.league.devices.devicesconnection

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import life.league.devicescore.model.PeripheralType
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.vitalsnap.model.VitalsnapResult
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceConnectionSuccessFragmentTest {

    /**
     * Flattens the semantics tree depth first, each node before its children, so a search covers
     * every node of the sheet.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun showsTheReadingFromItsNavArgsAndTheCloseButtonDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val reading = VitalsnapResult("72 kg", PeripheralType.WeightScale, "Scale X1", "Morning", "Dec 14", "08:15")
        DeviceConnectionSuccessFragment()
            .apply { arguments = DeviceConnectionSuccessFragmentArgs(reading).toBundle() }
            .show(activity.supportFragmentManager, "success")
        // Runs pending main-looper work so the dialog is attached and composed before its view is
        // read.
        idle()

        val view = activity.supportFragmentManager.findFragmentByTag("success")!!.requireView()
        val shown = view.composeLabels()
        // The bullet label joins the device name and the peripheral type's name, and the title
        // names the scale, so both come from the reading passed in.
        listOf("Dec 14", "72 kg", "08:15", "Scale X1 \u2022 WeightScale", "Wearable reading period Morning",
            "Wearable device connection success title Wearable bluetooth scale").forEach {
            assertTrue("$it not in $shown", it in shown)
        }

        // The close button is the one clickable node of the sheet.
        val root = ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // single fails when no node or more than one node carries a click action, so another
        // clickable control on the sheet would break this step.
        root.all().single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // A null lookup by tag shows that the click removed the fragment, not only hid its view.
        assertNull(activity.supportFragmentManager.findFragmentByTag("success"))
    }
}
