package life.league.core.util;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * refresh requests an update. Listeners observe refreshFlow, which carries only Unit signals.
 */
public interface Refreshable {
	@NotNull
	Flow<Unit> getRefreshFlow();

	void refresh();
}
