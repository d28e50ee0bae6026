/*
 * Holds one enum-backed instance whose build method passes a route path to ARouter's global
 * instance and returns the resulting Postcard.
 */
package app.base.router.core.launcher;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public enum RouterProvider {
    INSTANCE;

    public static RouterProvider getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
