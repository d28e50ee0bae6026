// Stand-in for the maker's login module.
package com.meta.router.interfaces.business.login;

public interface ILoginModule {
    boolean isLogin();

    boolean isGuestLogin();
}
