/*
 * A modifier element that carries a text style and turns it into a MinSizeNode. getState builds a
 * fresh node holding the style. setState resolves the style against the node's layout direction,
 * pushes it into the node together with the current font loader, updates the node's MinSizeState
 * and requests a new measure. equals and hashCode use only the style.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class MinSizeElement extends BaseStateSource {

    public TextStyleSpec minSize;

    @Override
    public final StateNode getState() {
        TextStyleSpec minSize = this.minSize;
        MinSizeNode node = new MinSizeNode();
        node.style = minSize;
        // The fence orders the style write before the node is returned and used elsewhere.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MinSizeElement
                && CommonUtils.areEqual(minSize, ((MinSizeElement) obj).minSize);
    }

    @Override
    public final void setState(StateNode stateNode) {
        MinSizeNode node = (MinSizeNode) stateNode;
        TextStyleSpec style = this.minSize;
        TextStyleSpec result = TextStyleResolver.resolve(style, NodeUtils.requireLayoutNode(node).layoutDirection);
        node.update(result, (FontLoader) CommonUtils.readLocal(node, CompositionLocals.fontLoader));
        MinSizeState minSizeState = node.minSizeState;
        // The node must already have its MinSizeState before setState is called; otherwise an
        // IllegalStateException-style error is thrown.
        if (minSizeState == null) {
            throw TextFormatter.illegalState("Min size state is not set.");
        }
        MinSizeState.update(minSizeState, null, null, result, 23);
        // Measurement is invalidated after the state update, so the next layout pass uses the new
        // style.
        LayoutInvalidation.invalidateMeasure(node);
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }

    public MinSizeElement() {}
}
