// Stand-in for Compose's AlignmentLinesOwner.
package unnamed;

public interface AlignmentSource {
}
