/*
 * Adapts ClassicBuiltinSpecialProperties.b into a one-argument function over
 * CallableMemberDescriptor.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;

public class ClassicSpecialPropertyCheck implements Function1 {

// Constants
    public static final ClassicSpecialPropertyCheck INSTANCE = new ClassicSpecialPropertyCheck();

    @Override
    public Object invoke(Object obj) {
        return ClassicBuiltinSpecialProperties.b((CallableMemberDescriptor) obj);
    }
}
