/*
 * Draws one ProfileInitialsAvatar from a single-letter initials string, the theme's heading-one
 * style and a 128 dp size modifier, with other arguments null, zero or false. It differs from
 * lambda-2 in the initials and in the two trailing int arguments.
 * ComposableSingletons$ProfileAvatarKt wraps INSTANCE as lambda_3 under the same key the trace
 * call uses.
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

final class ComposableSingletons$ProfileAvatarKt$3 implements Function2 {
   public static final ComposableSingletons$ProfileAvatarKt$3 INSTANCE = new ComposableSingletons$ProfileAvatarKt$3();

   public ComposableSingletons$ProfileAvatarKt$3() {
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
      // When the low two bits of changed equal 2 and getSkipping() is true, nothing is drawn and
      // skipToGroupEnd keeps the earlier output; any other combination runs the body.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1829557014, changed, -1, "life.league.genesis.commons.compose.component.avatar.ComposableSingletons$ProfileAvatarKt.lambda-3.<anonymous> (ProfileAvatar.kt:217)");
         }

         ProfileAvatarKt.ProfileInitialsAvatar_nBX6wN0("C", GenesisTheme.INSTANCE.getTypography(composer, GenesisTheme.$stable).getHeadingOne(), SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(128)), null, 0L, 0L, false, composer, 1573254, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
