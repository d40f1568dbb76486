package app.ui.theme;

import app.config.ConfigBuilder;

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
     * Starts a fresh builder from the zero-argument form.
     */
    public static ConfigBuilder builder() {
        return new ConfigBuilder(0);
    }
}
