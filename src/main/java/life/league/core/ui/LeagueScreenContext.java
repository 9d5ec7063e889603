/*
 * Compose-stable interface that gives a screen an optional deeplink Uri and a callback that
 * receives NavigationCommand values and returns Unit.
 */
package life.league.core.ui;

import android.net.Uri;

import androidx.compose.runtime.Stable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Stable
public interface LeagueScreenContext {
	@Nullable
	Uri getDeeplink();

	@NotNull
	Function1<NavigationCommand, Unit> getOnNavigationCommand();
}
