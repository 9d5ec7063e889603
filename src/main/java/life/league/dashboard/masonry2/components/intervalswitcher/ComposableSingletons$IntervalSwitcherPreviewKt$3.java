/*
 * Draws one fixed preview of IntervalSwitcherView with both cursors set, the first boolean flag
 * true and the second false. The typed invoke builds the props, fetches or creates two remembered
 * Function0 actions in one replace group, and passes them to the view. Each action object calls
 * back into firstNoOpAction or secondNoOpAction here, which end in private helpers that only
 * return Unit. ComposableSingletons$IntervalSwitcherPreviewKt wraps INSTANCE as lambda_3.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$IntervalSwitcherPreviewKt$3 implements Function2 {
    public static final ComposableSingletons$IntervalSwitcherPreviewKt$3 INSTANCE = new ComposableSingletons$IntervalSwitcherPreviewKt$3();

    public ComposableSingletons$IntervalSwitcherPreviewKt$3() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the change flags from the generic argument; a second argument that is not a
        // Number throws ClassCastException.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        final Composer composer = $composer;
        // Skips only when the flags mark the inputs unchanged and the composer is skipping;
        // skipToGroupEnd keeps the group structure intact.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(657846528, $changed, -1, "life.league.dashboard.masonry2.components.intervalswitcher.ComposableSingletons$IntervalSwitcherPreviewKt.lambda-3.<anonymous> (IntervalSwitcherPreview.kt:58)");
        }
        IntervalSwitcherProps props = new IntervalSwitcherProps("Dec 28 - Jan 30, 2025", "Nov 28 - Dec 27, 2024", "Jan 31 - Feb 5, 2025", "previousPageCursor", "nextPageCursor", true, false, 64, null);
        // Each slot is filled only when the composer returns its empty sentinel, so the actions
        // are created once and reused on recomposition.
        composer.startReplaceGroup(911409142);
        Object firstRemembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (firstRemembered == companion.getEmpty()) {
            // The first slot stores IntervalSwitcherPreview3SecondAction, whose invoke reaches
            // invoke$lambda$1$lambda$0 through secondNoOpAction; class names and slot order differ
            // here, but both paths only return Unit.
            firstRemembered = new IntervalSwitcherPreview3SecondAction(0);
            composer.updateRememberedValue(firstRemembered);
        }
        Function0 firstAction = (Function0) firstRemembered;
        Object secondRemembered = ComposerRememberHelper.rememberedValueInGroup(composer, 911410102);
        if (secondRemembered == companion.getEmpty()) {
            secondRemembered = new IntervalSwitcherPreview3FirstAction(0);
            composer.updateRememberedValue(secondRemembered);
        }
        Function0 secondAction = (Function0) secondRemembered;
        composer.endReplaceGroup();
        // Actions go in slot order, so the first remembered object becomes the view's first
        // callback.
        IntervalSwitcherViewKt.IntervalSwitcherView(props, firstAction, secondAction, null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public static Unit firstNoOpAction() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit secondNoOpAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
