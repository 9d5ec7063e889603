/*
 * Split iterator whose separators are single characters accepted by the held matcher.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzs;
import com.google.android.gms.internal.common.zzx;

public final class MatcherSplitIterator extends AbstractSplitIterator {
  public final CharMatcherHolder matcher;

  public MatcherSplitIterator(CharMatcherHolder matcher, zzx strategy, CharSequence toSplit) {
    super(strategy, toSplit);
    this.matcher = matcher;
  }

  @Override
  public final int findSeparator(int startPosition) {
    CharSequence toSplit = this.toSplit;
    int length = toSplit.length();
    zzs.zzb(startPosition, length, "index");
    int i = startPosition;
    // Scans linearly from startPosition and returns the first matching index, or -1 when none
    // remains.
    while (i < length) {
      if (matcher.matcher.zza(toSplit.charAt(i))) {
        return i;
      }
      i++;
    }
    return -1;
  }

  @Override
  public final int separatorEnd(int separatorPosition) {
    // Each separator is exactly one character, so the next piece starts right after it.
    return separatorPosition + 1;
  }
}
