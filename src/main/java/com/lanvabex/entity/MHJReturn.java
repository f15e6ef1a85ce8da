package com.lanvabex.entity;

/**
 * The server's reply envelope. AppUserManageV1 replies {"success", "code", "data"};
 * AppUserManageV2 replies {"Success", "Code", "Data"}. A nested object or array in Data is kept as
 * its JSON text.
 */
public class MHJReturn {

    private Boolean success;
    private Integer code;

    private Boolean Success;
    private String Data;

    public boolean getSuccess() {
        return success != null && success;
    }

    public Integer getCode() {
        return code;
    }

    public boolean getV2Success() {
        return Success != null && Success;
    }

    public String getV2Data() {
        return Data;
    }
}
