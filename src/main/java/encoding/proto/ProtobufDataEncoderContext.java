/*
 * Writes values to an OutputStream in the protobuf wire format. add branches on the runtime type
 * of the value. Primitives, strings and byte arrays write a key and a payload directly, and
 * collections recurse once per element. Other objects go to registered encoders, which call add
 * back on this context. A nested message needs its byte length before its body, so sizeOf first
 * encodes it into a counting stream by swapping the output field, and add then encodes it again
 * for real.
 */
package encoding.proto;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ValueEncoder;

/**
 * Writes fields in the protobuf wire format. Objects with a registered ObjectEncoder are written
 * as nested, length-prefixed messages; objects with a ValueEncoder are written as the plain value
 * that encoder adds; any other object goes to the fallback encoder.
 */
public final class ProtobufDataEncoderContext {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Each key puts the wire type in its low three bits and the field tag above them.
     */
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LENGTH_DELIMITED = 2;
    private static final int WIRE_FIXED32 = 5;

    /**
     * Not final because sizeOf swaps it for a counting stream while it measures a nested message.
     */
    private OutputStream output;
    /**
     * Looked up by exact runtime class, so a subclass of a registered class does not match here.
     */
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;

    public ProtobufDataEncoderContext(OutputStream output, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                                      Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Writes value under field.tag. Null writes nothing and a collection writes each element as a
     * repeated field; ints use field.intEncoding (varint, zigzag varint, or fixed width).
     */
    @SuppressWarnings("unchecked")
    public ProtobufDataEncoderContext add(ProtobufTag field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        // Elements are written as repeated entries of the same field. An empty collection writes
        // nothing, and a nested collection flattens into the same field.
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                add(field, element);
            }
        } else if (value instanceof Double) {
            writeKey(field.tag, WIRE_FIXED64);
            // For 1.0 under tag 1, the key byte 0x09 is followed by the 8 raw bytes of the double.
            writeFixed(Double.doubleToRawLongBits((Double) value), 8);
        } else if (value instanceof Float) {
            writeKey(field.tag, WIRE_FIXED32);
            writeFixed(Float.floatToRawIntBits((Float) value), 4);
        } else if (value instanceof Long) {
            addInteger(field, (Long) value, 8);
        } else if (value instanceof Number) {
            // Integer, Short, Byte and any other Number apart from Long are cut to their int value
            // before encoding.
            addInteger(field, ((Number) value).intValue(), 4);
        } else if (value instanceof Boolean) {
            writeKey(field.tag, WIRE_VARINT);
            writeVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof CharSequence) {
            // For "hi" under tag 2, the output is 0x12 0x02 followed by the two UTF-8 bytes.
            writeBytes(field.tag, value.toString().getBytes(UTF_8));
        } else if (value instanceof byte[]) {
            writeBytes(field.tag, (byte[]) value);
        } else if (value instanceof Numbered) {
            addInteger(field, ((Numbered) value).getNumber(), 4);
        } else {
            // Object encoders are tried before value encoders, so a class registered in both maps
            // is written as a nested message.
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                writeKey(field.tag, WIRE_LENGTH_DELIMITED);
                // sizeOf runs the encoder once to measure it, and the next line runs it again. The
                // encoder must write the same bytes both times, and any side effects happen twice.
                writeVarint(sizeOf(objectEncoder, value));
                objectEncoder.encode(value, this);
                return this;
            }
            ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                // The value encoder writes its own keys, since each value it adds goes back
                // through add under this field.
                valueEncoder.encode(value, new FieldContext(field));
            } else {
                // The fallback receives this context rather than a FieldContext, and no key is
                // written for the field beforehand.
                fallbackEncoder.encode(value, this);
            }
        }
        return this;
    }

    /**
     * The context a ValueEncoder writes into: every value it adds goes to the one field.
     */
    public final class FieldContext {
        private final ProtobufTag field;

        FieldContext(ProtobufTag field) {
            this.field = field;
        }

        public FieldContext add(Object value) throws IOException {
            ProtobufDataEncoderContext.this.add(field, value);
            return this;
        }
    }

    private void addInteger(ProtobufTag field, long value, int width) throws IOException {
        switch (field.intEncoding) {
            case SIGNED:
                // Zigzag keeps small negative numbers short: -1 becomes 1, 1 becomes 2.
                writeKey(field.tag, WIRE_VARINT);
                // The int value is widened to long first, so the 63-bit shift works for both
                // widths; -2 becomes (-4) ^ (-1) = 3.
                writeVarint((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                // A long writes fixed64 with 8 bytes, and an int writes fixed32 with 4 bytes.
                writeKey(field.tag, width == 8 ? WIRE_FIXED64 : WIRE_FIXED32);
                writeFixed(value, width);
                break;
            default:
                writeKey(field.tag, WIRE_VARINT);
                // A negative int is sign-extended to long, so -1 written as a plain varint takes
                // 10 bytes.
                writeVarint(value);
                break;
        }
    }

    // Encodes the message once into a counting stream to learn its length prefix.
    private long sizeOf(ObjectEncoder<Object> encoder, Object value) throws IOException {
        OutputStream saved = output;
        CountingOutputStream counter = new CountingOutputStream();
        output = counter;
        try {
            encoder.encode(value, this);
        } finally {
            // Restored in finally, so an exception during measuring never leaves output pointing
            // at the counter.
            output = saved;
        }
        return counter.count;
    }

    private void writeBytes(int tag, byte[] bytes) throws IOException {
        writeKey(tag, WIRE_LENGTH_DELIMITED);
        writeVarint(bytes.length);
        output.write(bytes);
    }

    private void writeKey(int tag, int wireType) throws IOException {
        // Tag 3 with wire type 2 gives (3 << 3) | 2 = 26, which is written as the single byte
        // 0x1A.
        writeVarint(((long) tag << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        // Emits 7 bits at a time, low bits first, with the high bit marking that more bytes
        // follow. The number 300 becomes 0xAC 0x02. The unsigned shift makes negative values stop
        // after 10 bytes.
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }

    // Little-endian, as the fixed32 and fixed64 wire types require.
    private void writeFixed(long value, int width) throws IOException {
        for (int i = 0; i < width; i++) {
            // writeFixed(0x01020304, 4) writes the bytes 04 03 02 01.
            output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
