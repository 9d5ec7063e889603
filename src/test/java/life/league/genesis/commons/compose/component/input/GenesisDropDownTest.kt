/*
 * Composes a read-only GenesisDropDown inside GenesisTheme in a Robolectric activity. It then
 * checks which colour the border on the field's clickable row reports. The expected colour comes
 * from genesisTextFieldColors() called inside the same theme, so both sides resolve against the
 * same theme values.
 */
package life.league.genesis.commons.compose.component.input

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.InspectableValue
import life.league.genesis.commons.composeClickable
import life.league.genesis.commons.idle
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisDropDownTest {

    @Test
    fun aReadOnlyDropDownDrawsTheUsualBorderNotTheErrorOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned only while the content composes; reading it before setContent has run its
        // lambda would throw for an uninitialised lateinit.
        lateinit var colors: GenesisTextFieldColors
        activity.setContent {
            GenesisTheme {
                colors = genesisTextFieldColors()
                GenesisDropDown(
                    items = listOf("Spouse", "Child"),
                    selectedIndex = 0,
                    onItemClick = {},
                    readOnly = true,
                    contentDescription = "Relationship",
                )
            }
        }
        idle()

        // The field's row carries its border; the border reports the colour it draws.
        val row = activity.window.decorView.composeClickable("Relationship")!!
        // Only modifiers that implement InspectableValue are kept; single() fails if the row has
        // no modifier named "border" or more than one.
        val border = row.layoutInfo.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>()
            .single { it.nameFallback == "border" }
        // This compares the "color" element the border modifier reports, not rendered pixels, so a
        // border drawn in the error colour fails here.
        assertEquals(colors.unfocusedIndicatorColor, border.inspectableElements.single { it.name == "color" }.value)
    }
}
