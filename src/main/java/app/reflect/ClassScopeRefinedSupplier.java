/*
 * Wraps a scopes holder and a type refiner in a no-argument Kotlin function that passes both to
 * the static ScopesHolderForClass.b helper on each call.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class ClassScopeRefinedSupplier implements Function0 {
    public final ScopesHolderForClass scopesHolder;
    public final KotlinTypeRefiner typeRefiner;

    public ClassScopeRefinedSupplier(ScopesHolderForClass scopesHolder, KotlinTypeRefiner typeRefiner) {
        this.scopesHolder = scopesHolder;
        this.typeRefiner = typeRefiner;
    }

    @Override
    public Object invoke() {
        // Both values are captured at construction, so every invoke works on the same holder and
        // refiner pair.
        return ScopesHolderForClass.b(this.scopesHolder, this.typeRefiner);
    }
}
