/*
 * Base for a SQLite database built from table descriptors. initialize creates the helper and asks
 * each descriptor for its DAO. It registers each DAO with the helper, which creates the tables,
 * and under its name for getTable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One SQLite database with the tables its subclass declares; initialize() opens it.
 */
public abstract class DatabaseBase {
    public final int version;
    public DatabaseHelper helper;
    private final Map<String, BaseDao> tables = new HashMap<>();

    public DatabaseBase(int version) {
        this.version = version;
    }

    public abstract String getDatabaseName();

    public abstract TableDescriptor[] getTables();

    public void initialize() {
        // initialize has to run before getTable, which finds nothing until then.
        helper = new DatabaseHelper(ApplicationHolder.application, getDatabaseName(), version);
        for (TableDescriptor descriptor : getTables()) {
            BaseDao table = descriptor.create(helper);
            helper.tables.add(table);
            tables.put(descriptor.name, table);
        }
    }

    public <T extends BaseDao> T getTable(String name, Class<T> tableClass) {
        // An unknown name gives null, because cast passes null through; a table of another class
        // throws ClassCastException.
        return tableClass.cast(tables.get(name));
    }
}
