/*
 * Callback subtype of BaseCallback that declares no members of its own.
 */
package unnamed;

public interface ChannelCallback extends BaseCallback {

}
