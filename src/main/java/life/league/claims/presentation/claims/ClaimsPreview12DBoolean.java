/*
 * Routes a one-argument Kotlin call to
 * ComposableSingletons$ClaimsScreenPreviewsKt$12.onThirdToggle after a Boolean cast. A value of
 * another type fails with ClassCastException before the call.
 */
package life.league.claims.presentation.claims;

import kotlin.jvm.functions.Function1;

public final class ClaimsPreview12DBoolean implements Function1 {
    public ClaimsPreview12DBoolean() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return ComposableSingletons$ClaimsScreenPreviewsKt$12.onThirdToggle((Boolean) value);
    }

    public ClaimsPreview12DBoolean(int unused) {}
}
