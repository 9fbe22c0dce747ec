package encoders;

import encoding.proto.ProtobufDataEncoderContext;

/**
 * Writes an object as one plain value in the field it is added under.
 */
public interface ValueEncoder<T> extends Encoder<T, ProtobufDataEncoderContext.FieldContext> {
}
