package logging

/**
 * Builds a log message: the prefix, then the value, then the suffix (written from its callers, the
 * benefits renderers, which log "Custom widget <widget data> cannot be parsed").
 */
object MessageBuilder {
    fun build(value: Any?, prefix: StringBuilder, suffix: String): String =
        prefix.append(value).append(suffix).toString()
}
