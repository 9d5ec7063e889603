/*
 * Groups the string keys for Masonry content into two nested holders, one for namespace
 * identifiers and one for node-type names. Each holder is a final class with a private constructor
 * and a single INSTANCE, so its constants are read statically and no further objects can be made.
 */
package life.league.zendedex.carelibrary;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CareLibraryMasonryConstants {
    public static final int $stable = 0;
    @NotNull
    public static final CareLibraryMasonryConstants INSTANCE = new CareLibraryMasonryConstants();

    /**
     * The constructor is private, so INSTANCE stays the only object; the class keeps no state of
     * its own.
     */
    private CareLibraryMasonryConstants() {}

    /**
     * Constants for Masonry namespaces.
     */
    @StabilityInferred(parameters = 1)
    public static final class Namespace {
        public static final int $stable = 0;
        @NotNull
        public static final String CARE_LIBRARY_EXPLORE = "care_library_explore";
        @NotNull
        public static final String CARE_LIBRARY_SEARCH = "care_library_search";
        @NotNull
        public static final String CARE_LIBRARY_SEARCH_EMPTY_STATE = "care_library_search_empty_state";
        @NotNull
        public static final String CARE_LIBRARY_TOPIC = "care_library_topic";
        @NotNull
        public static final String CARE_LIBRARY_TOPIC_CARE_COLLECTIONS = "care_library_topic_care_collections";
        @NotNull
        public static final Namespace INSTANCE = new Namespace();

        private Namespace() {}
    }

    /**
     * Constants for Masonry node types.
     */
    @StabilityInferred(parameters = 1)
    public static final class NodeType {
        public static final int $stable = 0;
        @NotNull
        public static final String HERO_BANNER = "heroBanner";
        @NotNull
        public static final String IMAGE_BANNER = "imageBanner";
        @NotNull
        public static final String RECOMMENDED_CONTENT_CARD = "recommendedContentCard";
        /**
         * Unlike the other node types, this value has a careLibrary prefix that the constant name
         * lacks, so match on the constant rather than on a value guessed from its name.
         */
        @NotNull
        public static final String SEARCH_FIELD = "careLibrarySearchField";
        @NotNull
        public static final String SECTION_HEADER = "sectionHeader";
        @NotNull
        public static final NodeType INSTANCE = new NodeType();

        private NodeType() {}
    }
}
