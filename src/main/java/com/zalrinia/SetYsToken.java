/*
 * Callback with one method, changeToken, that receives a token string.
 */
package com.zalrinia;

public interface SetYsToken {
    public void changeToken(String token);
}
