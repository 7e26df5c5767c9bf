package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NonEditableNode extends AbstractNode {

   @Override
   public NodeBase createCopy(AbstractKotlinType2 newType) { return new NonEditableNode(newType); }
   @Override
   public boolean isEditable() { return false; }

   public NonEditableNode(@NotNull AbstractKotlinType2 type) { super(type); }
}
