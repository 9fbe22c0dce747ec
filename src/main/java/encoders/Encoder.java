/*
 * Declares the single encode operation that object and value encoders share; it may fail with an
 * IOException.
 */
package encoders;

import java.io.IOException;

/**
 * Writes a value into an encoding context.
 */
public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
