/*
 * Gives a Subscribable type another name without adding any members.
 */
package unnamed;

public interface Observable extends Subscribable {
}
