// Stands in for a kotlin internal empty marker object, compared by identity.
package unnamed;

public final class EmptyHolder {
    @Override
    public String toString() {
        return "Empty";
    }
}
