package com.lannero.zddzn.constant;

/**
 * 服务器地址: the system properties zddzn.server and zddzn.mqtt point them at another host.
 */
public class UrlConstants {

    public static final String BASE = System.getProperty("zddzn.server", "http://203.0.113.10/");

    public static final String MQTT = System.getProperty("zddzn.mqtt", "tcp://203.0.113.10:1883");
}
