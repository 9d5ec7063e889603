/*
 * Adapts ErrorViewKt$getRichTextContent$1.createRichText to a Kotlin Function1 taking a Context,
 * and invoke casts its argument, so a non-Context value throws ClassCastException.
 */
package life.league.benefits.presentation.ordernewcard.components.errorview;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ErrorViewRichTextContentFunction implements Function1 {
    public ErrorViewRichTextContentFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ErrorViewKt$getRichTextContent$1.createRichText((Context) obj);
    }

    public ErrorViewRichTextContentFunction(int i) {
    }
}
