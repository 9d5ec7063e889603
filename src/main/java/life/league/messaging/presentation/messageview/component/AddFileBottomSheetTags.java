/*
 * Holds four fixed string identifiers as static constants, reachable through the class or its
 * single INSTANCE; the private constructor stops any other instance from being created.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AddFileBottomSheetTags {
    /**
     * Every value here starts with the class name, so none of them can equal a value in the other
     * tag classes of this package.
     */
    @NotNull
    public static final String CLOSE = "AddFileBottomSheetTagsClose";
    @NotNull
    public static final String DOCUMENT = "AddFileBottomSheetTagsDocument";
    @NotNull
    public static final String PHOTO = "AddFileBottomSheetTagsPhoto";
    @NotNull
    public static final String TITLE = "AddFileBottomSheetTagsTitle";
    @NotNull
    public static final AddFileBottomSheetTags INSTANCE = new AddFileBottomSheetTags();
    public static final int $stable = 0;

    private AddFileBottomSheetTags() {
    }
}
