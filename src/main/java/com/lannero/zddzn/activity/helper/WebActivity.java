/*
 * Loads the page named by the "url" intent extra into the bound WebView.
 */
package com.lannero.zddzn.activity.helper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;

/**
 * 网页界面, 加载 url 参数的地址
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
