// Stand-in for the maker's module registry: backed by java.util.ServiceLoader.
package com.meta.router;

import java.util.ServiceLoader;

public enum ModulesMgr {
    INSTANCE;

    public <T> T get(Class<T> type) {
        return ServiceLoader.load(type).iterator().next();
    }
}
