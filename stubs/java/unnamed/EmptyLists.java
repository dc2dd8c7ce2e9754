// Stands in for kotlin.collections.EmptyList (the same instance as EmptyItems.INSTANCE).
package unnamed;

public final class EmptyLists {
    public static final EmptyItems INSTANCE = EmptyItems.INSTANCE;
}
