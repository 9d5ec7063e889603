/*
 * Renders one NotificationCard from the token-only updates and drawables in RewardsEventsMocks.
 * lambda_3 in ComposableSingletons$NotificationCardKt wraps INSTANCE, and the boxed invoke unboxes
 * the Composer and flags before the typed invoke runs. NotificationCardProgressDismissCallback,
 * which returns Unit through emptyPrimaryCallback, and NotificationCardOnlyTokenSecondCallback are
 * each created once and kept in remembered slots.
 */
package life.league.rewards.events.presentation.notification;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.tests.RewardsEventsMocks;

final class ComposableSingletons$NotificationCardKt$3 implements Function2 {
	public static final ComposableSingletons$NotificationCardKt$3 INSTANCE = new ComposableSingletons$NotificationCardKt$3();

	/**
	 * Both helpers return Unit; the public wrappers below let callback classes such as
	 * NotificationCardProgressDismissCallback reach them.
	 */
	private static final Unit invoke$emptySecondaryCallback() {
		return Unit.INSTANCE;
	}

	private static final Unit invoke$emptyPrimaryCallback() {
		return Unit.INSTANCE;
	}

	public ComposableSingletons$NotificationCardKt$3() {
	}

	public static Unit emptySecondaryCallback() {
		return invoke$emptySecondaryCallback();
	}

	public static Unit emptyPrimaryCallback() {
		return invoke$emptyPrimaryCallback();
	}

	@Override
	public Object invoke(Object o, Object o1) {
		// Casting the second argument to Number throws ClassCastException for any other type; Unit
		// is returned whenever that cast succeeds.
		invoke((Composer) o, ((Number) o1).intValue());
		return Unit.INSTANCE;
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public final void invoke(Composer composer, int i) {
		// Low two bits equal to 2 together with a skipping composer mean nothing changed, so the
		// body is skipped.
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// The trace key matches the key lambda_3 is registered with; the end call is made only
		// under the same check.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1753710435, i, -1, "life.league.rewards.events.presentation.notification.ComposableSingletons$NotificationCardKt.lambda-3.<anonymous> (NotificationCard.kt:141)");
		}
		RewardsEventsMocks rewardsEventsMocks = RewardsEventsMocks.INSTANCE;
		UpdatesUIModel updatesOnlyToken = rewardsEventsMocks.getUpdatesOnlyToken();
		InternalRewardsDrawables drawables = rewardsEventsMocks.getDrawables();
		composer.startReplaceGroup(-1374435146);
		// The first composition finds Composer.Empty here, so a new callback is stored; every
		// later pass returns that stored instance.
		Object objRememberedValue = composer.rememberedValue();
		Composer.Companion companion = Composer.Companion;
		if (objRememberedValue == companion.getEmpty()) {
			objRememberedValue = new NotificationCardProgressDismissCallback(0);
			composer.updateRememberedValue(objRememberedValue);
		}
		Function0 function0 = (Function0) objRememberedValue;
		// The helper's result is checked against Composer.Empty just like the slot above, creating
		// the second callback only once.
		Object objRememberReplaceGroupValue = ComposerRememberHelper.rememberReplaceGroupValue(composer, -1374434090);
		if (objRememberReplaceGroupValue == companion.getEmpty()) {
			objRememberReplaceGroupValue = new NotificationCardOnlyTokenSecondCallback(0);
			composer.updateRememberedValue(objRememberReplaceGroupValue);
		}
		composer.endReplaceGroup();
		// Passes the token-only updates, the drawables and the two remembered callbacks, with the
		// drawables' $stable value shifted left by three and combined with 0xd80.
		NotificationCardKt.NotificationCard(updatesOnlyToken, drawables, function0, (Function0) objRememberReplaceGroupValue, composer, InternalRewardsDrawables.$stable << 3 | 0xd80, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}
