/*
 * Keeps one process-wide MQTT client for the broker in UrlConstants.MQTT. Each connectMqtt call
 * starts a thread, and connect is synchronized on the instance, so overlapping attempts run in
 * turn and later ones return once a client is connected.
 */
package com.lannero.zddzn.utils;

import com.lannero.zddzn.constant.UrlConstants;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * MQTT连接
 */
public class MqttHelper {

    private static MqttHelper sInstance;

    private MqttClient mClient;

    public static synchronized MqttHelper getInstance() {
        if (sInstance == null) {
            sInstance = new MqttHelper();
        }
        return sInstance;
    }

    /**
     * 在后台线程连接服务器, 失败只记录日志
     */
    public void connectMqtt() {
        new Thread(this::connect, "mqtt-connect").start();
    }

    private synchronized void connect() {
        if (mClient != null && mClient.isConnected()) {
            return;
        }
        try {
            // The client id is "android_" plus the stored uid; mClient changes only after a
            // successful connect, so a failure keeps the previous value.
            MqttClient client = new MqttClient(UrlConstants.MQTT, "android_" + SPHelper.getString("uid", ""), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            client.connect(options);
            mClient = client;
            LogUtil.d("MQTT connected: " + UrlConstants.MQTT);
        } catch (MqttException e) {
            LogUtil.e("MQTT connect failed: " + e);
        }
    }
}
