/*
 * Raw IntFunction that turns an int into an object by delegating to a static method on
 * FilesAttachment.
 */
package app.mapping;

import com.glia.androidsdk.chat.FilesAttachment;

import java.util.function.IntFunction;

public final class FilesAttachmentFactory implements IntFunction {
    public FilesAttachmentFactory() {
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        return FilesAttachment.b(i);
    }

    /**
     * The int argument is unused; both constructors make identical factories.
     */
    public FilesAttachmentFactory(int i) {
    }
}
