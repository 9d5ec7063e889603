package life.league.tooling.annotations

/**
 * Marks code (previews, generated glue) that coverage reports leave out. Kept in the class files
 * so that a coverage tool reading them can see it.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FILE,
)
annotation class ExcludeFromGeneratedCoverageReport
