/*
 * Runtime value standing in for a Protobuf annotation that carries a field tag and an IntEncoding.
 * equals, hashCode and toString follow the annotation style.
 */
package encoding.proto;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Protobuf {

    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    public ProtobufTag(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        ProtobufTag other = (ProtobufTag) obj;
        // Two tags are equal only when both the number and the encoding match.
        return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
    }

    @Override
    public int hashCode() {
        // XORs each field with a fixed constant and adds the results, so equal tag and encoding
        // always give equal hashes.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public String toString() {
        // Prints no separator between fields: tag 3 with DEFAULT gives
        // "...(tag=3intEncoding=DEFAULT)".
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
