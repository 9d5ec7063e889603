package life.league.benefits.data.common

public enum class BenefitsImageType(private val value: String) {
    URL("url"),
    BASE64("base64");

    public companion object {
        // Case-insensitive lookup by value; falls back to the given type when nothing matches.
        internal fun fromString(value: String?, type: BenefitsImageType? = null): BenefitsImageType? {
            // A null value matches no entry, so the fallback type, possibly null, is returned.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: type
        }
    }
}
