/*
 * A runtime-retained annotation for fields, declared for both Java and Kotlin, so reflection can
 * read it at run time.
 */
package life.league.networking.rest.jsonapi.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
public @interface JsonApiRelationship {

    /**
     * Optional: a use that omits it takes the declared default.
     */
    String type() default "";
}
