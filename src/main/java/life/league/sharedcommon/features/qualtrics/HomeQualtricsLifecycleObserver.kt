/*
 * Shows the home Qualtrics intercept each time navigation reaches the masonry home destination.
 * The listener is attached in onCreate and detached in onDestroy, so it only reacts between those
 * two callbacks. With a null NavController, both steps do nothing and no intercept ever runs. Each
 * matching destination change starts its own coroutine, so repeated visits to home each request an
 * intercept.
 */
package life.league.sharedcommon.features.qualtrics

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import life.league.core.util.Log
import life.league.sharedcommon.R
import life.league.sharedcommon.application.BuildConfigProvider

public class HomeQualtricsLifecycleObserver(
    private val qualtricsUtils: QualtricsUtils,
    private val activity: FragmentActivity,
    private val navController: NavController?,
    private val buildConfigProvider: BuildConfigProvider
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // If a destination is already current, NavController calls a newly added listener at once,
        // so starting on home also triggers the intercept.
        navController?.addOnDestinationChangedListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The same listener instance must be passed for removal to match the one added in
        // onCreate.
        navController?.removeOnDestinationChangedListener(listener)
    }

    internal val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when {
            destination.id == R.id.masonryHomeFragment -> {
                // Runs in the activity's scope, not the observer owner's, so the intercept is
                // cancelled only when the activity is destroyed.
                activity.lifecycleScope.launch {
                    val interceptId = buildConfigProvider.qualtricsConfig.homeInterceptId
                    val result = qualtricsUtils.intercept(activity, interceptId)
                    Log.d(TAG, "Qualtrics Home Intercept Result: $result")
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "HomeQualtricsLifecycleObserver"
    }
}
