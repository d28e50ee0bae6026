/*
 * ARouter interceptor that lets the two withdrawal routes through only after a full, non-guest
 * login, and otherwise opens the login route and stops the original navigation. ARouter calls
 * init, then calls process for each navigation; process reads the postcard path, asks the login
 * module for its state, and then either continues or interrupts through the callback.
 */
package app.login.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.meta.p4n.trace.L;
import com.meta.router.ModulesMgr;
import com.meta.router.interfaces.business.login.ILoginModule;
import com.tools.growth.parking.vivo.R;

import org.jetbrains.annotations.Nullable;

import app.base.router.core.launcher.RouterProvider;

/**
 * Sends users who are not logged in, or only logged in as guests, to the login page
 * before they can open the withdrawal pages.
 */
@Interceptor(name = "Login", priority = 100)
public final class LoginInterceptor implements IInterceptor {

    @Override
    public void init(@Nullable Context context) {
        L.d("BuyLiveScheme", "登录拦截器初始化");
    }

    @Override
    public void process(@Nullable Postcard postcard, @Nullable InterceptorCallback callback) {
        // If the postcard is null, neither callback method is called.
        if (null != postcard) {
            L.d("BuyLiveScheme.LoginInterceptor=" + postcard.getPath());
            String path = postcard.getPath();
            if (null != path) {
                switch (path) {
                    case "/withdrawal/history":
                    case "/withdrawal/withdrawal": {
                        ILoginModule login =
                                ModulesMgr.INSTANCE.get(ILoginModule.class);
                        // A guest login counts as not logged in.
                        if (login.isLogin() && !login.isGuestLogin()) {
                            if (null != callback) {
                                callback.onContinue(postcard);
                            }
                        } else {
                            // greenChannel makes this navigation skip interceptors, so the login
                            // route does not pass through this one again.
                            RouterProvider.getInstance().build("/login/login")
                                    .withTransition(R.anim.login_bottom_slide_in, R.anim.login_bottom_silent).greenChannel().navigation();
                            if (null != callback) {
                                callback.onInterrupt(null);
                            }
                        }
                        // Returning here keeps the continue call below from also running on these
                        // paths.
                        return;
                    }
                }
            }
            // Any other path, or a null path, continues unchanged.
            if (null != callback) {
                callback.onContinue(postcard);
            }
        }
    }
}
