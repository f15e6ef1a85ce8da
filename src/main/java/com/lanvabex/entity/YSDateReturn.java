package com.lanvabex.entity;

import java.io.Serializable;

/**
 * The user's Ezviz access token as the server returns it with the login.
 */
public class YSDateReturn implements Serializable {

    private String accessToken;
    private Long expireTime;
}
