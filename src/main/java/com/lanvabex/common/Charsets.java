/*
 * Gives the platform's US-ASCII charset one shared name within the package.
 */
package com.lanvabex.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets {

    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
