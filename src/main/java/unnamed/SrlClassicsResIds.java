/*
 * Two integer resource ids, for the classic footer and header.
 */
package unnamed;

public final class SrlClassicsResIds {

    public static final int srl_classics_footer = 2131493158;
    public static final int srl_classics_header;

    static {
        srl_classics_header = 2131493159;
    }
}
