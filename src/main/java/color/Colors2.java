/*
 * Holds two long constants named as ARGB values and a shared DEFAULT instance; neither constructor
 * does any work.
 */
package color;

import org.jetbrains.annotations.NotNull;

public final class Colors2 {
   public static final long primaryArgb = 4278219977L;
   public static final long secondaryArgb = 4293588477L;
   @NotNull
   public static final Colors2 DEFAULT = new Colors2(0);

   public Colors2() {
   }

   public Colors2(int i) {
   }
}
