// Stand-in for a Compose element type of which SpecificComponent is one kind.
package unnamed;

public interface Component {
}
