/*
 * Immutable, serializable holder of three values with value-based equality, hashing and a
 * parenthesised text form.
 */
package unnamed;

import java.io.Serializable;

public final class ValueTriple implements Serializable {

    public final Object first;
    public final Object second;
    public final Object third;
    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueTriple)) return false;
        ValueTriple other1 = (ValueTriple) other;
        // Components are compared with equals, so a null component makes this method and hashCode
        // throw NullPointerException.
        return first.equals(other1.first) && second.equals(other1.second) && third.equals(other1.third);
    }

    @Override
    public final int hashCode() {
        // Computes (h1*31 + h2)*31 + h3. For component hashes 1, 2 and 3 this gives (31+2)*31+3 =
        // 1026.
        return third.hashCode() + (second.hashCode() + first.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null component as "null", for example "(a, 1, null)".
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
