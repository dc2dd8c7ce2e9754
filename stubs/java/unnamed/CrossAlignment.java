// Stand-in for Compose's Alignment.Vertical under one of its names; every alignment value is a UiAlignment.
package unnamed;

public interface CrossAlignment {
}
