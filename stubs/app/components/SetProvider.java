/** Stand-in for Firebase Components' LazySet (not served): providers queue in pending until active is made. */
package app.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.inject.ValueProvider;

public final class SetProvider {
    public Set<Object> active;
    public final List<ValueProvider> pending = new ArrayList<>();
}
