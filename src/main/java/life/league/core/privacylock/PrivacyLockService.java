/*
 * Android service that refuses binding and, when its task is removed, sets the core privacy lock
 * utils flag for showing the prompt on app start.
 */
package life.league.core.privacylock;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.configuration.CoreConfigurationKt;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PrivacyLockService extends Service {
	public static final int $stable = 0;

	@Override
	@Nullable
	public IBinder onBind(@Nullable Intent intent) {
		// Returning null means no client can bind to this service.
		return null;
	}

	@Override
	public void onTaskRemoved(@Nullable Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		CoreConfigurationKt.getCoreComponent().getPrivacyLockUtils().setShouldShowPromptOnAppStart(true);
	}
}
