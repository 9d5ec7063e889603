/*
 * Type whose getTypeName result is declared @NotNull, marked as experimental Kotlin stdlib API.
 */
package reflect.stdlib;

import java.lang.reflect.Type;

import kotlin.ExperimentalStdlibApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalStdlibApi
public interface ExperimentalStdlibType extends Type {
    @Override
    @NotNull
    String getTypeName();
}
