/*
 * Renders one NotificationCard from the points-only updates and drawables in RewardsEventsMocks,
 * wired to two callbacks that only return Unit. lambda_2 in
 * ComposableSingletons$NotificationCardKt wraps INSTANCE; the boxed invoke unboxes its arguments
 * for the typed invoke. The callbacks sit in remembered slots, so each recomposition passes the
 * same objects.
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

final class ComposableSingletons$NotificationCardKt$2 implements Function2 {
	public static final ComposableSingletons$NotificationCardKt$2 INSTANCE = new ComposableSingletons$NotificationCardKt$2();

	/**
	 * Both return only Unit; emptyPrimaryCallback and emptySecondaryCallback below make them
	 * reachable from NotificationCardSecondaryEmptyCallback and
	 * NotificationCardSecondaryDismissCallback.
	 */
	private static final Unit invoke$emptyPrimaryCallback() {
		return Unit.INSTANCE;
	}

	private static final Unit invoke$emptySecondaryCallback() {
		return Unit.INSTANCE;
	}

	public ComposableSingletons$NotificationCardKt$2() {
	}

	public static Unit emptyPrimaryCallback() {
		return invoke$emptyPrimaryCallback();
	}

	public static Unit emptySecondaryCallback() {
		return invoke$emptySecondaryCallback();
	}

	@Override
	public Object invoke(Object o, Object o1) {
		// The second argument must be a Number carrying the change flags; the result is Unit
		// whatever the body does.
		invoke((Composer) o, ((Number) o1).intValue());
		return Unit.INSTANCE;
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public final void invoke(Composer composer, int i) {
		// Skips the body and keeps the earlier output when the low two flag bits are 2 and the
		// composer permits skipping.
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// Uses the same key that lambda_2 is registered under, and traceEventEnd runs only under
		// the same trace check.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1902770871, i, -1, "life.league.rewards.events.presentation.notification.ComposableSingletons$NotificationCardKt.lambda-2.<anonymous> (NotificationCard.kt:127)");
		}
		RewardsEventsMocks rewardsEventsMocks = RewardsEventsMocks.INSTANCE;
		UpdatesUIModel updatesOnlyPoints = rewardsEventsMocks.getUpdatesOnlyPoints();
		InternalRewardsDrawables drawables = rewardsEventsMocks.getDrawables();
		composer.startReplaceGroup(1412966677);
		// Composer.Empty on the first pass means no callback is stored yet, so one is created and
		// saved; later passes reuse it.
		Object objRememberedValue = composer.rememberedValue();
		Composer.Companion companion = Composer.Companion;
		if (objRememberedValue == companion.getEmpty()) {
			objRememberedValue = new NotificationCardSecondaryEmptyCallback(0);
			composer.updateRememberedValue(objRememberedValue);
		}
		Function0 function0 = (Function0) objRememberedValue;
		// The slot from ComposerRememberHelper is tested against Composer.Empty in the same way as
		// the first slot.
		Object objRememberReplaceGroupValue = ComposerRememberHelper.rememberReplaceGroupValue(composer, 1412967733);
		if (objRememberReplaceGroupValue == companion.getEmpty()) {
			objRememberReplaceGroupValue = new NotificationCardSecondaryDismissCallback(0);
			composer.updateRememberedValue(objRememberReplaceGroupValue);
		}
		// Must close the group started before the first remembered slot, so start and end calls
		// stay balanced.
		composer.endReplaceGroup();
		NotificationCardKt.NotificationCard(updatesOnlyPoints, drawables, function0, (Function0) objRememberReplaceGroupValue, composer, InternalRewardsDrawables.$stable << 3 | 0xd80, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}
