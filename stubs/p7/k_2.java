/** Stand-in for datatransport's event store (obfuscated name, not served here): it is never built, as no event is stored. */
package p7;

import android.database.sqlite.SQLiteDatabase;

public abstract class k_2 {
    /** The ids as an SQL list, "(1, 2, 3)". */
    public static String g(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(id);
        }
        return builder.append(')').toString();
    }

    /** The database. */
    public abstract SQLiteDatabase a();

    /** Records dropped events. */
    public abstract void c(o7.i_2 dropped);
}
