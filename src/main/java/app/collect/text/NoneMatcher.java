/*
 * Matcher described as CharMatcher.none(), exposed as the shared NONE instance.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzo;

/** The "none" character matcher. */
public final class NoneMatcher extends DescribedMatcher {
  public static final zzo NONE = new NoneMatcher();

  public NoneMatcher() {
    super("CharMatcher.none()");
  }

  @Override
  public final boolean zza(char c) {
    throw null;
  }
}
