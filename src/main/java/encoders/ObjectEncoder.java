package encoders;

import encoding.proto.ProtobufDataEncoderContext;

/**
 * Writes an object as a message: one context add(...) call per field.
 */
public interface ObjectEncoder<T> extends Encoder<T, ProtobufDataEncoderContext> {
}
