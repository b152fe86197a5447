/*
 * Wraps either a byte array or a File as a Resource, with kind recording which constructor ran (0
 * for bytes, 1 for a file), and each switch branches on it. get() hands back the stored object as
 * is, and recycle() does nothing.
 */
package unnamed;

import java.io.File;

public final class ContentSource implements Resource {
    // 0 wraps a byte array, 1 wraps a file.
    public final int kind;
    public final Object data;

    public ContentSource(byte[] bytes) {
        this.kind = 0;
        MediaUriUtil.checkNotNull(bytes);
        this.data = bytes;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // A 5-byte array reports 5, but a file always reports 1, not its length on disk.
                return ((byte[]) this.data).length;
            default:
                return 1;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return byte[].class;
            default:
                // This is the runtime class of the stored File object, not a fixed class literal.
                return this.data.getClass();
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.data;
            default:
                return this.data;
        }
    }

    public ContentSource(File file) {
        this.kind = 1;
        MediaUriUtil.checkNotNull(file);
        this.data = file;
    }

    @Override
    public final void recycle() {
    }
}
