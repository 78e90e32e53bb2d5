/*
 * Gives every screen one startup order: inflate the subclass's layout, bind its annotated view
 * fields, then call initData, so initData can use those fields.
 */
package com.lannero.zddzn.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutResId());
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getContentLayoutResId();

    protected abstract void initData();

    public void setTittleText(String title) {
        setTitle(title);
    }

    /**
     * Shows msg as a short toast; SimpleHttpRequestListener routes request error messages here.
     */
    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showTip(int resId) {
        showTip(getString(resId));
    }
}
