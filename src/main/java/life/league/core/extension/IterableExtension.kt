package life.league.core.extension

/**
 * The block runs only when every argument is non-null; otherwise null is returned without calling
 * it. The block may also return null, so null alone doesn't show which case happened.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(
    p1: T1?,
    p2: T2?,
    block: (T1, T2) -> R?
): R? = if (p1 != null && p2 != null) block(p1, p2) else null

inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R?
): R? = if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    block: (T1, T2, T3, T4) -> R?
): R? = if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    p5: T5?,
    block: (T1, T2, T3, T4, T5) -> R?
): R? = if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null


/**
 * Returns `this` collection if it's not empty or `null` if it's empty.
 */
fun <T> Collection<T>.takeIfNotEmpty(): Collection<T>? = this.takeIf { it.isNotEmpty() }

/**
 * Returns `null` if this collection is empty, otherwise returns `this` collection.
 *
 * This function is the opposite of `orEmpty`
 */
inline fun <T> Collection<T>.takeUnlessEmpty(): Collection<T>? = this.takeUnless { it.isEmpty() }
