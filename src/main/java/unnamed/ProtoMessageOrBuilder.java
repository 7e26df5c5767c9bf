/*
 * Adds no members to MessageLiteOrBuilder. It only gives protobuf message types a shared name.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder
extends MessageLiteOrBuilder {
}
