/*
 * Two-argument Kotlin function that forwards a Context and a Uri to
 * SessionUtils.noOpSignOutNavigation and returns its result.
 */
package life.league.core.util;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

public final class SessionUtilsFunction implements Function2 {
   public SessionUtilsFunction() {
   }

   @Override
   public final Object invoke(Object context, Object uri) {
      // Swapped or mistyped arguments throw ClassCastException.
      return SessionUtils.noOpSignOutNavigation((Context)context, (Uri)uri);
   }

   public SessionUtilsFunction(int i) {
   }
}
