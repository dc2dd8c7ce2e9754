// Stands in for ComposeUiNode.Constructor: a Function0 that makes a new layout node.
package unnamed;

public interface NodeFactory extends SupplierFn {
}
