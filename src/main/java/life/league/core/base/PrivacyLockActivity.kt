/*
 * Base activity that builds a PrivacyLockActivityLifecycleObserver from itself in onCreate, for
 * subclasses to use.
 */
package life.league.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import life.league.core.privacylock.PrivacyLockActivityLifecycleObserver

abstract class PrivacyLockActivity : AppCompatActivity() {

    /**
     * Reading this before onCreate throws, since the lateinit field is unset.
     */
    lateinit var privacyLockActivityLifecycleObserver: PrivacyLockActivityLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyLockActivityLifecycleObserver = PrivacyLockActivityLifecycleObserver(this)
    }
}
