// Stand-in for Compose's FontStyle as a text data modifier carries it.
package unnamed;

public final class StyleSpec {
    public final int value;

    public StyleSpec(int value) {
        this.value = value;
    }
}
