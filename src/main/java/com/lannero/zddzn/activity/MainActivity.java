/*
 * Shows the main screen and, once started, asks version.php for the latest build through NetUtil.
 * The reply is parsed into a VersionBean on the main thread and, if it qualifies, a dialog offers
 * to open its download URL with an ACTION_VIEW intent. The checking listener is built without an
 * activity, so no loading dialog appears and a failed check is only logged.
 */
package com.lannero.zddzn.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.VersionBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Called by BaseActivity.onCreate after binding; the empty parameter map makes NetUtil send a
     * plain GET with no query string.
     */
    @Override
    protected void initData() {
        setTittleText(getString(R.string.app_name));
        //检查更新
        NetUtil.getRequest(UrlConstants.BASE + "version.php", new HashMap<>(), new VersionCheckListener());
    }

    /**
     * 新版本提示, 确定后打开下载地址
     */
    void showNewVersionDialog(String url) {
        // The positive button hands the URL to whatever app handles ACTION_VIEW for it; the
        // negative button has no listener and only dismisses.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("有新版本可以更新,是否前往下载?")
                .setPositiveButton("立即更新", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 检查更新的回调
     */
    private class VersionCheckListener extends SimpleHttpRequestListener<VersionBean> {

        /**
         * NetUtil calls this on the main thread only after a 200 reply; an empty body parses to
         * null, which the guard then drops.
         */
        @Override
        public void response(VersionBean response) {
            // Offers the update only when the server's version code is above this build's (68 here), a
            // download URL is set and the package name matches this app's ID. A null response is
            // ignored.
            if (response == null || response.getVersionCode() <= BuildConfig.VERSION_CODE || TextUtils.isEmpty(response.getPackageUrl()) || !BuildConfig.APPLICATION_ID.contentEquals(response.getPackageName())) {
                return;
            }
            showNewVersionDialog(response.getPackageUrl());
        }

        /**
         * Any type other than String.class makes NetUtil.deliver parse the body as JSON into
         * VersionBean's fields.
         */
        @Override
        public Type getBodyType() {
            // The anonymous subclass keeps the generic type at runtime for Gson.
            return new TypeToken<VersionBean>() {
            }.getType();
        }

        // The User-Agent names the app flavour and its version
        @Override
        public HttpHeaders getHeader() {
            // NetUtil copies each named header onto the connection; a null return skips that step,
            // so this listener sets no User-Agent.
            HttpHeaders headers;
            // With APP_TYPE 7 this sends "rioji-app-1.0.5". Any type outside 1 to 7 returns null.
            switch (BuildConfig.APP_TYPE) {
                case 1:
                    headers = new HttpHeaders("User-Agent", "zdd-app-" + BuildConfig.VERSION_NAME);
                    break;
                // Type 2 is also the one Utils.isQfishApp tests for.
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
}
