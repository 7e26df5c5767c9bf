package unnamed;

/**
 * Adds no members, so any ClassDescriptorAlias can be passed where a ClassDescriptor is expected.
 */
public interface ClassDescriptorAlias extends ClassDescriptor {
}
