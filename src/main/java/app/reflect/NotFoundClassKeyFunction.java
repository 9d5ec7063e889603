/*
 * Binds a NotFoundClasses instance into a one-argument function that forwards it, with the
 * argument cast to NotFoundClasses.a_2, to the static NotFoundClasses.c helper.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;

public class NotFoundClassKeyFunction implements Function1 {
    public final NotFoundClasses notFoundClasses;

    public NotFoundClassKeyFunction(NotFoundClasses notFoundClasses) {
        this.notFoundClasses = notFoundClasses;
    }

    @Override
    public Object invoke( Object obj) {
        return NotFoundClasses.c(this.notFoundClasses, (NotFoundClasses.a_2) obj);
    }
}
