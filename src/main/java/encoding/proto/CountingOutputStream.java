/*
 * Discards every byte and adds only its length to count.
 */
package encoding.proto;

import java.io.OutputStream;

// Counts the bytes written without storing them.
public final class CountingOutputStream extends OutputStream {

    public long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // Guards the stream contract. The last test catches int overflow: with off 1 and len
        // Integer.MAX_VALUE, off + len wraps negative and passes the other checks.
        if (off < 0 || off > bytes.length || len < 0 || off + len > bytes.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
