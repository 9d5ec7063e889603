/*
 * Kotlin no-argument function whose invoke returns one fixed log message string on every call.
 */
package app.config.messages;

import kotlin.jvm.functions.Function0;

public final class EnvPropertiesLogMessage implements Function0 {
  public EnvPropertiesLogMessage() {}

  @Override
  public final Object invoke() {
    return "load properties from environment";
  }

  public EnvPropertiesLogMessage(int i) {}
}
