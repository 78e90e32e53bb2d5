/*
 * Registers a new account by phone number: the user asks for an SMS code, which starts a 60-second
 * countdown on the code button, then submits phone, password and code once the local checks pass.
 * The bound views are filled in by RegisterActivity_ViewBinding. onClick dispatches by view id to
 * registration, the password-visibility toggle, the code request and the two agreement pages. A
 * successful registration stores the phone and hashed password in SPHelper with auto login
 * switched on, then opens LoginActivity and closes this screen. The countdown timer is state
 * shared between getSms and onDestroy.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.helper.WebActivity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.LoginBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.box_read)
    CheckBox mBoxRead;

    /**
     * At most one countdown is kept: getSms cancels the previous one before replacing it, and
     * onDestroy cancels it so ticks stop after the screen is gone.
     */
    private MyCountDownTimer mDownTimer;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.register;
    }

    @Override
    protected void initData() {
        setTittleText("注册");
        // APP_TYPE selects the logo; values outside 1 to 7 match no case and leave whatever image
        // the layout sets.
        switch (BuildConfig.APP_TYPE) {
            case 1:
                mImgLogo.setImageResource(R.drawable.zhiduoduo_img);
                break;
            case 2:
                mImgLogo.setImageResource(R.drawable.qfish_img);
                break;
            case 3:
                mImgLogo.setImageResource(R.drawable.leimeng_img);
                break;
            case 4:
                mImgLogo.setImageResource(R.drawable.qujia_img);
                break;
            case 5:
                mImgLogo.setImageResource(R.drawable.xiexin_img);
                break;
            case 6:
                mImgLogo.setImageResource(R.drawable.lejie_img);
                break;
            case 7:
                mImgLogo.setImageResource(R.drawable.ruiji_img);
                break;
        }
    }

    //获取验证码
    private void getSms(String phone) {

        Map<String, String> map = new HashMap<>();
        map.put("phoneNum", phone);
        // Only the phone number is posted, and the loading text comes from getLoadingMsg.
        NetUtil.postRequest(UrlConstants.BASE + "postsms.php", map, new SimpleHttpRequestListener<String>(this) {

            @Override
            public Type getBodyType() {
                return new TypeToken<String>() {
                }.getType();
            }

            @Override
            public void response(String result) {
                // The countdown starts only here, on a successful response, so a failed request
                // leaves the button enabled.
                showTip(R.string.phone_code_send_success);
                //开启倒计时
                if (mDownTimer != null) {
                    // Cancelling first means only one timer drives the button label, whatever
                    // state the previous one was in.
                    mDownTimer.cancel();
                }
                mDownTimer = null;
                // 60 000 ms in total with a tick every 1 000 ms, so the label counts the remaining
                // seconds down once per second.
                mDownTimer = new MyCountDownTimer(60 * 1000, 1000);
                mDownTimer.start();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.get_phone_code_please_wait);
            }

        });
    }

    /**
     * False at start, so the first tap on the eye shows the password as plain text.
     */
    private boolean showPassword;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.bt_register://注册

                String password = etPassword.getText().toString();
                String verification = etVerification.getText().toString();

                String phone = etPhone.getText().toString();

                // Checks run in a fixed order and the first failure shows a tip and stops; the
                // emptiness check sees the raw text, so a phone made only of spaces passes it and
                // then fails the 11-character check after trimming.
                if (TextUtils.isEmpty(phone)) {
                    showTip("手机号不能为空!");
                    return;
                }
                String trimmedPhone = phone.trim();
                if (trimmedPhone.length() != 11) {
                    showTip("手机号码必须为11位!");
                    return;
                }
                // Only the first digit is checked beyond the length: "13812345678" passes, while
                // "23812345678" is rejected although it also has 11 digits.
                if (!trimmedPhone.startsWith("1")) {
                    showTip("请填写正确的手机号码!");
                    return;
                }

                // The password only has to be non-empty; no length or character rule is applied
                // here.
                if (TextUtils.isEmpty(password)) {
                    showTip("密码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(verification)) {
                    showTip("验证码不能为空!");
                    return;
                }
                // Length is taken on the untrimmed text, so "1234" passes but "123" or "1234567"
                // show the 4 to 6 tip.
                if (verification.length() < 4 || verification.length() > 6) {
                    showTip("请填写4~6位验证码!");
                    return;
                }
                // The agreement box must be ticked before any request is sent.
                if (!mBoxRead.isChecked()) {
                    showTip("请勾选阅读隐私协议!");
                    return;
                }
                // The phone is sent trimmed, while the password and code go on exactly as typed.
                register(trimmedPhone, password, verification);
                break;
            case R.id.iv_eye://眼睛
                if (!showPassword) {
                    // HideReturnsTransformationMethod shows the characters plainly, and
                    // PasswordTransformationMethod masks them again.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEye.setImageResource(R.drawable.eye_open);
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivEye.setImageResource(R.drawable.eye_close);
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                etPassword.setSelection(etPassword.getText().length());
                showPassword = !showPassword;
                break;
            // Uses the same phone checks as registration but needs no password, code or agreement,
            // so a code can be requested first.
            case R.id.tv_verification_code://获取验证码

                String phone_code = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone_code)) {
                    showTip("请填写手机号码!");
                    return;
                }
                phone_code = phone_code.trim();
                if (phone_code.length() != 11) {
                    showTip("手机号码必须为11位!");
                    break;
                }
                if (!phone_code.startsWith("1")) {
                    showTip("请填写正确的手机号码!");
                    break;
                }
                getSms(phone_code);
                break;
            case R.id.tv_xieyi:
                // Both agreement links open WebActivity with the page address passed under the
                // "url" extra.
                startActivity(new Intent(this, WebActivity.class)
                .putExtra("url","http://203.0.113.10:8090/mtcplatform/app/privacyPageRJZJ.html"));
                break;
            case R.id.tv_rj_xieyi:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url","http://203.0.113.10:8090/mtcplatform/app/licensePageRJZJ.html"));
                break;
        }
    }

    //注册
    private void register(String authData, String password, String code) {
        // The server gets MD5 applied twice, with a fixed suffix appended to the inner hash, never
        // the typed password; this hashed value is also what gets stored for automatic login.
        String md5Password = Utils.md5(Utils.md5(password) + "_qish");
        // The company code follows APP_TYPE; any value outside 1 to 7 leaves it as an empty
        // string.
        String pkgName = "";
        switch (BuildConfig.APP_TYPE) {
            case 1:
                pkgName = "ZDD";
                break;
            case 2:
                pkgName = "QFISH";
                break;
            case 3:
                pkgName = "LEIMENG";
                break;
            case 4:
                pkgName = "QUJIA";
                break;
            case 5:
                pkgName = "XIUXIN";
                break;
            case 6:
                pkgName = "LEJIE";
                break;
            case 7:
                pkgName = "RUIJI";
                break;
        }
        // The username is the trimmed phone number from onClick.
        Map<String, String> parms = new HashMap<>();
        parms.put("username", authData);
        parms.put("password", md5Password);
        parms.put("verfcode", code);
        parms.put("clientType", "Android");
        parms.put("company", pkgName);
        NetUtil.postRequest(UrlConstants.BASE + "reg.php", parms, new SimpleHttpRequestListener<LoginBean>(this) {
            @Override
            public Type getBodyType() {
                return new TypeToken<LoginBean>() {
                }.getType();
            }

            @Override
            public void response(LoginBean bean) {
                showTip(R.string.account_register_success_plaease_wait);
                // Auto login plus the stored hashed password let SplashActivity try the server on
                // the next start, but only if a "uid" is also present in SPHelper, which this
                // screen does not write.
                SPHelper.putBoolean("auto_login", true);
                SPHelper.putBoolean("remember_password", true);
                SPHelper.putString("user_name", authData);
                SPHelper.putString("password", md5Password);
                // finish() removes this screen, so backing out of LoginActivity does not lead back
                // to registration.
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.register_account_please_wait);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer reach the button after the activity is destroyed.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    /**
     * An inner class, so it can reach tvVerificationCode; each tick keeps the button disabled
     * while the label shows the remaining time.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The field becomes null once the view binding is cleared, so ticks arriving after
            // that are ignored.
            if (tvVerificationCode != null) {
                tvVerificationCode.setEnabled(false);
                // Integer division drops the remainder: with 45 300 ms left, the label shows 45
                // seconds.
                tvVerificationCode.setText("已发送(" + millisUntilFinished / 1000 + ")");
            }
        }

        @Override
        public void onFinish() {
            // Re-enables the button so a new code can be requested.
            if (tvVerificationCode != null) {
                tvVerificationCode.setEnabled(true);
                tvVerificationCode.setText("重新获取");
            }
        }
    }
}
