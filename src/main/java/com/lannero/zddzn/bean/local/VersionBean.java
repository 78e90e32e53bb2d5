/*
 * Gson fills these from version.php's JSON; an absent versionCode stays 0, so MainActivity offers
 * no update.
 */
package com.lannero.zddzn.bean.local;

public class VersionBean {

    private int versionCode;
    private String packageUrl;
    private String packageName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
