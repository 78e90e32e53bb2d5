/*
 * Gson fills uid and token by field name from login.php's JSON.
 */
package com.lannero.zddzn.bean.local;

public class LoginBean {

    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
