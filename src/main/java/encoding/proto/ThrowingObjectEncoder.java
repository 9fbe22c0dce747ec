/*
 * Fallback object encoder that rejects every value by throwing an EncodingException naming the
 * value's class.
 */
package encoding.proto;

import com.google.firebase.encoders.EncodingException;

import encoders.ObjectEncoder;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
