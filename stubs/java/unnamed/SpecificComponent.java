// Stand-in for the one kind of Component a Compose lookup selects.
package unnamed;

public interface SpecificComponent extends Component {
}
