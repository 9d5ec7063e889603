package life.league.sharedcommon.domain.usecase

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.ViewModelLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.sharedcommon.injection.qualifier.ForApplication

/**
 * Whether the system lets the app post notifications. The user changes it in the system settings,
 * outside the app, so it is read again each time the app comes back to the foreground, for as long
 * as the view model that asked lives.
 */
class IsPushNotificationEnabledUseCase @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat,
    @ForApplication private val processLifecycleOwner: LifecycleOwner,
    private val lifecycle: ViewModelLifecycle,
) {
    fun isNotificationsEnabled(): StateFlow<Boolean> {
        val enabled = MutableStateFlow(notificationManagerCompat.areNotificationsEnabled())
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                enabled.value = notificationManagerCompat.areNotificationsEnabled()
            }
        }
        processLifecycleOwner.lifecycle.addObserver(observer)
        lifecycle.addOnClearedListener { processLifecycleOwner.lifecycle.removeObserver(observer) }
        return enabled
    }
}
