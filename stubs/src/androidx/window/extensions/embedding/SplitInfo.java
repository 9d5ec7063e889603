// Stand-in for the device's window extensions library (androidx.window.extensions): what is shown
// side by side.
package androidx.window.extensions.embedding;

public class SplitInfo {
}
