/*
 * Maps a ValueParameterDescriptor to its type through getType, as a stateless one-argument
 * function with a single static instance.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public class ValueParameterTypeGetter implements Function1 {

// Constants
    public static final ValueParameterTypeGetter INSTANCE = new ValueParameterTypeGetter();

    @Override
    public Object invoke(Object obj) {
        return ((ValueParameterDescriptor) obj).getType();
    }
}
