/*
 * On each invoke, returns whatever WebSettingsExtensionKt.createWebViewUserAgentPattern produces;
 * the instance holds no state of its own.
 */
package life.league.core.extension;

import kotlin.jvm.functions.Function0;

public final class WebSettingsProvider implements Function0 {
  public WebSettingsProvider() {}

  @Override public final Object invoke() {
    return WebSettingsExtensionKt.createWebViewUserAgentPattern();
  }

  public WebSettingsProvider(int ignored) {}
}
