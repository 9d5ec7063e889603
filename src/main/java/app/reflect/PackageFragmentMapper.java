package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderImpl;

/**
 * Shared stateless function that casts its argument to PackageFragmentDescriptor and returns the
 * result of PackageFragmentProviderImpl.c for it.
 */
public class PackageFragmentMapper implements Function1 {
	public static final PackageFragmentMapper INSTANCE = new PackageFragmentMapper();

	@Override
	public Object invoke( Object obj) {
		return PackageFragmentProviderImpl.c( (PackageFragmentDescriptor) obj);
	}
}
