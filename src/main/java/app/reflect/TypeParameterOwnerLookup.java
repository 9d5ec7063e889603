package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;

/**
 * Shared stateless function that casts its argument to DeclarationDescriptor and returns the
 * result of TypeParameterUtilsKt.g for use as a Function1.
 */
public class TypeParameterOwnerLookup implements Function1 {
    public static final TypeParameterOwnerLookup INSTANCE = new TypeParameterOwnerLookup();

    @Override
    public Object invoke( Object obj) {
        return TypeParameterUtilsKt.g((DeclarationDescriptor) obj);
    }
}
