/*
 * Opens the shared preference store at app start, before any activity touches it.
 */
package com.lannero.zddzn;

import android.app.Application;

import com.lannero.zddzn.utils.SPHelper;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPHelper.init(this);
    }
}
