package com.lanvabex.entity;

/**
 * The current user's login (stored by MHJConfig under "user_entity"); the password signs every
 * server request (MhjHttpTools).
 */
public class LoginEntity {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
