package life.league.sharedcommon.features.appupdate

import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel
import life.league.sharedcommon.application.HighmarkFeatureFlags

/**
 * Handles the "in app update" flow.
 */
@Singleton
class InAppUpdateHandler @Inject constructor(
  private val appUpdateManager: AppUpdateManager,
  private val featureFlagsRepository: FeatureFlagsRepository,
  private val backgroundDispatcher: CoroutineDispatcher
) {
  private companion object {
    const val TAG = "InAppUpdateHandler"

    /**
     * Request code passed to `startUpdateFlowForResult`.
     */
    const val REQUEST_CODE_IN_APP_UPDATE = 101
  }

  /**
   * Starts an immediate update flow to apply the update.
   */
  private fun startUpdateFlow(
    info: AppUpdateInfo,
    activity: FragmentActivity
  ) {
    // Exceptions other than SendIntentException are not caught here and reach the handler in
    // execute.
    try {
      appUpdateManager.startUpdateFlowForResult(
        info,
        // an activity result is expected to come back in the activity performing this flow.
        activity,
        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
        REQUEST_CODE_IN_APP_UPDATE
      )
      Log.d(TAG, "Application update flow started.")
    } catch (e: IntentSender.SendIntentException) {
      // Thrown by `startUpdateFlowForResult` when the update intent cannot be started.
      Log.e(TAG, "SendIntentException! Unable to start update intent.", e, true)
    }
  }

  /**
   * Queries Google Play to grab the state of the software update. If an immediate update is
   * available and allowed, starts the update flow.
   */
  suspend fun execute(activity: FragmentActivity) {
    // The flag read, the Play query and the flow start all run on backgroundDispatcher.
    return withContext(backgroundDispatcher) {
      // When the flag is off, Google Play is never queried.
      if (!featureFlagsRepository.getValue(HighmarkFeatureFlags.inAppUpdate)) {
        Log.breadcrumb(level = BreadcrumbLevel.INFO, category = TAG, "In-App Update feature disabled.")
        return@withContext
      }
      try {
        // `.await()` suspends until the returned Task completes.
        val info = appUpdateManager.appUpdateInfo.await()
        Log.d(TAG, "Grabbed info!")
        // Only proceed when an update is available.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
          // Update allowed?
          if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // Only immediate updates are started. If only a flexible update is allowed, nothing
            // happens.
            startUpdateFlow(info, activity)
          }
          // An update is available, but not allowed. Therefore, do nothing.
        }
      } catch (e: Exception) {
        // Any Exception from the info query or from starting the flow is logged here and not
        // rethrown, so none reaches the caller of execute.
        Log.e(TAG, "Unable to update application.", e, true)
      }
    }
  }
}
