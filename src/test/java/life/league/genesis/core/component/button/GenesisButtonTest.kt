/*
 * Renders a GenesisButton in a bare activity and feeds a touch through the view hierarchy. It
 * checks that an enabled button runs its click lambda once and that a disabled one never runs it.
 * show builds and idles the activity before any tap. tap sends a down/up pair and idles again, so
 * the handler has run before the count is read.
 */
package life.league.genesis.core.component.button

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenesisButtonTest {

    private fun show(content: @Composable () -> Unit): View {
        // setup() takes the activity through create, start and resume, so its window and decor
        // view exist.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView
    }

    /** Touches the top start corner, where GenesisTheme places its content. */
    private fun View.tap() {
        // Both events share the same down time; the up comes 50 ms later, which reads as a short
        // press.
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Idles so any work the tap posted runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tapRunsOnClick() {
        var clicks = 0
        show { GenesisButton(text = "Save", style = GenesisButtonStyle.PRIMARY) { clicks++ } }.tap()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonIgnoresTaps() {
        var clicks = 0
        show {
            GenesisButton(text = "Save", style = GenesisButtonStyle.SECONDARY, enabled = false) { clicks++ }
        }.tap()
        // The lambda must not have run at all.
        assertEquals(0, clicks)
    }
}
