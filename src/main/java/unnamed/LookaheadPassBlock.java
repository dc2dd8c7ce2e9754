/*
 * Runs one of three lookahead layout steps for the node that owns `delegate`, chosen by the action
 * code. Code 0 lays out the node's children. It resets each child's place order and usage flags,
 * runs the lookahead measure result's `placeChildren`, and then marks as not placed any child that
 * lost its placement. Codes 1 and 2 place the node's own outer lookahead placeable, code 1 at
 * `placementPosition` and code 2 at `placementOffset` within a placement scope it resolves. The
 * caller must set `delegate` before `invoke`.
 */
package unnamed;

public final class LookaheadPassBlock implements SupplierFn {
    public final int action;
    public LookaheadMeasureDelegate delegate;

    public LookaheadPassBlock(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke() {
        LookaheadMeasureDelegate delegate = this.delegate;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        NodeSet placingNodes = null;
        PlacementContext placementScope = null;
        switch (this.action) {
            case 0: {
                // The children-accessing count is reset to zero before placement begins.
                NodeLayoutState layoutState = delegate.layoutState;
                layoutState.childrenAccessingCount = 0;
                UiNode node = layoutState.node;
                NodeVector children = node.childrenVector();
                Object[] content = children.content;
                int size = children.size;
                for (int i = 0; i < size; i++) {
                    LookaheadMeasureDelegate child = ((UiNode) content[i]).layoutState.lookaheadPass;
                    child.getClass();
                    // The old order is saved and the current one set to `Integer.MAX_VALUE` as a
                    // "not placed this pass" marker. Any child that `placeChildren` places gets a
                    // real order again.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    // Only in-layout-block usage is reset here; other usage kinds carry over to
                    // this pass.
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }
                NodeVector children2 = node.childrenVector();
                Object[] content2 = children2.content;
                int size2 = children2.size;
                for (int i = 0; i < size2; i++) {
                    LookaheadMeasureDelegate child = ((UiNode) content2[i]).layoutState.lookaheadPass;
                    child.getClass();
                    child.alignmentLines.usedDuringParentLayout = false;
                }
                // Without a lookahead delegate on the inner coordinator, no placement runs and the
                // block fails with "Expected lookahead delegate".
                LookaheadLayer lookahead = delegate.innerCoordinator().lookaheadDelegate;
                if (lookahead != null) {
                    NodeListView list = (NodeListView) node.childrenList();
                    int count = ((NodeVector) list.vector).size;
                    for (int i = 0; i < count; i++) {
                        UiNode child = (UiNode) list.get(i);
                        PlaceableLayer layer = child.nodeChain.innerCoordinator.lookaheadDelegate();
                        if (layer != null) {
                            // Before each child's flag is overwritten with the parent's value, the
                            // children whose flag was already set are recorded in a lazily created
                            // set.
                            if (layer.placingForAlignment) {
                                if (placingNodes == null) {
                                    placingNodes = new NodeSet();
                                }
                                placingNodes.add(child);
                            }
                            layer.placingForAlignment = lookahead.placingForAlignment;
                        }
                    }
                    lookahead.measureResult().placeChildren();
                    // Restore the alignment flag only on the children that had it before placement
                    NodeListView list2 = (NodeListView) node.childrenList();
                    int count2 = ((NodeVector) list2.vector).size;
                    for (int i = 0; i < count2; i++) {
                        UiNode child = (UiNode) list2.get(i);
                        // A child missing from the set, or any child when no child had the flag,
                        // ends up with the flag set to false.
                        boolean wasPlacing = placingNodes != null && placingNodes.contains(child);
                        PlaceableLayer layer = child.nodeChain.innerCoordinator.lookaheadDelegate();
                        if (layer != null) {
                            layer.placingForAlignment = wasPlacing;
                        }
                    }
                    NodeVector children3 = node.childrenVector();
                    Object[] content3 = children3.content;
                    int size3 = children3.size;
                    for (int i = 0; i < size3; i++) {
                        LookaheadMeasureDelegate child = ((UiNode) content3[i]).layoutState.lookaheadPass;
                        child.getClass();
                        int previousPlaceOrder = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        // Example: a child placed third last pass has `previousPlaceOrder` 3. If
                        // `placeChildren` skips it, `placeOrder` stays `MAX_VALUE`, so its subtree
                        // is marked not placed. A child that was already `MAX_VALUE` before is
                        // left alone.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markSubtreeAsNotPlaced(true);
                        }
                    }
                    NodeVector children4 = node.childrenVector();
                    Object[] content4 = children4.content;
                    int size4 = children4.size;
                    for (int i = 0; i < size4; i++) {
                        LookaheadMeasureDelegate child = ((UiNode) content4[i]).layoutState.lookaheadPass;
                        child.getClass();
                        AlignmentState alignmentLines = child.alignmentLines;
                        // Saves this pass's usage so the next pass can compare against it.
                        alignmentLines.previouslyUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
                    }
                    return unit;
                }
                StateChecks.fail("Expected lookahead delegate");
                return null;
            }
            case 1: {
                // Places the outer coordinator's lookahead placeable at the stored position.
                LookaheadPlaceable placeable = delegate.layoutState.outerCoordinator().lookaheadDelegate();
                placeable.getClass();
                placeable.placeAt(delegate.placementPosition);
                return unit;
            }
            default: {
                NodeLayoutState layoutState = delegate.layoutState;
                // A node with no lookahead root that is still attached uses the scope of the
                // parent coordinator's lookahead delegate. In every other case the parent
                // coordinator's own placement scope is used.
                if (!NodeChecks.hasLookaheadRoot(layoutState.node) && !layoutState.detachedFromLookahead) {
                    NodeCoordinatorLayer parent = layoutState.outerCoordinator().parentCoordinator;
                    if (parent != null) {
                        PlaceableLayer layer = parent.lookaheadDelegate();
                        if (layer != null) {
                            placementScope = layer.placementScope;
                        }
                    }
                } else {
                    PlaceableLayer parent = layoutState.outerCoordinator().parentCoordinator;
                    if (parent != null) {
                        placementScope = parent.placementScope;
                    }
                }
                // When neither parent supplies a scope, the owner view's placement scope is used.
                // That path requires the node to have an owner.
                PlacementContext scope = placementScope == null
                        ? ((ComposeHostView) NodeOwners.requireOwner(layoutState.node)).getPlacementScope()
                        : placementScope;
                MeasuredPlaceable placeable = layoutState.outerCoordinator().lookaheadDelegate();
                placeable.getClass();
                PlacementContext.place(scope, placeable, delegate.placementOffset);
                return unit;
            }
        }
    }
}
