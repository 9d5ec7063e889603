/*
 * Models a closed set of Java-serializable completion variants: plain text, text with a list of
 * steps, a Counter-based variant whose text and type default to empty strings, and a stateless
 * Unsupported singleton.
 */
package life.league.zendedex.activities.legacy.models

import java.io.Serializable

sealed class CompletionMethod : Serializable {
    companion object {
        const val serialVersionUID = 10001L
    }

    data class Base(val text: String) : CompletionMethod(), Serializable {
        companion object {
            const val serialVersionUID = 10002L
        }
    }

    data class MultiStep(val text: String, val steps: List<String>) : CompletionMethod(), Serializable {
        companion object {
            const val serialVersionUID = 10002L
        }
    }

    data class CounterMultiStep(val text: String = "", val type: String = "", val counter: Counter) : CompletionMethod(), Serializable {
        companion object {
            const val serialVersionUID = 10003L
        }
    }

    object Unsupported : CompletionMethod() {
        /**
         * Returns the existing instance on deserialization, so identity and when-branch checks
         * against Unsupported still match.
         */
        private fun readResolve(): Any = Unsupported
    }
}
