/*
 * Composes LoadThryveMessageState with an HTML message inside GenesisTheme on a bare Robolectric
 * activity, idles the looper, then checks the shown labels for raw tags and for the plain
 * sentence.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The common dialogs' message, drawn as a dialog config's message state asks. */
@RunWith(RobolectricTestRunner::class)
class ThryveDialogMessageTest {

    @Test
    fun anHtmlMessageIsShownFormattedWithoutItsTags() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContent { GenesisTheme { LoadThryveMessageState(ThryveDialogMessageState.HtmlText("Your code is <b>sent</b>.")) } }
        idle()
        val view = activity.window.decorView

        // This is checked both ways: no label keeps the raw <b> tag, and the text nodes read the
        // sentence with the tag removed.
        assertFalse(view.composeLabels().toString(), view.composeLabels().any { "<b>" in it })
        assertTrue(texts(view).toString(), "Your code is sent." in texts(view))
    }
}
