package com.lanvabex.smart;

import java.io.Serializable;

/**
 * The product type of a panel.
 */
public class ReturnProducttypes implements Serializable {

    private String producttypeName;
    private String manufacturerName;
}
