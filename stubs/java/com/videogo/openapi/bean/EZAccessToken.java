/*
 * Stand-in for the Ezviz Open SDK's com.videogo.openapi.bean.EZAccessToken: the account's access
 * token as EZOpenSDK.getEZAccessToken() hands it out.
 */
package com.videogo.openapi.bean;

public class EZAccessToken {

    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
