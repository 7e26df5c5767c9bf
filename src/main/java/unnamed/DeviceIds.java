/*
 * Gathers device identifiers and writes them out as a JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIds implements JsonSerializable {
    public String imei, androidId, oaid, sn, udid, upid, uuid;

    /**
     * Every field except oaid starts as "", so oaid stays null until assigned.
     */
    public DeviceIds() {
        this.androidId = "";
        this.imei = "";
        this.sn = "";
        this.udid = "";
        this.upid = "";
        this.uuid = "";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // With org.json, put() with a null value removes the key, so "oaid" is left out of the
        // output while it is null; the other keys are always present.
        JSONObject object = new JSONObject();
        object.put("androidid", this.androidId);
        object.put("oaid", this.oaid);
        object.put("uuid", this.uuid);
        object.put("upid", this.upid);
        object.put("imei", this.imei);
        object.put("sn", this.sn);
        object.put("udid", this.udid);
        return object;
    }
}
