/*
 * Signs a user in: checks the fields, hashes the password, posts it to login.php, and on success
 * stores the session, starts the MQTT connection and replaces itself with MainActivity. When
 * remember_password is set, the fields are prefilled with the stored name and stored hash, which
 * login then sends unchanged. The listener holds this activity, so errors appear as toasts.
 */
package com.lannero.zddzn.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.MainActivity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.LoginBean;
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
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.login;
    }

    @Override
    protected void initData() {
        setTittleText("登录");
        // An optional "title" extra is shown as a toast, not as the screen title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            showTip(title);
        }
        if (SPHelper.getBoolean("remember_password", false)) {
            etPhone.setText(SPHelper.getString("user_name", ""));
            etPassword.setText(SPHelper.getString("password", ""));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login://登录
                // Only the phone is trimmed: a space-only phone fails the check, while a
                // space-only password passes and is hashed.
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showTip("手机号不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showTip("密码不能为空!");
                    return;
                }
                login(phone, password);
                break;
            case R.id.tv_register://注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    //登录
    private void login(String userName, String password) {
        //记住的密码已是加密后的,原样发送;旧版保存的明文密码仍需加密
        String saved = SPHelper.getString("password", "");
        // The hash is md5 of the md5 hex plus "_qish". For example, typed "pw123456" with the same
        // plaintext saved fails the 32-hex test, so it is hashed.
        String md5Password = password.equals(saved) && saved.matches("[0-9a-f]{32}") ? password : Utils.md5(Utils.md5(password) + "_qish");
        Map<String, String> parms = new HashMap<>();
        parms.put("username", userName);
        parms.put("password", md5Password);
        parms.put("clientType", "Android");
        NetUtil.postRequest(UrlConstants.BASE + "login.php", parms, new SimpleHttpRequestListener<LoginBean>(this) {
            @Override
            public Type getBodyType() {
                return new TypeToken<LoginBean>() {
                }.getType();
            }

            @Override
            public void response(LoginBean bean) {
                // uid is stored before connectMqtt because the connect thread builds the MQTT
                // client id from it, and apply() updates the in-memory value at once. The stored
                // password is the hash, so a prefilled login passes it through.
                SPHelper.putString("uid", bean.getUid());
                SPHelper.putString("token", bean.getToken());
                SPHelper.putString("user_name", userName);
                SPHelper.putString("password", md5Password);
                MqttHelper.getInstance().connectMqtt();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public String getLoadingMsg() {
                return "正在登录,请稍候…";
            }
        });
    }
}
