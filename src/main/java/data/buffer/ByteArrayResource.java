/*
 * Presents an existing byte array as a Glide-style Resource. Its length is the array length.
 */
package data.buffer;

import com.bumptech.glide.util.Preconditions;

import engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        // Rejects null at construction, so getLength and get never see a null array.
        Preconditions.checkNotNull(bytes);
        this.data = bytes;
    }

    @Override
    public final int getLength() {
        return this.data.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.data;
    }

    /**
     * The array is handed out directly and not pooled, so there is nothing to release.
     */
    @Override
    public final void recycle() {
        // Do nothing.
    }
}
