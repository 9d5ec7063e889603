package life.league.configuration;

import org.jetbrains.annotations.NotNull;

public interface ConfigStateListener {
  /**
   * config is typed Object, so each listener must cast it to the type it expects.
   */
  void onConfigFetched(@NotNull Object config);
}
