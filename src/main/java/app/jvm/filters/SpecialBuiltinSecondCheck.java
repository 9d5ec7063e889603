/*
 * Adapts SpecialBuiltinMembers.f into a one-argument function over CallableMemberDescriptor,
 * exposed through one static instance because the class holds no state.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;

public class SpecialBuiltinSecondCheck implements Function1 {

    public static final SpecialBuiltinSecondCheck INSTANCE = new SpecialBuiltinSecondCheck();

    @Override
    public Object invoke(Object obj) {
        return SpecialBuiltinMembers.f((CallableMemberDescriptor) obj);
    }
}
