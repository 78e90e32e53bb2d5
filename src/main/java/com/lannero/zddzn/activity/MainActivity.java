package com.lannero.zddzn.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;

import java.util.HashMap;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        setTittleText(getString(R.string.app_name));
        //检查更新
        NetUtil.getRequest(UrlConstants.BASE + "version.php", new HashMap<>(), new MainActivity$19(this));
    }

    /**
     * 新版本提示, 确定后打开下载地址
     */
    void showNewVersionDialog(String url) {
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("有新版本可以更新,是否前往下载?")
                .setPositiveButton("立即更新", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
