/*
 * Binds a NotFoundClasses instance into a one-argument function that forwards it, with the
 * argument cast to FqName, to the static NotFoundClasses.d helper.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class NotFoundClassFqNameFunction implements Function1 {
    public final NotFoundClasses notFoundClasses;

    public NotFoundClassFqNameFunction(NotFoundClasses notFoundClasses) {
        this.notFoundClasses = notFoundClasses;
    }

    @Override
    public Object invoke( Object obj) {
        // An argument that is not an FqName fails here with ClassCastException before the helper
        // runs.
        return NotFoundClasses.d(this.notFoundClasses, (FqName) obj);
    }
}
