/*
 * A runtime-retained annotation for classes, declared for both Java and Kotlin, so reflection can
 * read its type string at run time.
 */
package life.league.networking.rest.jsonapi.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface JsonApiObject {

    /**
     * Has no default, so every use must supply a value.
     */
    String type();
}
