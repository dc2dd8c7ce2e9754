/*
 * Exposes the DEFAULT Defaults constant and a shared empty instance.
 */
package unnamed;

public interface ConstantsHolder {

    final Defaults defaultConstants = Defaults.DEFAULT;
    ConstantsHolder INSTANCE = new ConstantsHolder() {};
}
