/*
 * Callback contract driven by NetUtil: start runs on the calling thread before the request, then
 * exactly one of response or error runs on the main thread, then complete. Built with an activity,
 * it shows a progress dialog from start to complete and toasts errors; built without one, it only
 * logs them.
 */
package com.lannero.zddzn.base;

import android.app.ProgressDialog;

import com.lannero.zddzn.utils.LogUtil;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Type;

/**
 * 网络请求回调. 传入界面时, 请求期间显示加载框, 出错时提示错误信息.
 */
public abstract class SimpleHttpRequestListener<T> {

    private BaseActivity mActivity;
    private ProgressDialog mLoadingDialog;

    public SimpleHttpRequestListener() {
    }

    public SimpleHttpRequestListener(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * 返回数据类型, String 时原样返回
     */
    public abstract Type getBodyType();

    public abstract void response(T response);

    public String getLoadingMsg() {
        return "加载中…";
    }

    public HttpHeaders getHeader() {
        return null;
    }

    /**
     * 请求开始
     */
    public void start() {
        // A finishing activity gets no dialog, leaving complete nothing to dismiss.
        if (mActivity != null && !mActivity.isFinishing()) {
            mLoadingDialog = ProgressDialog.show(mActivity, null, getLoadingMsg());
        }
    }

    public void error(int errId, String msg) {
        LogUtil.e("request error " + errId + ": " + msg);
        if (mActivity != null) {
            mActivity.showTip(msg);
        }
    }

    /**
     * 请求结束, 成功失败都会调用
     */
    public void complete() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
