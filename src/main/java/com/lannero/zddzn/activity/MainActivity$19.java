package com.lannero.zddzn.activity;

import android.text.TextUtils;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.VersionBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Type;

class MainActivity$19 extends SimpleHttpRequestListener<VersionBean> {

    final MainActivity this$0;

    MainActivity$19(MainActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void response(VersionBean response) {
        // Offers the update only when the server's version code is above this build's (68 here), a
        // download URL is set and the package name matches this app's ID. A null response is
        // ignored.
        if ((response == null) || response.getVersionCode() <= BuildConfig.VERSION_CODE || TextUtils.isEmpty(response.getPackageUrl()) || !BuildConfig.APPLICATION_ID.contentEquals(response.getPackageName())) {
            return;
        }
        this$0.showNewVersionDialog(response.getPackageUrl());
    }

    @Override
    public Type getBodyType() {
        // The anonymous subclass keeps the generic type at runtime for Gson.
        return (new TypeToken<VersionBean>() {
        }).getType();
    }

    // The User-Agent names the app flavour and its version
    @Override
    public HttpHeaders getHeader() {
        HttpHeaders headers;
        // With APP_TYPE 7 this sends "rioji-app-1.0.5". Any type outside 1 to 7 returns null.
        switch (BuildConfig.APP_TYPE) {
            case 1:
                headers = new HttpHeaders("User-Agent", "zdd-app-" + BuildConfig.VERSION_NAME);
                break;
            case 2:
                headers = new HttpHeaders("User-Agent", "qfish-app-" + BuildConfig.VERSION_NAME);
                break;
            case 3:
                headers = new HttpHeaders("User-Agent", "lm-app-" + BuildConfig.VERSION_NAME);
                break;
            case 4:
                headers = new HttpHeaders("User-Agent", "qj-app-" + BuildConfig.VERSION_NAME);
                break;
            case 5:
                headers = new HttpHeaders("User-Agent", "xx-app-" + BuildConfig.VERSION_NAME);
                break;
            case 6:
                headers = new HttpHeaders("User-Agent", "lj-app-" + BuildConfig.VERSION_NAME);
                break;
            case 7:
                headers = new HttpHeaders("User-Agent", "rioji-app-" + BuildConfig.VERSION_NAME);
                break;
            default:
                headers = null;
                break;
        }
        return headers;
    }
}
