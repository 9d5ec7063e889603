/*
 * Runs app-wide setup at process start. onCreate calls the Callback and AppStartMetrics hooks
 * around super.onCreate, stores this instance in the companion, and adds a
 * PrivacyLockApplicationLifecycleObserver to the process lifecycle. setupGlobalStateAnalytics is
 * not called from onCreate; it connects OfflineDialog events to analytics.
 */
package life.league.core.base.application

import android.app.Application
import android.os.StrictMode
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import com.dynatrace.android.callback.Callback
import io.sentry.android.core.performance.AppStartMetrics
import life.league.core.analytics.trackRetryLoad
import life.league.core.analytics.viewErrorScreen
import life.league.core.configuration.coreComponent
import life.league.core.privacylock.PrivacyLockApplicationLifecycleObserver
import life.league.genesis.commons.widget.dialog.OfflineDialog

/**
 * Initialize libraries and util classes that needs Application context
 *
 */
abstract class RootApplication : Application() {

    abstract val appName: String
    abstract val id: String

    override fun onCreate() {
        Callback.onCreate(this)
        // This mark and the post-create one at the end bracket onCreate, so their span covers the
        // work between them.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Until this line runs, reading application throws, because it is lateinit.
        application = this

        ProcessLifecycleOwner.get()
            .lifecycle.addObserver(PrivacyLockApplicationLifecycleObserver())

        AppStartMetrics.onApplicationPostCreate(this)
    }

    private fun setupStrictModePolicies() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )

        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
    }

    fun setupGlobalStateAnalytics() {
        val analyticsTracker = coreComponent.analyticsTracker
        // Both callbacks capture the tracker read above.
        OfflineDialog.onShow = {
            analyticsTracker.viewErrorScreen()
        }
        OfflineDialog.onButtonClicked = View.OnClickListener {
            analyticsTracker.trackRetryLoad()
        }
    }

    companion object {
        /**
         * JvmStatic gives Java callers a static getter, and the private setter means only this
         * class assigns it.
         */
        @JvmStatic
        lateinit var application: RootApplication
            private set

        private const val TAG = "RootApplication"
    }
}
