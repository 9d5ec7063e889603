/*
 * Adapts BuiltinMethodsWithSpecialGenericSignature.a into a one-argument function over
 * CallableMemberDescriptor; the class holds no state, so one static instance is used.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;

public class SpecialGenericSignatureCheck implements Function1 {

// Constants
    public static final SpecialGenericSignatureCheck INSTANCE = new SpecialGenericSignatureCheck();

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a descriptor fails this cast.
        return BuiltinMethodsWithSpecialGenericSignature.a((CallableMemberDescriptor) obj);
    }
}
