/*
 * Holds one token field that Gson fills from a JSON reply.
 */
package com.lannero.zddzn.bean.local;

public class UpdateTokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
