/*
 * Exposes ActivityToolboxRichTextComponentKt.ignoreStringPair as a stateless Kotlin Function2 over
 * two strings.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

public final class RichTextPairWrapper implements Function2 {
   public RichTextPairWrapper() {
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each argument is cast to String in order, so a wrong type fails before the call.
      return ActivityToolboxRichTextComponentKt.ignoreStringPair((String)first, (String)second);
   }

   public RichTextPairWrapper(int i) {
   }
}
