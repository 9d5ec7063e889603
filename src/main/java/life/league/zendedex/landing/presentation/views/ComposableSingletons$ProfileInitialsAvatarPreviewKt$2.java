/*
 * Draws one ProfileInitialsAvatar preview with the single-character text "A" at 48 dp. It shows
 * the avatar with less than two letters of input. The holder class stores INSTANCE as lambda_2,
 * and the untyped invoke unboxes the flag integer before it delegates.
 */
package life.league.zendedex.landing.presentation.views;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ProfileInitialsAvatarPreviewKt$2 implements Function2 {
    public static final ComposableSingletons$ProfileInitialsAvatarPreviewKt$2 INSTANCE = new ComposableSingletons$ProfileInitialsAvatarPreviewKt$2();

    public ComposableSingletons$ProfileInitialsAvatarPreviewKt$2() {
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Work is skipped only if i & 3 equals 2 and composer.getSkipping is true. With i = 2 and
        // skipping on, the group is jumped over; with i = 1, the avatar is rebuilt.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The start and end trace calls both check isTraceInProgress, so they run as a pair or
            // not at all.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1939087557, i, -1, "life.league.zendedex.landing.presentation.views.ComposableSingletons$ProfileInitialsAvatarPreviewKt.lambda-2.<anonymous> (ProfileInitialsAvatarPreview.kt:34)");
            }
            // The one-character input is the only difference from the first preview; the size of
            // 48 dp and the flag values stay the same.
            ProfileInitialsAvatarKt.ProfileInitialsAvatar("A", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(48)), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
