/*
 * Keeps a table's class and constructor arguments as data, so a database can list its tables up
 * front and build them later from a helper.
 */
package unnamed;

/**
 * Declares one table of a DatabaseBase: its class and the arguments of that class's constructor
 * (DatabaseHelper, flags, table name, version).
 */
public class TableDescriptor {
    public final Class<? extends BaseDao> tableClass;
    public final int flags;
    public final String name;
    public final int version;

    public TableDescriptor(Class<? extends BaseDao> tableClass, int flags, String name, int version) {
        this.tableClass = tableClass;
        this.flags = flags;
        this.name = name;
        this.version = version;
    }

    public BaseDao create(DatabaseHelper helper) {
        try {
            // The class needs a public constructor taking (DatabaseHelper, int, String, int) in
            // exactly this order.
            return tableClass.getConstructor(DatabaseHelper.class, int.class, String.class, int.class)
                    .newInstance(helper, flags, name, version);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a constructor that throws, becomes unchecked and
            // names the table.
            throw new IllegalStateException("cannot create table " + name, e);
        }
    }
}
