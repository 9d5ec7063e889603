/*
 * Adapts SpecialBuiltinMembers.e into a one-argument function over CallableMemberDescriptor,
 * exposed through one static instance because the class holds no state.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialBuiltinFirstCheck implements Function1 {

// Constants
    public static final SpecialBuiltinFirstCheck INSTANCE = new SpecialBuiltinFirstCheck();

    @Override
    public Object invoke(Object obj) {
        return SpecialBuiltinMembers.e((CallableMemberDescriptor) obj);
    }
}
