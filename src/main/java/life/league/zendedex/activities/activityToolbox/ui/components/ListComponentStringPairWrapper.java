/*
 * Exposes ActivityToolboxListComponentKt.noOpLinkClick as a stateless Kotlin Function2 over two
 * strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class ListComponentStringPairWrapper implements Function2 {
   public ListComponentStringPairWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Arguments keep their order, first then second, and a non-String fails the cast here.
      return ActivityToolboxListComponentKt.noOpLinkClick((String)first, (String)second);
   }

   public ListComponentStringPairWrapper(int i) {
   }
}
