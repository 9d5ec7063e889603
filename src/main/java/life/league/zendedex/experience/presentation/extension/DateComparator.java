/*
 * Orders two Date values by casting both and delegating to UiExtensionsKt.compareDatesDescending;
 * the int constructor ignores its argument.
 */
package life.league.zendedex.experience.presentation.extension;

import java.util.Comparator;
import java.util.Date;

public final class DateComparator implements Comparator {
  public DateComparator() {
  }

  @Override
  public final int compare(Object a, Object b) {
    return UiExtensionsKt.compareDatesDescending((Date) a, (Date) b);
  }

  public DateComparator(int i) {
  }
}
