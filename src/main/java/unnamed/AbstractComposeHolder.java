/*
 * Abstract base type that implements HolderContract and adds no members of its own.
 */
package unnamed;

public abstract class AbstractComposeHolder implements HolderContract {}
