// Stand-in for Compose's Role as a semantics value.
package unnamed;

public interface ActionType extends RoleSpec {
}
