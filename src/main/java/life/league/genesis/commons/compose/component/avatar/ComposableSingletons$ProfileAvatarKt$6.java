/*
 * Draws one ProfileAvatar from a 128 dp size modifier, a fixed remote image URL and a placeholder
 * painter loaded from R.drawable.avatar_placeholder, leaving the next two arguments null. The
 * untyped invoke unboxes changed, runs the typed invoke and returns Unit.
 * ComposableSingletons$ProfileAvatarKt wraps INSTANCE as lambda_6 under the key also passed to the
 * trace call.
 */
package life.league.genesis.commons.compose.component.avatar;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.R;

final class ComposableSingletons$ProfileAvatarKt$6 implements Function2 {
   public static final ComposableSingletons$ProfileAvatarKt$6 INSTANCE = new ComposableSingletons$ProfileAvatarKt$6();

   public ComposableSingletons$ProfileAvatarKt$6() {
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
            ComposerKt.traceEventStart(-1089622279, changed, -1, "life.league.genesis.commons.compose.component.avatar.ComposableSingletons$ProfileAvatarKt.lambda-6.<anonymous> (ProfileAvatar.kt:262)");
         }

         // painterResource takes the composer as an argument, so it has to stay inside this
         // composable body and cannot be moved into a static field.
         ProfileAvatarKt.ProfileAvatar(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(128)), "https://developer.android.com/static/guide/practices/ui_guidelines/images/adaptive-icon-mask-applied.png", PainterResources_androidKt.painterResource(R.drawable.avatar_placeholder, composer, 0), null, null, composer, 54, 24);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
