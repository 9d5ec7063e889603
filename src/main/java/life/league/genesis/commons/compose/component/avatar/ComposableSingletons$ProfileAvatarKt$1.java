/*
 * Draws one ProfileAvatar from fixed input: two-letter initials, the theme's heading-one text
 * style, a 128 dp size modifier and a fixed remote image URL, with the remaining arguments null,
 * zero or false. The untyped invoke unboxes changed, runs the typed invoke and returns Unit so the
 * object can serve as a Function2. ComposableSingletons$ProfileAvatarKt wraps INSTANCE as lambda_1
 * under the same key this class passes to traceEventStart.
 */
package life.league.genesis.commons.compose.component.avatar;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GenesisTheme;

final class ComposableSingletons$ProfileAvatarKt$1 implements Function2 {
   public static final ComposableSingletons$ProfileAvatarKt$1 INSTANCE = new ComposableSingletons$ProfileAvatarKt$1();

   public ComposableSingletons$ProfileAvatarKt$1() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer composer, int changed) {
      // The body is skipped only when the low two bits of changed equal 2 and the composer reports
      // it is skipping; skipToGroupEnd then keeps the previous output.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783459268, changed, -1, "life.league.genesis.commons.compose.component.avatar.ComposableSingletons$ProfileAvatarKt.lambda-1.<anonymous> (ProfileAvatar.kt:190)");
         }

         ProfileAvatarKt.ProfileAvatar_dNgdfXs("CJ", GenesisTheme.INSTANCE.getTypography(composer, GenesisTheme.$stable).getHeadingOne(), SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(128)), "https://developer.android.com/static/guide/practices/ui_guidelines/images/adaptive-icon-mask-applied.png", null, 0L, 0L, null, false, composer, 3462, 496);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
