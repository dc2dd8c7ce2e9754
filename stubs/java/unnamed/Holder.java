// Stands in for kotlin.jvm.internal.Ref.ObjectRef: a mutable box shared with a lambda.
package unnamed;

public final class Holder {
    public Object value;
}
