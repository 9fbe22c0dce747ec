/*
 * Captures a generic type, either from an anonymous subclass or from a given Type. It
 * canonicalizes the type with Gson and derives the raw class. It caches the hash, so equality and
 * hashing depend only on the canonical type.
 */
package reflect.token;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds a canonical Type together with its raw class, for use with Gson. The no-argument
 * constructor captures T from an anonymous subclass, as in new TypeToken<List<String>>() {}.
 */
public class TypeToken<T> {
    public final int hashCode;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A plain new TypeToken() or a raw subclass has a Class superclass with no type argument
        // to read, so it fails here.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Takes the subclass's first type argument and canonicalizes it, so equal types from
        // different reflection sources compare equal.
        Type canonicalType = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.type = canonicalType;
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(canonicalType);
        // The hash is computed once, because the canonical type never changes.
        this.hashCode = canonicalType.hashCode();
    }

    public TypeToken(Type type) {
        // null check
        type.getClass();
        // Same canonicalization as the capturing constructor, so both ways of building agree in
        // equals and hashCode.
        Type canonicalType = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.type = canonicalType;
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(canonicalType);
        this.hashCode = canonicalType.hashCode();
    }

    public final boolean equals(Object obj) {
        // Compares canonical types with Gson's structural equality, not by class identity, so
        // tokens from different subclasses can be equal.
        return (obj instanceof TypeToken) && com.google.gson.internal.$Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final String toString() {
        // Prints the type in Gson's readable form, e.g. java.util.List<java.lang.String>.
        return com.google.gson.internal.$Gson$Types.typeToString(this.type);
    }
}
