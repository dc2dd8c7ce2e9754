/*
 * Turns a request argument into a resolved object of any type.
 */
package unnamed;

public interface Resolver {
  Object resolve(RequestArg arg);
}
