/*
 * Binds a NullabilityAnnotationStatesImpl and turns NullabilityAnnotationStatesImpl.b into a
 * one-argument function from FqName, passing the bound states as the first argument.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class NullabilityStateLookup implements Function1 {

    public final NullabilityAnnotationStatesImpl states;

    public NullabilityStateLookup(NullabilityAnnotationStatesImpl nullabilityAnnotationStatesImpl) {
        this.states = nullabilityAnnotationStatesImpl;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an FqName, or the cast throws.
        return NullabilityAnnotationStatesImpl.b(this.states, (FqName) obj);
    }
}
