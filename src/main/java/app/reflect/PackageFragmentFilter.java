package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Captures one FqName and pairs it with each FqName argument in a call to the static
 * PackageFragmentProviderImpl.d helper, returning that helper's result.
 */
public class PackageFragmentFilter implements Function1 {
	public final FqName fqName;

	public PackageFragmentFilter( FqName fqName) {
		this.fqName = fqName;
	}

	@Override
	public Object invoke( Object obj) {
		return PackageFragmentProviderImpl.d(this.fqName, (FqName) obj);
	}
}
