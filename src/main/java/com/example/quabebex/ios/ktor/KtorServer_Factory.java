/*
 * Dagger factory for KtorServer: get and newInstance each build a new server with no arguments.
 * create returns the one factory instance kept by the nested InstanceHolder class, built when that
 * class first loads.
 */
package com.example.quabebex.ios.ktor;

import dagger.internal.Factory;

public final class KtorServer_Factory implements Factory<KtorServer> {
    @Override
    public KtorServer get() {
        return newInstance();
    }

    public static KtorServer_Factory create() {
        return KtorServer_Factory.InstanceHolder.getInstance();
    }

    public static KtorServer newInstance() {
        return new KtorServer();
    }

    public static final class InstanceHolder {
        private static final KtorServer_Factory INSTANCE = new KtorServer_Factory();

        private InstanceHolder() {
        }

        public static KtorServer_Factory getInstance() {
            return INSTANCE;
        }
    }
}
