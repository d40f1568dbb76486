/*
 * Holds the given list as items, keeping the caller's reference.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(ArrayList arrayList) {
        this.items = arrayList;
    }
}
