/*
 * Stateless Kotlin function, shared through INSTANCE, that casts its argument to UnwrappedType and
 * returns TypeUtilsKt.j applied to it.
 */
package app.types.mappers;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeMapperJ implements Function1 {
  public static final UnwrappedTypeMapperJ INSTANCE = new UnwrappedTypeMapperJ();
  @Override
  public Object invoke(Object type) {
    return TypeUtilsKt.j((UnwrappedType) type);
  }
}
