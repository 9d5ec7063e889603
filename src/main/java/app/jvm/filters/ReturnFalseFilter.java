/*
 * A one-argument predicate that returns false for every input.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public class ReturnFalseFilter implements Function1 {

// Constants
    public static final ReturnFalseFilter INSTANCE = new ReturnFalseFilter();

    @Override
    public Object invoke(Object obj) {
        // This call still runs for every argument, but its return value is not used.
        AbstractAnnotationTypeQualifierResolver.a(obj);
        return Boolean.FALSE;
    }
}
