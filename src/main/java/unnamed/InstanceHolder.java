/*
 * Adds one shared public static InstanceHolder slot, which is null until something assigns it.
 */
package unnamed;

public class InstanceHolder extends AppContextHolder {

    public static InstanceHolder instance;

}
