/*
 * Shows a splash image chosen by APP_TYPE for about a second, then either sends the user to
 * LoginActivity or tries automatic login. After the delay, a main-thread handler reads auto_login,
 * uid and password from SPHelper. With everything present, it posts them to update_token.php,
 * stores the returned token, connects MQTT and opens MainActivity; in every other case it opens
 * LoginActivity. onDestroy drops the pending message so a closed splash does not navigate.
 * getBitmap shrinks a drawable's decode by a power of two relative to the screen size.
 */
package com.lannero.zddzn.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.base.WxHttpRequestListener;
import com.lannero.zddzn.bean.local.UpdateTokenBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.MqttHelper;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 欢迎页面
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the handler decides where to go.
     */
    private static final int LAUNCHER_DELAY = 1000;

    /**
     * The what value of the only message sent; handleMessage does not check it.
     */
    private static final int FINISH = 1;
    @BindView(R.id.img_splash)
    ImageView mImgSplash;
    @BindView(R.id.lay_body)
    LinearLayout mLayBody;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs on the main looper and can start activities directly.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // auto_login defaults to true, so with nothing stored the saved credentials are tried;
            // only an explicit false goes straight to login.
            if (!SPHelper.getBoolean("auto_login", true)) {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                //去登录
                finish();
            } else {
                //自动登录
                String uid = SPHelper.getString("uid", null);
                String password = SPHelper.getString("password", null);
                // A missing uid or password, as on a first start, falls back to the login screen.
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(password)) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                    return;
                }

                Map<String, String> parms = new HashMap<>();
                parms.put("uid", uid);
                // The password is sent exactly as stored; RegisterActivity stores it in hashed
                // form.
                parms.put("password", password);
                //获取新的token
                NetUtil.postRequest(UrlConstants.BASE + "update_token.php", parms, new SimpleHttpRequestListener<UpdateTokenBean>() {

                    @Override
                    public Type getBodyType() {
                        return new TypeToken<UpdateTokenBean>() {
                        }.getType();
                    }

                    @Override
                    public void response(UpdateTokenBean updateToken) {
                        // MQTT is connected before the token is saved; a null body still leads to
                        // MainActivity, only without updating the stored token.
                        MqttHelper.getInstance().connectMqtt();
                        if (updateToken != null) {
                            SPHelper.putString("token", updateToken.getToken());
                        }
                        SPHelper.putInt("login_play", 100);
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }

                    @Override
                    public void error(int errId, String msg) {
                        super.error(errId, msg);
                        // On failure the login screen receives a "title" extra carrying the
                        // message to show.
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class).putExtra("title", "自动登录失败,请手动登录."));
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        // Closing is left to complete() rather than to response() or error(), so
                        // neither of those finishes the splash itself.
                        finish();
                    }

                });

            }
        }
    };

    /**
     * 刷新微信token
     */
    private void refreshWxToken(String refreshToken) {
        // Builds a refresh_token grant for the OAuth endpoint, picking the app id according to
        // Utils.isQfishApp().
        Map<String, String> params = new HashMap<>();
        String appId = "YOUR_WX_APP_ID";
        if (Utils.isQfishApp()) {
            appId = "YOUR_QFISH_WX_APP_ID";
        }
        params.put("appid", appId);
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refreshToken);
        NetUtil.getRequest("https://api.weixin.qq.com/sns/oauth2/refresh_token", params, new WxHttpRequestListener() {
            @Override
            public void response(String wxUserInfo) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is locked before super.onCreate, ahead of any layout being created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Fills mImgSplash and mLayBody, so it must follow setContentView and come before the
        // switch below uses them.
        ButterKnife.bind(this);

        // Each APP_TYPE sets its own background colour and splash image; values outside 1 to 7
        // keep the layout defaults.
        switch (BuildConfig.APP_TYPE) {
            case 1:
                getBitmap(R.drawable.splash_zhiduoduo);
                mLayBody.setBackgroundColor(Color.parseColor("#111F26"));
                mImgSplash.setImageResource(R.drawable.splash_zhiduoduo);
                break;
            case 2:
                getBitmap(R.drawable.splash_qfish);
                mLayBody.setBackgroundColor(Color.parseColor("#26225F"));
                mImgSplash.setImageResource(R.drawable.splash_qfish);
                break;
            case 3:
                mLayBody.setBackgroundColor(Color.WHITE);
                getBitmap(R.drawable.splash_leimeng);
                mImgSplash.setImageResource(R.drawable.splash_leimeng);
                break;
            case 4:
                mLayBody.setBackgroundColor(Color.WHITE);
                getBitmap(R.drawable.splash_qujia);
                mImgSplash.setImageResource(R.drawable.splash_qujia);
                break;
            case 5:
                mLayBody.setBackgroundColor(Color.WHITE);
                getBitmap(R.drawable.splash_xiexin);
                mImgSplash.setImageResource(R.drawable.splash_xiexin);
                break;
            case 6:
                mLayBody.setBackgroundColor(Color.WHITE);
                getBitmap(R.drawable.splash_lejie);
                mImgSplash.setImageResource(R.drawable.splash_lejie);
                break;
            case 7:
                mLayBody.setBackgroundColor(Color.WHITE);
                getBitmap(R.drawable.splash_ruiji);
                mImgSplash.setImageResource(R.drawable.splash_ruiji);
                break;
        }
        // CENTER_CROP fills the whole view and crops whatever extends past it.
        mImgSplash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // If the activity is destroyed within these 1 000 ms, onDestroy removes the message and
        // the handler never runs.
        mHandler.sendEmptyMessageDelayed(FINISH, LAUNCHER_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decodes twice: first only the dimensions, then the pixels, with a sample size chosen from
     * the screen size.
     */
    private Bitmap getBitmap(int resouceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeResource reads only the image size into outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;//只是返回图片大小信息而不加载图片内容到内存中
        BitmapFactory.decodeResource(getResources(), resouceId, options);
        //获取屏幕宽高
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeigth = getResources().getDisplayMetrics().heightPixels;
        //压缩图片
        if (options.outWidth > screenWidth && options.outHeight > screenHeigth) {
            int inSample = 2;  //初始采样倍数
            // The loop stops at the first power of two that brings either side to the screen size
            // or below, and halving it gives the largest factor that keeps both sides above the
            // screen. For example, a 4320x7680 image on a 1080x1920 screen reaches 4 and so uses
            // 2, giving 2160x3840, while a 2000x3000 image stops at 2 and uses 1.
            while (options.outHeight / inSample > screenHeigth && options.outWidth / inSample > screenWidth) {
                inSample *= 2;
            }
            options.inSampleSize = inSample / 2; //设置采样率
        }
        // The second pass decodes the actual pixels using the chosen sample size.
        options.inJustDecodeBounds = false;//将图片加载内容到内存中
        return BitmapFactory.decodeResource(this.getResources(), resouceId, options);
    }
}
