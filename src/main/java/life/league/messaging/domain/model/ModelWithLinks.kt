/*
 * Wraps a data value with optional links and metadata, with equality and hashing based on the data
 * alone.
 */
package life.league.messaging.domain.model

open class ModelWithLinks<T>(
    val data: T,
    val links: LinksModel?,
    val meta: MetaModel? = null
) {
    /**
     * Links and meta are ignored, so two wrappers with equal data compare equal even when those
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is ModelWithLinks<*> && data == other.data
    }

    /**
     * Null data hashes to 0, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }
}
