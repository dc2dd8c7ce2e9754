/*
 * A single shared instance of a BaseState subclass that adds no members.
 */
package unnamed;

public final class DefaultInstance extends BaseState {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
