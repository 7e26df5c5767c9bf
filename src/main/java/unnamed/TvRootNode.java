package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TvRootNode extends AbstractNode {
    public TvRootNode(@NotNull NodeSource source) {
        super(source);
    }

    @Override
    public boolean isPrimary() {
        return true;
    }

    /**
     * The copy is again a TvRootNode, so isPrimary stays true.
     */
    @Override
    public BaseNode withSource(NodeSource source) {
        return new TvRootNode(source);
    }
}
