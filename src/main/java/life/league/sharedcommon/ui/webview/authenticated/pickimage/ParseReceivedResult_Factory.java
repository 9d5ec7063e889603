/*
 * Hands out a new ParseReceivedResult on each get(), since the type takes no dependencies; only
 * the factory object itself is shared.
 */
package life.league.sharedcommon.ui.webview.authenticated.pickimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseReceivedResult_Factory implements Factory<ParseReceivedResult> {
  @Override
  public ParseReceivedResult get() {
    return newInstance();
  }

  public static ParseReceivedResult_Factory create() {
    // The holder class is initialised by the JVM at most once, on first use, so every create()
    // call returns the same factory without any locking here.
    return InstanceHolder.INSTANCE;
  }

  public static ParseReceivedResult newInstance() {
    return new ParseReceivedResult();
  }

  private static final class InstanceHolder {
    static final ParseReceivedResult_Factory INSTANCE = new ParseReceivedResult_Factory();
  }
}
