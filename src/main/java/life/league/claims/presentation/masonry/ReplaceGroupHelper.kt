package life.league.claims.presentation.masonry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import kotlin.jvm.internal.Intrinsics

object ReplaceGroupHelper {
    // Checks the function for null, opens a replace group and reports whether tracing is active
    @JvmStatic
    fun  startReplaceGroupAndCheckTrace(name: Function1<*, *>?, key: String, composer: Composer, key1: Int) : Boolean {
        // Throws, naming key as the parameter, when name is null, before any group is opened.
        Intrinsics.checkNotNullParameter(name, key)
        composer.startReplaceGroup(key1)
        return isTraceInProgress()
    }

    // The same check under the names other callers use.
    @JvmStatic
    fun checkAndStartReplaceGroup(name: Function1<*, *>?, key: String, composer: Composer, key1: Int) =
        startReplaceGroupAndCheckTrace(name, key, composer, key1)

    @JvmStatic
    fun startReplaceGroup(name: Function1<*, *>?, key: String, composer: Composer, key1: Int) =
        startReplaceGroupAndCheckTrace(name, key, composer, key1)
}
