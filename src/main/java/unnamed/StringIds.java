/*
 * Copies R.string ids into static fields of the same names, so callers can refer to them through
 * this class. Each field holds a resource id, not text; StringResolver.resolve or
 * Context.getString turns it into the string. Keep each field equal to its R counterpart when
 * adding entries.
 */
package unnamed;

/** Permission texts, read through R. */
public final class StringIds {
    public static final int permisison_action_tip = R.string.permisison_action_tip;
    public static final int permisison_install_to_update_tip = R.string.permisison_install_to_update_tip;
    public static final int permission_application_install_tip = R.string.permission_application_install_tip;
    /**
     * From here the _instructions ids come in pairs, each followed by an _instructions_content id
     * with the same prefix.
     */
    public static final int permission_camera_instructions = R.string.permission_camera_instructions;
    public static final int permission_camera_instructions_content = R.string.permission_camera_instructions_content;
    public static final int permission_date_tip = R.string.permission_date_tip;
    public static final int permission_device_instructions = R.string.permission_device_instructions;
    public static final int permission_device_instructions_content = R.string.permission_device_instructions_content;
    public static final int permission_location_instructions = R.string.permission_location_instructions;
    public static final int permission_location_instructions_content = R.string.permission_location_instructions_content;
    public static final int permission_microphone_instructions = R.string.permission_microphone_instructions;
    public static final int permission_microphone_instructions_content = R.string.permission_microphone_instructions_content;
    public static final int permission_post_notifications_instructions = R.string.permission_post_notifications_instructions;
    public static final int permission_post_notifications_instructions_content = R.string.permission_post_notifications_instructions_content;
    /**
     * Storage is the last pair; every field name matches its R name exactly, so a search for
     * either finds the other.
     */
    public static final int permission_storage_instructions = R.string.permission_storage_instructions;
    public static final int permission_storage_instructions_content = R.string.permission_storage_instructions_content;

    private StringIds() {
    }
}
