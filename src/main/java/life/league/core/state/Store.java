package life.league.core.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * State is exposed as a StateFlow, so it always has a current value. Actions go in only through
 * dispatch.
 */
public interface Store<State, Action> {
	@NotNull
	Function1<Action, Unit> getDispatch();

	@NotNull
	StateFlow<State> getState();
}
