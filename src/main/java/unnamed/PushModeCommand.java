/*
 * A push command with code 2011 that carries one integer mode type, stored in a ConfigBundle under
 * a fixed key and read back as 0 when absent.
 */
package unnamed;

public final class PushModeCommand extends PushCommand {
    public int modeType = 0;

    public PushModeCommand() {
        super(2011);
    }

    @Override
    public final void read(ConfigBundle configBundle) {
        this.modeType = configBundle.getInt("com.bbk.push.ikey.MODE_TYPE", 0);
    }

    @Override
    public final void write(ConfigBundle configBundle) {
        configBundle.putInt("com.bbk.push.ikey.MODE_TYPE", this.modeType);
    }

    @Override
    public final String toString() {
        return "PushModeCommand";
    }
}
