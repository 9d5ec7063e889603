/*
 * Binds a SimpleFunctionDescriptor at construction; for each CallableMemberDescriptor passed in,
 * it returns BuiltinMethodsWithDifferentJvmName.a applied to the bound descriptor and that
 * argument.
 */
package app.jvm.filters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;

public class DifferentJvmNameMatcher implements Function1 {

    /**
     * This value is the fixed first argument to every call; it is set once and never reassigned.
     */
    public final SimpleFunctionDescriptor descriptor;

// Public Constructors
    public DifferentJvmNameMatcher(SimpleFunctionDescriptor simpleFunctionDescriptor) {
        this.descriptor = simpleFunctionDescriptor;
    }

    @Override
    public Object invoke(Object obj) {
        return BuiltinMethodsWithDifferentJvmName.a(this.descriptor, (CallableMemberDescriptor) obj);
    }
}
