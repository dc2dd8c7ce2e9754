/*
 * Resolves types straight from their class through TypeInfoFactory and ignores any context map.
 * Flags and mode are both reported as zero.
 */
package unnamed;

public class DefaultTypeResolver implements ResolverBase, ModeHolder {

    public static DefaultTypeResolver instance;

    @Override
    public TypeInfo resolveClass(Class type) {
        return TypeInfoFactory.get(type);
    }

    @Override
    public TypeInfo resolveClassWithContext(Class klass, CopyableLinkedMap context) {
        return resolveClass(klass);
    }

    @Override
    public TypeInfo resolveKeyType(KeyType key, CopyableLinkedMap context) {
        // Only the key's class is used, and it passes through resolveClassWithContext, so
        // overriding resolveClass changes all three resolve paths.
        Class cls = key.keyClass;
        return resolveClassWithContext(cls, context);
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public Option selectLast(long offset, Option thena, Option orElse, Option base) {
        return base;
    }

    @Override
    public int getMode() {
        return 0;
    }

    /**
     * Only the sign of offset matters: -1 yields thena, while 0 or 5 yield orElse. base is ignored
     * here, and selectLast returns only base.
     */
    @Override
    public Option selectByOffset(long offset, Option thena, Option orElse, Option base) {
        if (offset < 0L) return thena;
        return orElse;
    }
}
