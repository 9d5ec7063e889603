/*
 * Adapts CoreImageLoader.createRequestBuilder to a one-argument function; invoke casts its
 * argument to Context, so a non-Context input throws ClassCastException.
 */
package life.league.core.image;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextImageLoader implements Function1 {
  public ContextImageLoader() {}

  @Override public final Object invoke(Object context) {
    return CoreImageLoader.createRequestBuilder(((Context) context));
  }

  public ContextImageLoader(int ignored) {}
}
