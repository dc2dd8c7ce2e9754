// Stands in for an R8-merged interface implemented by DefaultTypeResolver: flags, mode and the option choices.
package unnamed;

public interface ModeHolder {
    int getFlags();

    int getMode();

    Option selectLast(long offset, Option thena, Option orElse, Option base);

    Option selectByOffset(long offset, Option thena, Option orElse, Option base);
}
