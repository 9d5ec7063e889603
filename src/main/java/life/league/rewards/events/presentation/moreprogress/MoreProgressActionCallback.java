/*
 * Function1 adapter that casts its argument to DialogActions and hands it to
 * ComposableSingletons$MoreProgressKt$1.ignoreDialogAction, returning what that call returns.
 */
package life.league.rewards.events.presentation.moreprogress;

import kotlin.jvm.functions.Function1;

import life.league.rewards.events.presentation.viewmodel.DialogActions;

public final class MoreProgressActionCallback implements Function1 {

	public MoreProgressActionCallback() {
	}

	public MoreProgressActionCallback(int i) {
	}

	@Override
	public final Object invoke(Object obj) {
		return ComposableSingletons$MoreProgressKt$1.ignoreDialogAction((DialogActions) obj);
	}
}
