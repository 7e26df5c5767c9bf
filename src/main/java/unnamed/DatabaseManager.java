/*
 * A lazily created, process-wide database with the single frog table, built and initialized on
 * first use.
 */
package unnamed;

/** The app's own key-value database; the frog logger keeps its sequence id in table_frog. */
public final class DatabaseManager extends DatabaseBase {
    private static volatile DatabaseManager database;

    public static final TableDescriptor frogTable = new TableDescriptor(PrefTable.class, 0, "table_frog", 1);

    private DatabaseManager() {
        // Raising this version makes the helper run onUpgrade on existing files.
        super(1);
    }

    public static DatabaseManager getDatabase() {
        if (database == null) {
            synchronized (DatabaseManager.class) {
                // The second check inside the lock keeps two threads from each building one. The
                // volatile field is set only after initialize, so no thread gets an instance
                // without its tables.
                if (database == null) {
                    DatabaseManager db = new DatabaseManager();
                    db.initialize();
                    database = db;
                }
            }
        }
        return database;
    }

    @Override
    public String getDatabaseName() {
        return "ytk_db_common";
    }

    @Override
    public TableDescriptor[] getTables() {
        return new TableDescriptor[]{frogTable};
    }
}
