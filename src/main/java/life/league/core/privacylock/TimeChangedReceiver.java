/*
 * Receiver that flags the privacy lock prompt to show on the next app start.
 */
package life.league.core.privacylock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.configuration.CoreConfigurationKt;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TimeChangedReceiver extends BroadcastReceiver {
	public static final int $stable = 0;

	@Override
	public void onReceive(@Nullable Context context, @Nullable Intent intent) {
		// Context and intent are ignored, so any broadcast this receiver is registered for sets
		// the flag, whatever its action.
		CoreConfigurationKt.getCoreComponent().getPrivacyLockUtils().setShouldShowPromptOnAppStart(true);
	}
}
