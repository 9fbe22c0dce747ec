/*
 * Immutable two-value holder that allows nulls; equality, hash and text all come from both fields.
 */
package app.pool;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Pair can match regardless of its type arguments, because generics are erased at
        // runtime.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return ObjectUtils.areEqual(pair.first, this.first) && ObjectUtils.areEqual(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        int i = 0;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            i = s.hashCode();
        }
        // Null fields count as 0. Because of the XOR, Pair(a, b) and Pair(b, a) hash alike, and
        // two fields with equal hashes give 0.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // For first x and second y this yields Pair{x y}.
        return ExecutorProvider.appendObject(new StringBuilder("Pair{").append(this.first).append(" "), this.second, "}");
    }
}
