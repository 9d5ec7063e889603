/*
 * Shared one-argument function that casts its argument to ClassId and hands it to
 * FindClassInModuleKt.b.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public class FindClassFunction implements Function1 {
	public static final FindClassFunction INSTANCE = new FindClassFunction();

	@Override
	public Object invoke( Object obj) {
		FindClassInModuleKt.b((ClassId) obj);
		// Whatever the helper produces is discarded, and the boxed integer 0 is returned instead.
		return 0;
	}
}
