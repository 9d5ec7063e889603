package life.league.masonry.ux.engine.node.error;

import org.jetbrains.annotations.NotNull;

/**
 * Error id and type are stored under these key strings; changing a value stops entries stored
 * under the old key being found.
 */
public final class MasonryErrorNodeKt {

    /**
     * The key to store an error id value in a node's properties map.
     */
    @NotNull
    public static final String MASONRY_ERROR_ID = "masonry_error_id";

    /**
     * The key to store an error type value in a node's properties map.
     */
    @NotNull
    public static final String MASONRY_ERROR_TYPE = "masonry_error_type";

}
