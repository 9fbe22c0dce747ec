/*
 * Checks three low-level codecs. encode builds a ProtobufEncoder whose message encoder runs the
 * test's lambda on the context. It adds an object encoder for Inner and a value encoder for Named,
 * and returns the bytes written for one ProtoMessage. The Table test lays out a flatbuffer vtable
 * and table by hand in a little-endian buffer. The TypeToken test compares the same generic type
 * reached in three ways.
 */
package encoding.proto

import com.google.firebase.encoders.EncodingException
import encoders.ObjectEncoder
import encoders.ValueEncoder
import encoding.proto.Protobuf.IntEncoding.DEFAULT
import encoding.proto.Protobuf.IntEncoding.FIXED
import encoding.proto.Protobuf.IntEncoding.SIGNED
import message.ProtoMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import rentatia.Table
import reflect.token.TypeToken
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Hashtable
import java.util.Properties

/** Wire formats: protobuf encoding, flatbuffer tables, and Gson type tokens. */
class EncodingTest {
    class Inner(val id: Int)
    class Named(val name: String)

    private fun encode(message: (ProtobufDataEncoderContext) -> Unit): ByteArray {
        val objects = HashMap<Class<*>, ObjectEncoder<*>>()
        /**
         * Encoding ProtoMessage only runs the caller's lambda, so each test decides which fields
         * are written.
         */
        objects[ProtoMessage::class.java] = ObjectEncoder<ProtoMessage> { _, ctx -> message(ctx) }
        /**
         * Inner becomes a nested message with a single field 1 that holds its id.
         */
        objects[Inner::class.java] = ObjectEncoder<Inner> { v, ctx -> ctx.add(ProtobufTag(1, DEFAULT), v.id) }
        val values = HashMap<Class<*>, ValueEncoder<*>>()
        /**
         * Named is written as one value, its name string, in place of a nested message.
         */
        values[Named::class.java] = ValueEncoder<Named> { v, field -> field.add(v.name) }
        val out = ByteArrayOutputStream()
        ProtobufEncoder(objects, values, ProtobufEncoder.Builder.defaultFallbackEncoder).encode(ProtoMessage(), out)
        return out.toByteArray()
    }

    @Test
    fun messagesAreWrittenInWireFormatWithLengthPrefixedNestedMessages() {
        val bytes = encode { ctx ->
            ctx.add(ProtobufTag(1, DEFAULT), "hi")
                .add(ProtobufTag(2, SIGNED), -1)
                .add(ProtobufTag(3, DEFAULT), Inner(150))
                .add(ProtobufTag(4, DEFAULT), Named("x"))
                .add(ProtobufTag(5, FIXED), 1)
                .add(ProtobufTag(6, DEFAULT), null)
                .add(ProtobufTag(7, DEFAULT), listOf(true, false))
        }
        // Each tag byte is the field number shifted left three bits plus the wire type: field 1
        // with length-delimited type 2 gives 0x0A, and field 5 with fixed32 type 5 gives 0x2D. Id
        // 150 as a varint is 0x96 0x01: the low seven bits, 22, with the continuation bit set,
        // then 1. Zigzag maps -1 to 1.
        val expected = intArrayOf(
            0x0A, 2, 'h'.code, 'i'.code, // string
            0x10, 0x01, // zigzag -1
            0x1A, 3, 0x08, 0x96, 0x01, // nested message, its length counted first
            0x22, 1, 'x'.code, // value encoder writes into the same field
            0x2D, 1, 0, 0, 0, // fixed32, little-endian
            0x38, 1, 0x38, 0, // repeated bool; null field skipped
        ).map { it.toByte() }.toByteArray()
        assertArrayEquals(expected, bytes)
    }

    @Test
    fun missingEncodersAreReported() {
        // There are no object or value encoders at all, and ThrowingObjectEncoder is the fallback,
        // so even the top message has no encoder.
        val none = ProtobufEncoder(HashMap<Any, Any>(), HashMap<Any, Any>(), ThrowingObjectEncoder())
        val noMessage = assertThrows(EncodingException::class.java) { none.encode(ProtoMessage(), ByteArrayOutputStream()) }
        assertEquals("No encoder for " + ProtoMessage::class.java, noMessage.message)
        // A field type with neither kind of encoder fails at that field, and the message names its
        // class.
        val noField = assertThrows(EncodingException::class.java) { encode { it.add(ProtobufTag(1, DEFAULT), Thread()) } }
        assertEquals("Couldn't find encoder for type java.lang.Thread", noField.message)
    }

    @Test
    fun tableFindsFieldsThroughItsVtable() {
        // Every offset below is little-endian, as flatbuffers use.
        val bb = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        // vtable at 0: its length 8, table length 8, field 0 at offset 4, field 1 absent.
        bb.putShort(0, 8).putShort(2, 8).putShort(4, 4).putShort(6, 0)
        // table at 8: offset back to its vtable, then field 0.
        bb.putInt(8, 8).putInt(12, 42)
        val table = Table()
        // reset takes the table's position and the buffer; the int stored at 8, taken from 8,
        // gives 8 - 8 = 0, where the vtable starts.
        table.reset(8, bb)
        // getVtableSlot takes a byte offset into the vtable (4 for field 0's entry, 6 for field
        // 1's) and returns that field's offset from the table start, or 0 when absent.
        val field0 = table.getVtableSlot(4)
        assertEquals(4, field0)
        // table.position 8 plus 4 reaches byte 12, where 42 was written.
        assertEquals(42, bb.getInt(table.position + field0))
        assertEquals(0, table.getVtableSlot(6))
        // Past the vtable's end (where the table's own bytes lie) reads as absent.
        assertEquals(0, table.getVtableSlot(8))
        // With no buffer, every slot reads as absent.
        table.reset(8, null)
        assertEquals(0, table.getVtableSlot(4))
    }

    @Test
    fun typeTokensCompareCanonicalTypes() {
        // Properties extends Hashtable<Object, Object>, so its generic superclass is that
        // parameterized type.
        val fromJdk = TypeToken<Any>(Properties::class.java.genericSuperclass)
        val fromGson = TypeToken<Any>(
            com.google.gson.reflect.TypeToken.getParameterized(Hashtable::class.java, Any::class.java, Any::class.java).type
        )
        assertEquals(fromJdk, fromGson)
        // The anonymous subclass captures Hashtable<Any, Any>, which is the same Hashtable<Object,
        // Object>.
        assertEquals(fromJdk, object : TypeToken<Hashtable<Any, Any>>() {}) // captured from a subclass
        assertEquals(fromJdk.hashCode(), fromGson.hashCode())
        assertTrue(fromJdk.rawType == Hashtable::class.java)
        // The raw Hashtable class differs from its parameterized form, even though both have the
        // same raw type.
        assertNotEquals(fromJdk, TypeToken<Any>(Hashtable::class.java))
        assertEquals("java.util.Hashtable<java.lang.Object, java.lang.Object>", fromJdk.toString())
    }
}
