/*
 * Wraps one scopes holder in a no-argument Kotlin function that passes it to the static
 * ScopesHolderForClass.a helper whenever invoked.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;

public class ClassScopeSupplier implements Function0 {
    public final ScopesHolderForClass scopesHolder;

    public ClassScopeSupplier(ScopesHolderForClass scopesHolder) {
        this.scopesHolder = scopesHolder;
    }

    @Override
    public Object invoke() {
        return ScopesHolderForClass.a(this.scopesHolder);
    }
}
