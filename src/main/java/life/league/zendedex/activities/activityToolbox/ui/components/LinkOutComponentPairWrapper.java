/*
 * Exposes ignoreLinkOutEvent on ComposableSingletons$ActivityToolboxLinkOutComponentKt$1 as a
 * stateless Kotlin Function2 taking two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class LinkOutComponentPairWrapper implements Function2 {
   public LinkOutComponentPairWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each argument is cast to String in order, so either one being a different type throws
      // before the call.
      return ComposableSingletons$ActivityToolboxLinkOutComponentKt$1.ignoreLinkOutEvent((String)first, (String)second);
   }

   public LinkOutComponentPairWrapper(int i) {
   }
}
