// Stand-in for the device's window extensions library (androidx.window.extensions): a rule for
// showing activities side by side.
package androidx.window.extensions.embedding;

public abstract class EmbeddingRule {
}
