/*
 * Stateless Kotlin function, shared through INSTANCE, that casts its argument to UnwrappedType and
 * returns TypeUtilsKt.i applied to it.
 */
package app.types.mappers;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeMapperI implements Function1 {
  public static final UnwrappedTypeMapperI INSTANCE = new UnwrappedTypeMapperI();
  @Override
  public Object invoke(Object type) {
    return TypeUtilsKt.i((UnwrappedType) type);
  }
}
