package life.league.genesis.commons

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The tests' application (robolectric.properties). Compose keeps one main-thread dispatcher for the
 * whole JVM, bound to the Choreographer and Handler of the first test that drew; Robolectric gives each
 * test a fresh Choreographer and clears the main looper's queue, so a dispatch or frame that was still
 * posted when an earlier test ended is lost and the dispatcher never posts again. Before each test this
 * binds the dispatcher to the test's own Choreographer and main looper, drops the frames that earlier
 * tests' compositions still wait for (their endless animations would otherwise run again) and posts the
 * tasks it still holds.
 */
class ComposeTestApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        rebindComposeMainDispatcher()
    }
}

/**
 * What [ComposeTestApplication] does before each test, for a test whose application is another
 * (the app's own IELApplication): called before that application starts.
 */
fun rebindComposeMainDispatcher() {
    val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate")
        .apply { isAccessible = true }.get(null) as Lazy<*>
    if (!main.isInitialized()) return
    val dispatcher = (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher)
    val choreographer = Choreographer.getInstance()
    fun field(target: Any, name: String): Any =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
    fun set(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    synchronized(field(dispatcher, "lock")) {
        set(dispatcher, "choreographer", choreographer)
        set(dispatcher, "handler", Handler.createAsync(Looper.getMainLooper()))
        set(dispatcher.frameClock, "choreographer", choreographer)
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
        (field(dispatcher, "toRunOnFrame") as MutableList<*>).clear()
    }
    dispatcher.dispatch(EmptyCoroutineContext) {}
}
