/*
 * Gives DatabaseBase a database name and a table list with one entry.
 */
package unnamed;

/** The database that holds the cookie table of PersistentCookieStore. */
public class TableRegistry extends DatabaseBase {
    public static TableRegistry instance;

    public TableRegistry() {
        super(1);
        // cookieTable is static, so it is already set by the time initialize runs here, after
        // super(1).
        this.initialize();
    }

    public static final TableDescriptor cookieTable = new TableDescriptor(PrefTable.class, 0, "table_cookie", 1);

    @Override
    public String getDatabaseName() {
        return "ytk_db_cookie";
    }

    @Override
    public TableDescriptor[] getTables() {
        // A new array is built on every call.
        return new TableDescriptor[]{cookieTable};
    }
}
