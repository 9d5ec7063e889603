/*
 * Two-argument Kotlin function that forwards a Context and a Uri to
 * CoreConfigurationExtensionKt.onSignOutNavigation and returns its result.
 */
package life.league.core.standalonesdk;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

public final class CoreConfigurationExtensionFunction implements Function2 {
   public CoreConfigurationExtensionFunction() {
   }

   @Override
   public final Object invoke(Object context, Object uri) {
      // Swapped or mistyped arguments throw ClassCastException.
      return CoreConfigurationExtensionKt.onSignOutNavigation((Context)context, (Uri)uri);
   }

   public CoreConfigurationExtensionFunction(int i) {
   }
}
