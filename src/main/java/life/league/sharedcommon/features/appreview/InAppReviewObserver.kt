/*
 * Shows the in-app review prompt when navigation reaches either of two listed destinations, at
 * most once a day. The assisted factory creates each instance with a NavController that may be
 * null. The destination listener is attached on create and removed on destroy. On each destination
 * change it compares the clock with the stored request time, and it writes the new time back only
 * after a review flow completes.
 */
package life.league.sharedcommon.features.appreview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.play.core.review.ReviewManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Clock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import life.league.core.util.Log
import life.league.zendedex.R as ZendeDexR
import life.league.wallet.R as WalletR

class InAppReviewObserver @AssistedInject constructor(
    private val activity: FragmentActivity,
    private val inAppReviewVisibilityRepository: InAppReviewVisibilityRepository,
    private val reviewManager: ReviewManager,
    @Assisted private val navController: NavController?,
    private val currentTime: Clock,
) : DefaultLifecycleObserver {
    /**
     * Example: with the last request at 0 ms and the clock at 86,400,000 ms, the gap is exactly
     * one day, so the prompt is allowed.
     */
    private val listener =
        NavController.OnDestinationChangedListener { _, destination, _ ->

            val showPrompt =
                currentTime.millis() - inAppReviewVisibilityRepository.getLastReviewRequestTime() >=
                        TimeUnit.DAYS.toMillis(1)

            if (destination.id in routes && showPrompt) {
                // Runs in the activity's lifecycle scope, so pending review calls are cancelled if
                // the activity is destroyed.
                activity.lifecycleScope.launch {
                    try {
                        val reviewInfo = reviewManager.requestReviewFlow().await()
                        reviewManager.launchReviewFlow(activity, reviewInfo).await()
                        // The time is saved only after both calls succeed, so a failed flow is
                        // retried on the next matching navigation.
                        inAppReviewVisibilityRepository.setLastReviewRequestTime(currentTime.millis())
                        Log.d(TAG, "App Review flow finished.")
                    } catch (e: Exception) {
                        Log.e(TAG, "Error showing ratings prompt.", e, true)
                    }
                }
            }
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // With a null controller nothing is registered and the observer never prompts.
        navController?.addOnDestinationChangedListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        navController?.removeOnDestinationChangedListener(listener)
    }

    @AssistedFactory
    interface Factory {
        fun create(navController: NavController?): InAppReviewObserver
    }

    companion object {
        private const val TAG = "InAppReviewObserver"

        private val routes =
            listOf(
                WalletR.id.walletLandingFragment,
                ZendeDexR.id.zendeDexFragment,
            )
    }
}
