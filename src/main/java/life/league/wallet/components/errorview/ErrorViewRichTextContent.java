/*
 * Adapts rich-text creation to a one-argument function: invoke casts its argument to an Android
 * Context and returns createRichText's result.
 */
package life.league.wallet.components.errorview;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ErrorViewRichTextContent implements Function1 {
  public ErrorViewRichTextContent() {
  }

  @Override
  public final Object invoke(Object p0) {
    return ErrorViewKt$getRichTextContent$1.createRichText((Context) p0);
  }

  public ErrorViewRichTextContent(int i) {
  }
}
