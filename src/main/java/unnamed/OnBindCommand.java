/*
 * Command carrying an app id, client id and client token, copied to and from a ConfigBundle under
 * fixed string keys.
 */
package unnamed;

public final class OnBindCommand extends BaseCommand {

    public String clientToken;
    public String appId;
    public String clientId;

    public OnBindCommand(int serviceCmd) {
        super(serviceCmd);
    }


    @Override
    public final void write(ConfigBundle configBundle) {
        // write stores the inherited request id and status code itself, while read leaves
        // inherited fields to super.read; the three own keys must stay identical in both methods.
        configBundle.putString("req_id", requestId);
        configBundle.putInt("status_msg_code", statusMsgCode);
        configBundle.putString("app_id", appId);
        configBundle.putString("client_id", clientId);
        configBundle.putString("client_token", clientToken);
    }

    @Override
    public final void read(ConfigBundle configBundle) {
        super.read(configBundle);
        appId = configBundle.getString("app_id");
        clientId = configBundle.getString("client_id");
        clientToken = configBundle.getString("client_token");
    }

    @Override
    public final String toString() {
        return "OnBindCommand";
    }
}
