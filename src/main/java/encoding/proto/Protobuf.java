/*
 * Annotation type with no members, holding the IntEncoding choices DEFAULT, SIGNED and FIXED.
 */
package encoding.proto;

public @interface Protobuf {

    public enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
