// Stand-in for Compose's Role as a clickable node takes it.
package unnamed;

public interface RoleSpec {
}
