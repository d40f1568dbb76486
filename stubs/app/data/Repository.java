/** Stand-in for a merged contacts store (library internal): keeps the contacts saved under a name. */
package app.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Repository {
    private final Map<String, List<?>> contacts = new HashMap<>();

    public synchronized void saveContacts(String name, List<?> list) {
        contacts.put(name, list);
    }
}
