/*
 * Empty marker interface whose annotation restricts its use to its own library group.
 */
package app.library;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryMarker {
}
