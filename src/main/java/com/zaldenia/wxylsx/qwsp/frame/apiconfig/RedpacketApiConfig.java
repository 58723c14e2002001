/*
 * Declares no members; only the implicit default constructor exists.
 */
package com.zaldenia.wxylsx.qwsp.frame.apiconfig;

public class RedpacketApiConfig {
}
