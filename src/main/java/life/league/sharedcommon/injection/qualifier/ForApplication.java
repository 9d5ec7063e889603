/*
 * Dagger qualifier that separates bindings of the same type; CLASS retention keeps it in bytecode
 * but not visible at runtime.
 */
package life.league.sharedcommon.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ForApplication {
}
