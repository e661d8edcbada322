package org.n.account.parts.api;

import android.content.res.Resources;

import parts.annotations.PartApi;

@PartApi
public interface AccountPartApi {

    String getAppId();


    Account getCurrentAccount();

    boolean isLogined();


    boolean checkLocaleAndUpdate(Resources resources);

    void registerGuest(RegisterCallback callback);

    String composeCookieWithSession(String cookie) throws AuthFailure;

    boolean windowIsTranslucent();


}
