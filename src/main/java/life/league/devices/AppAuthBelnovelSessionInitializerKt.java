package life.league.devices;

import org.jetbrains.annotations.NotNull;

/**
 * Log tag for this file. The part before '#' is the shared BelnovelLog prefix and the part after
 * names this source, so log filters on either one still match.
 */
public final class AppAuthBelnovelSessionInitializerKt {

  @NotNull
  private static final String TAG = "BelnovelLog#AppAuthBelnovelSessionInitializer";
}
