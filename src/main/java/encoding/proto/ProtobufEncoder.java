/*
 * Encodes a ProtoMessage into a byte stream. Each encode call wraps the stream in a fresh
 * ProtobufDataEncoderContext that carries all three encoder sources. It then looks up the object
 * encoder registered for ProtoMessage and hands it the message and context. Nested values are
 * presumably resolved through the context's maps, falling back to the throwing encoder.
 */
package encoding.proto;

import com.google.firebase.encoders.EncodingException;

import config.EncoderConfig;
import encoders.Encoder;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import message.ProtoMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder {
    public final ObjectEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, ObjectEncoder<?>> encoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public static final class Builder implements EncoderConfig<Builder> {
        /**
         * The default fallback throws for any type without a registered encoder instead of
         * silently skipping it.
         */
        public static final ThrowingObjectEncoder defaultFallbackEncoder = new ThrowingObjectEncoder();
    }

    /**
     * The maps are stored by reference, so later changes to them affect encoding.
     */
    public ProtobufEncoder(HashMap encoders, HashMap valueEncoders, ThrowingObjectEncoder throwingObjectEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = throwingObjectEncoder;
    }

    public final void encode(ProtoMessage message, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        ProtobufDataEncoderContext protobufDataEncoderContext = new ProtobufDataEncoderContext(byteArrayOutputStream, this.encoders, this.valueEncoders, this.fallbackEncoder);
        // The key is exactly ProtoMessage.class, not message.getClass(), so an encoder registered
        // only for a subclass is not found.
        Encoder encoder = this.encoders.get(ProtoMessage.class);
        if (encoder != null) {
            encoder.encode(message, protobufDataEncoderContext);
            return;
        }
        // Nothing is written to the stream when no encoder exists.
        throw new EncodingException("No encoder for " + ProtoMessage.class);
    }
}
