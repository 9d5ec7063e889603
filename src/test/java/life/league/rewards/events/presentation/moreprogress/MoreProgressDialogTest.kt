package life.league.rewards.events.presentation.moreprogress

import life.league.genesis.commons.idle
import life.league.iel.StartedApp
import life.league.iel.application.IELApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The more-progress sheet on the app's launcher when the device turns: the system rebuilds the open
 * sheet, and the rebuilt copy, which holds neither the list nor the callbacks, closes (the
 * activity's rewards events show the sheet anew).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class, qualifiers = "w360dp-h1200dp")
@LazyApplication(LazyLoad.ON)
class MoreProgressDialogTest {
    private val started = StartedApp()

    @After
    fun stop() = started.stop()

    @Test
    fun anOpenSheetIsRebuiltWithoutACrashWhenTheDeviceTurns() {
        started.startSignedInThroughAuth0()
        MoreProgressDialog(emptyList(), {}, {}).show(started.launcher.get().supportFragmentManager, "MoreProgramsDialog")
        idle()

        started.launcher.recreate()
        idle()

        assertTrue(started.launcher.get().supportFragmentManager.fragments.none { it is MoreProgressDialog })
    }
}
