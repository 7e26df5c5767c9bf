/*
 * Declares a database named ytk_db_network with a single preference table, and initializes itself
 * during construction.
 */
package unnamed;

public class NetworkDatabase extends DatabaseBase {
    public static NetworkDatabase instance;
    public NetworkDatabase() {
        super(1);
        // Runs initialize inside the constructor, so creating an instance sets up the database at
        // once.
        this.initialize();
    }
    public static final TableDescriptor preferenceTable = new TableDescriptor(PrefTable.class, 0, "table_pref_common", 1);
    @Override
    public String getDatabaseName() {
        return "ytk_db_network";
    }
    @Override
    public TableDescriptor[] getTables() {
        return new TableDescriptor[]{preferenceTable};
    }
}
