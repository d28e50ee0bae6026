/*
 * Drives LoginInterceptor over a table of users and route paths. The test class plays two roles:
 * as the login module it reports login state from the shared user field, and as the interceptor
 * callback it records in answer whether navigation was continued or interrupted. ARouter must be
 * initialised before the interceptor is built, and user must be set before each process call.
 */
package app.login.interceptor;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meta.router.interfaces.business.login.ILoginModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest implements ILoginModule, InterceptorCallback {
    /**
     * Static, so every instance of this class reports the same login state, not only the one
     * running the test; null means logged out and "guest" means a guest login.
     */
    private static String user;
    private String answer;

    public boolean isLogin() {
        return user != null;
    }

    public boolean isGuestLogin() {
        return "guest".equals(user);
    }

    public void onContinue(Postcard postcard) {
        answer = "continue";
    }

    public void onInterrupt(Throwable exception) {
        answer = "interrupt";
    }

    @Test
    public void gatesWithdrawalPages() {
        var app = RuntimeEnvironment.getApplication();
        // No dex files to scan: ARouter starts with no routes.
        app.getApplicationInfo().sourceDir = "";
        ARouter.openDebug();
        ARouter.init(app);
        // Runs the generated login interceptor loader into a fresh map that is then discarded.
        new com.alibaba.android.arouter.routes.ARouter$$Interceptors$$login().loadInto(new HashMap<>());
        var interceptor = new LoginInterceptor();
        // The interceptor is given a null context here.
        interceptor.init(null);

        // Each row is {user, path, expected callback}; only the /withdrawal paths are expected to
        // be gated, so a logged-out user still continues to /main/home.
        String[][] cases = {
            {"guest", "/withdrawal/withdrawal", "interrupt"},
            {"member", "/withdrawal/history", "continue"},
            {null, "/withdrawal/history", "interrupt"},
            {null, "/main/home", "continue"},
        };
        for (String[] c : cases) {
            user = c[0];
            // The Postcard is built with a null bundle, and the interceptor reports back through
            // this object's callbacks.
            interceptor.process(new Postcard(c[1], null), this);
            assertEquals(c[2], answer);
        }
    }
}
