/*
 * Loads the sqlcipher native library by trying the system loader first and falling back to
 * ReLinker only when that throws UnsatisfiedLinkError, logging each attempt's outcome.
 */
package life.league.core.util

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import life.league.core.logging.CoreLogger

object SqlCipherSupportHelper {

    fun loadSqlCipherLibrary(context: Context) {
        try {
            System.loadLibrary("sqlcipher")
            CoreLogger.v("SqlCipherSupportHelper", "Successfully loaded sqlcipher library")
        } catch (error: UnsatisfiedLinkError) {
            // The ReLinker result is reported only through this listener; a failure is logged and
            // nothing is thrown back to the caller.
            ReLinker.loadLibrary(context, "sqlcipher", object : ReLinker.LoadListener {
                override fun success() {
                    CoreLogger.v(
                        "SqlCipherSupportHelper",
                        "Successfully loaded sqlcipher library with Relinker"
                    )
                }

                override fun failure(t: Throwable) {
                    CoreLogger.e(
                        "SqlCipherSupportHelper",
                        "ReLinker was unable to load sqlcipher library",
                        t
                    )
                }
            })
        }
    }
}
