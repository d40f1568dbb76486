package app.ui.theme;

import app.config.ConfigBuilder;
import query.QueryBuilder;

public final class ConfigHolder {
    public String label;

    /**
     * Leaves label null; the int argument is never read.
     */
    public ConfigHolder(int i) {
    }

    public ConfigHolder(ConfigBuilder config) {
        this.label = config.label;
    }

    /**
     * A fresh purchases query builder, the form the query coroutines call.
     */
    public static QueryBuilder createDefault() {
        return new QueryBuilder();
    }

    /**
     * Starts a fresh builder from the zero-argument form.
     */
    public static ConfigBuilder builder() {
        return new ConfigBuilder(0);
    }
}
