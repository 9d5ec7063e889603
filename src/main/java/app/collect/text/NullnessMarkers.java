/*
 * Empty class annotated @NullMarked; it declares no members.
 */
package app.collect.text;

import org.jspecify.annotations.NullMarked;

@NullMarked
public class NullnessMarkers {
}
