/*
 * Catalogues every supported device category and device model as enum constants. Each constant
 * holds a category id, a parent category id, a numeric type code, Android resource ids for icon,
 * title, description, button text and guide image, a display name, an optional online guide
 * address, and two flags. The constants form a two-level tree: top-level categories have parent id
 * -1, and each device constant points at its category through the category id it reads from an
 * earlier constant. Category ids are built in declaration order, so each constant's id equals its
 * ordinal, from 0 for SMART_GATE to 60 for COLOR_LIGHT. getAllCategoryList returns a fresh ordered
 * list of most constants, and isCanDevice classifies a raw type code against a fixed set of codes.
 */
package com.lannero.zddzn.enums;

import com.lannero.zddzn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型
 */

public enum DeviceTypeEnum {

    /**
     * Root of the id chain: its category id is fixed at 0, and every later constant takes the
     * previous constant's id plus one. Inserting, removing or moving a constant therefore
     * renumbers every constant after it, along with every parent id that points at a later
     * category. Type code 1 is this entry's own device code and is separate from its category id.
     */
    SMART_GATE(0, -1,
            1,
            R.drawable.title_interaction, R.string.smart_gate_title, "智能网关",
            -1,
            -1, -1,
            null, true, true
    ),


    /**
     * Reading SMART_GATE.getCategoryId() here works because enum constants are built in
     * declaration order, so SMART_GATE already exists. Naming a constant declared further down
     * would be an illegal forward reference. The result is 0 + 1 = 1.
     */
    SCENE_PANNEL(SMART_GATE.getCategoryId() + 1, -1, 5,
            R.drawable.panel, R.string.scene_pannel_title, "智能中控",
            -1, -1, -1,
            null, true, true
    ),


    /**
     * Category id 2 with type code 12. Category ids and type codes are separate number spaces, so
     * code that matches on one must not be handed the other.
     */
    SMART_POWER(SCENE_PANNEL.getCategoryId() + 1, -1, 12, R.drawable.type_power, R.string.smart_power_title, "智能开关",
            -1,
            -1, -1,
            null, true, true
    ),


    SMART_SWITCH(SMART_POWER.getCategoryId() + 1, -1, 13, R.drawable.swith_pannel, R.string.smart_switch_title, "智能插座",
            -1,
            -1, -1,
            null, true, true
    ),


    /**
     * Category id 4, which PUSH_PANNEL directly below takes as its parent.
     */
    CUR_PANNEL(SMART_SWITCH.getCategoryId() + 1, -1, 24,
            R.drawable.title_curtain, R.string.cur_pannel_title, "门窗遮阳",
            -1,
            -1, -1,
            null, true, true
    ),

    /**
     * Unlike its neighbours, this entry has parent CUR_PANNEL (4) instead of -1, and both of its
     * flags are false. Its type code 53 is in the isCanDevice set, but the entry is left out of
     * getAllCategoryList. It takes category id 5, which pushes SMART_DOOR to 6.
     */
    PUSH_PANNEL(CUR_PANNEL.getCategoryId() + 1, CUR_PANNEL.getCategoryId(), 53,
            R.drawable.title_curtain, R.string.push_pannel_title, "推窗器面板(CAN)",
            -1,
            -1, -1,
            null, false, false
    ),


    SMART_DOOR(PUSH_PANNEL.getCategoryId() + 1, -1, 28, R.drawable.type_smart_door, R.string.smart_door_title, "智能门锁",
            -1,
            -1, -1,
            null, true, true
    ),


    CAMERA(SMART_DOOR.getCategoryId() + 1, -1, 29, R.drawable.type_camera, R.string.camera_title, "视频监控",
            -1,
            -1, -1,
            null, true, true
    ),


    SECURITY(CAMERA.getCategoryId() + 1, -1, 30, R.drawable.type_security, R.string.security_title, "安防消防",
            -1,
            -1, -1,
            null, true, true
    ),


    ENVIROMENT(SECURITY.getCategoryId() + 1, -1, 31, R.drawable.type_enviroment, R.string.enviroment_title, "环境监测",
            -1,
            -1, -1,
            null, true, true
    ),


    /**
     * Category id 10. Both flags are false here, while CAN_CLOSE_HANDLE further down names this
     * category as its parent. The flags are set by hand for each constant and are not derived from
     * parent links.
     */
    CLOTHES_HANGER(ENVIROMENT.getCategoryId() + 1, -1, 51,
            R.drawable.type_clothes_hander, R.string.clothes_hanger_title, "晾衣架",
            -1,
            -1, -1,
            null, false, false
    ),


    HVAC_COMFORT(CLOTHES_HANGER.getCategoryId() + 1, -1, 54, R.drawable.type_hvac
            , R.string.havc_comfort_title,
            "暖通舒适",
            -1,
            -1, -1,
            null, true, true
    ),


    /**
     * Last of the first thirteen constants, with category id 12. The device constants that follow
     * start at 13 with CAN_PANNEL_WIFI and count up to 60 with COLOR_LIGHT. Each of them passes
     * the id of one of the first thirteen constants as its parent.
     */
    SMART_LIGHT(HVAC_COMFORT.getCategoryId() + 1, -1, 59, R.drawable.type_smart_light, R.string.smart_light_title, "智能照明",
            -1,
            -1, -1,
            null, true, true
    ),

    //CAN无线网关(CAN)
    CAN_PANNEL_WIFI(SMART_LIGHT.getCategoryId() + 1, SMART_GATE.getCategoryId(),
            2, R.drawable.gateway, R.string.can_pannel_wifi_title,
            "无线网关(CAN)", R.string.can_pannel_wifi,
            R.string.can_pannel_wifi_btn,
            R.drawable.can_gateway,
            null, false, true
    ),

    //CAN有线网关(CAN)
    CAN_PANNEL_NETWORK(CAN_PANNEL_WIFI.getCategoryId() + 1, SMART_GATE.getCategoryId(),
            3, R.drawable.gateway, R.string.can_pannel_network_title,
            "有线网关(CAN)", R.string.can_pannel_network,
            R.string.can_pannel_network_btn,
            R.drawable.can_gateway_line,
            null, false, true
    ),

    //安防网关(ZigBee)
    ZIGBEE_DOOR(CAN_PANNEL_NETWORK.getCategoryId() + 1, SMART_GATE.getCategoryId(),
            4, R.drawable.znwg, R.string.zigbee_door_title,
            "安防网关(ZigBee)", R.string.zigbee_door,
            R.string.zigbee_door_btn,
            -1, "http://io.heimantech.com:8080/steps/device_gw2_zh.html",
            false, true
    ),


    //集中控制面板(K24)(CAN)
    CAN_PANNEL_K24(ZIGBEE_DOOR.getCategoryId() + 1, SCENE_PANNEL.getCategoryId(),
            6, R.drawable.router_k24, R.string.can_pannel_k24_title,
            "集中控制面板(K24)(CAN)", R.string.can_pannel_k24,
            -1,
            R.drawable.can_router_k24,
            null, false, true
    ),


    //集中控制面板(K60)(CAN)
    CAN_PANNEL_K60(CAN_PANNEL_K24.getCategoryId() + 1, SCENE_PANNEL.getCategoryId(),
            7, R.drawable.router_k60,
            R.string.can_pannel_k60_title,
            "集中控制面板(K60)(CAN)", R.string
            .can_pannel_k60,
            -1, R.drawable.can_router_k60, "",
            false, true
    ),


    //小情景面板(3按钮)(CAN)
    CAN_PANNEL_SMALL_THREE(CAN_PANNEL_K60.getCategoryId() + 1, SCENE_PANNEL.getCategoryId(),
            8, R.drawable.switch_3,
            R.string.can_pannel_small_three_title,
            "小情景面板(3按钮)(CAN)", R.string
            .can_pannel_small_three,
            -1, R.drawable.can_terminal_3, null,
            false, true
    ),


    //小情景面板(6按钮)(CAN)
    CAN_PANNEL_SMALL_SEX(CAN_PANNEL_SMALL_THREE.getCategoryId() + 1, SCENE_PANNEL.getCategoryId(),
            9, R.drawable.gateway,
            R.string.can_pannel_small_sex_title,
            "小情景面板(6按钮)(CAN)", R.string.can_pannel_small_sex,
            -1,
            R.drawable.can_gateway,
            null, false, true
    ),


    //智能红外遥控(ZigBee)
    ZIGBEE_INFRARED(CAN_PANNEL_SMALL_SEX.getCategoryId() + 1, SCENE_PANNEL.getCategoryId(),
            10, R.drawable.ws2irc,
            R.string.zigbee_infrared_title,
            "智能红外遥控(ZigBee)", R.string.zigbee_infrared,
            R.string.next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_irc_zh.html", false, true
    ),


    //智能情景开关(ZigBee)
    ZIGBEE_SMART_SCENE_SWITCH(ZIGBEE_INFRARED.getCategoryId() + 1, SCENE_PANNEL.getCategoryId
            (), 11, R.drawable.ws2irc,
            R.string.zigbee_smart_scene_switch_title,
            "智能情景开关(ZigBee)", R.string
            .zigbee_smart_scene_switch,
            R.string.next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_irc_zh.html", false, true
    ),


    //开关面板(1路)(CAN)
    CAN_PANNEL_ONE(ZIGBEE_SMART_SCENE_SWITCH.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            14, R.drawable.switch_1, R.string.can_pannel_one_title,
            "开关面板(1路)(CAN)", R.string.can_pannel_one,
            -1,
            R.drawable.can_terminal_1,
            null, false, true
    ),


    //开关面板(2路)(CAN)
    CAN_PANNEL_TWO(CAN_PANNEL_ONE.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            15, R.drawable.switch_2, R.string.can_pannel_two_title,
            "开关面板(2路)(CAN)", R.string.can_pannel_two,
            -1,
            R.drawable.can_terminal_2,
            null, false, true
    ),


    //开关面板(3路)(CAN)
    CAN_PANNEL_THREE(CAN_PANNEL_TWO.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            16, R.drawable.switch_3, R.string.can_pannel_three_title,
            "开关面板(3路)(CAN)", R.string.can_pannel_three,
            -1,
            R.drawable.can_terminal_3,
            null, false, true
    ),


    //开关面板(4路)(CAN)
    CAN_PANNEL_FOUR(CAN_PANNEL_THREE.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            17, R.drawable.switch_4, R.string.can_pannel_four_title,
            "开关面板(4路)(CAN)", R.string.can_pannel_four,
            -1,
            R.drawable.can_terminal_3,
            null, false, true
    ),


    //开关面板(1路)(ZigBee)
    ZIGBEE_PANNEL_ONE(CAN_PANNEL_FOUR.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            18, R.drawable.hs2swa1l, R.string.zigbee_pannel_one_title,
            "开关面板(1路)(ZigBee)", R.string.zigbee_pannel_one,
            R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_1sw_zh.html",
            false, true
    ),


    //开关面板(2路)(ZigBee)
    ZIGBEE_PANNEL_TWO(ZIGBEE_PANNEL_ONE.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            19, R.drawable.hs2swa2l, R.string.zigbee_pannel_two_title,
            "开关面板(2路)(ZigBee)", R.string.zigbee_pannel_two,
            R.string.next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_2sw_zh.html",
            false, true
    ),


    //开关面板(3路)(ZigBee)
    ZIGBEE_PANNEL_THREE(ZIGBEE_PANNEL_TWO.getCategoryId() + 1, SMART_POWER.getCategoryId(),
            20, R.drawable.hs2swa3l, R.string
            .zigbee_pannel_three_title,
            "开关面板(3路)(ZigBee)", R.string.zigbee_pannel_three,
            R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_3sw_zh.html",
            false, true
    ),


    //智能计量插座(ZigBee)
    ZIGBEE_METERING_SOCKET(ZIGBEE_PANNEL_THREE.getCategoryId() + 1, SMART_SWITCH.getCategoryId(),
            21, R.drawable.hs2sk, R.string.zigbee_metering_socket_title,
            "智能计量插座(ZigBee)", R.string.zigbee_metering_socket,
            R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_wifi_e_plug_zh.html",
            false, true
    ),


    //墙壁插座(ZigBee)
    ZIGBEE_WALL_SOCKET(ZIGBEE_METERING_SOCKET.getCategoryId() + 1, SMART_SWITCH.getCategoryId(),
            22, R.drawable.hs2esk, R.string.zigbee_wall_socket_title,
            "墙壁插座(ZigBee)", R.string
            .zigbee_wall_socket,
            R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_me_plug_zh.html",
            false, true
    ),


    //窗帘面板(1路)(CAN)
    CAN_PANNEL_CURTAINS_ONE(ZIGBEE_WALL_SOCKET.getCategoryId() + 1, CUR_PANNEL.getCategoryId(),
            25, R.drawable.curtain_1,
            R.string.can_pannel_curtains_one_title,
            "窗帘面板(1路)(CAN)", R.string
            .can_pannel_curtains_one,
            -1, R.drawable.can_curtain_1,
            null, false, true
    ),


    //窗帘面板(2路)(CAN)
    CAN_PANNEL_CURTAINS_TWO(CAN_PANNEL_CURTAINS_ONE.getCategoryId() + 1, CUR_PANNEL
            .getCategoryId(),
            26, R.drawable.curtain_2,
            R.string.can_pannel_curtains_two_title,
            "窗帘面板(2路)(CAN)", R.string
            .can_pannel_curtains_two,
            -1, R.drawable.can_curtain_2, null,
            false, true
    ),


    //投影幕布面板(CAN)
    CAN_PANNEL_PROJECTION(CAN_PANNEL_CURTAINS_TWO.getCategoryId() + 1, CUR_PANNEL.getCategoryId(),
            27, R.drawable.projector_1,
            R.string.can_pannel_projection_title,
            "投影幕布面板(CAN)", R.string
            .can_pannel_projection,
            -1, R.drawable.can_projector_1,
            null, false, true
    ),


    //指纹门锁(ZigBee)
    ZIGBEE_DOOR_LOCK(CAN_PANNEL_PROJECTION.getCategoryId() + 1, SMART_DOOR.getCategoryId(),
            32, R.drawable.zigbee_door, R.string.zigbee_door_lock_title,
            "指纹门锁(ZigBee)", -1,
            R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_idl_zh.html", false, true),


    //海康萤石摄像头C6C(网线\WIFI)
    CAMERA_WIFI_C6C(ZIGBEE_DOOR_LOCK.getCategoryId() + 1, CAMERA.getCategoryId(),
            33, R.drawable.camera_c6cn, -1,
            "海康萤石摄像头C6C(网线\\WIFI)", -1, -1
            , -1, null,
            false, true
    ),


    //海康萤石摄像头C6CN(网线\WIFI)
    CAMERA_WIFI_C6CN(CAMERA_WIFI_C6C.getCategoryId() + 1, CAMERA.getCategoryId(),
            34, R.drawable.camera_c6cn, -1,
            "海康萤石摄像头C6CN(网线\\WIFI)", -1, -1
            , -1, null,
            false, true
    ),


    //海康萤石摄像头C6(网线\WIFI)
    CAMERA_WIFI_C6(CAMERA_WIFI_C6CN.getCategoryId() + 1, CAMERA.getCategoryId(),
            35, R.drawable.camera_c6, -1,
            "海康萤石摄像头C6(网线\\WIFI)", -1, -1, -1, null,
            false, true
    ),


    //海康萤石摄像头C1HC(WIFI)
    CAMERA_WIFI_C1HC(CAMERA_WIFI_C6.getCategoryId() + 1, CAMERA.getCategoryId(),
            36, R.drawable.camera_c1hc, -1,
            "海康萤石摄像头C1HC(WIFI)", -1, -1, -1, null,
            false, true
    ),


    //海康萤石摄像头C6HC(WIFI)
    CAMERA_WIFI_C6HC(CAMERA_WIFI_C1HC.getCategoryId() + 1, CAMERA.getCategoryId(),
            37, R.drawable.camera_c6cn, -1,
            "海康萤石摄像头C6HC(WIFI)", -1, -1, -1, null,
            false, true
    ),


    //海康萤石摄像头C5SI(网线\WIFI)
    CAMERA_C5SI(CAMERA_WIFI_C6HC.getCategoryId() + 1, CAMERA.getCategoryId(),
            38, R.drawable.camera_c6cn, -1,
            "海康萤石摄像头C5SI(网线\\WIFI)", -1, -1, -1,
            null, false, true
    ),


    //海康萤石摄像头C3C(网线\WIFI)
    CAMERA_C3C(CAMERA_C5SI.getCategoryId() + 1, CAMERA.getCategoryId(),
            39, R.drawable.camera_c6cn, -1,
            "海康萤石摄像头C3C(网线\\WIFI)", -1, -1, -1, null, false,
            true
    ),


    //门磁探测器(ZigBee)
    ZIGBEE_DETECTOR_GATE(CAMERA_C3C.getCategoryId() + 1, SECURITY.getCategoryId(),
            40, R.drawable.hs1ds, R.string
            .zigbee_detector_gate_title,
            "门磁探测器(ZigBee)", -1, R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_door_zh.html",
            false, true
    ),


    //水侵传感器(ZigBee)
    ZIGBEE_DETECTOR_WATER(ZIGBEE_DETECTOR_GATE.getCategoryId() + 1, SECURITY.getCategoryId(),
            41, R.drawable.hws1wl, R.string.zigbee_detector_water_title,
            "水侵传感器(ZigBee)", -1, R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_water_zh.html",
            false, true
    ),


    //人体红外探测器(ZigBee)
    ZIGBEE_DETECTOR_PERSON_RED(ZIGBEE_DETECTOR_WATER.getCategoryId() + 1, SECURITY.getCategoryId
            (), 42,
            R.drawable.hs1ms, R.string
            .zigbee_detector_person_red_title,
            "人体红外探测器(ZigBee)", -1, R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_pir_zh.html",
            false, true
    ),


    //	烟雾报警器(ZigBee)
    ZIGBEE_ALARM_SMOKE(ZIGBEE_DETECTOR_PERSON_RED.getCategoryId() + 1, SECURITY.getCategoryId()
            , 43, R.drawable.hs1sa,
            R.string.zigbee_alarm_smoke_title,
            "烟雾报警器(ZigBee)", -1, R.string.next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_smorke_zh.html",
            false, true
    ),


    //可燃气体报警器(ZigBee)
    ZIGBEE_ALARM_EYE(ZIGBEE_ALARM_SMOKE.getCategoryId() + 1, SECURITY.getCategoryId()
            , 44, R.drawable.hs1cg,
            R.string.zigbee_alarm_eye_title,
            "可燃气体报警器(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_gas_zh.html",
            false, true
    ),


    //一氧化碳报警器(ZigBee)
    ZIGBEE_ALARM_CO(ZIGBEE_ALARM_EYE.getCategoryId() + 1, SECURITY.getCategoryId()
            , 45, R.drawable.hs1ca,
            R.string.zigbee_alarm_co_title,
            "一氧化碳报警器(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_co_zh.html",
            false, true
    ),


    //震动探测器(ZigBee)
    ZIGBEE_ALARM_VIRBRATOR(ZIGBEE_ALARM_CO.getCategoryId() + 1, SECURITY.getCategoryId(),
            46, R
            .drawable.hs1vs, R.string
            .zigbee_alarm_virbrator_title,
            "震动探测器(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_sc_zh.html",
            false, true
    ),


    //紧急按钮(ZigBee)
    ZIGBEE_ALARM_BUTTON(ZIGBEE_ALARM_VIRBRATOR.getCategoryId() + 1, SECURITY.getCategoryId(),
            47, R
            .drawable.hs1eb, R.string
            .zigbee_alarm_button_title,
            "紧急按钮(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_sos_zh.html",
            false, true
    ),


    //安防遥控(ZigBee)
    ZIGBEE_ALARM_SAFE(ZIGBEE_ALARM_BUTTON.getCategoryId() + 1, SECURITY.getCategoryId(),
            48, R
            .drawable.hs1rc, R.string
            .zigbee_alarm_safe_title,
            "安防遥控(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_sw_zh.html",
            false, true
    ),


    //声光报警器(ZigBee)
    ZIGBEE_ALARM_ROOM(ZIGBEE_ALARM_SAFE.getCategoryId() + 1, SECURITY.getCategoryId(),
            49, R
            .drawable.light_sound_alarm, R.string
            .zigbee_alarm_room_title,
            "声光报警器(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_light_alarm_zh.html",
            false, true
    ),


    //温湿度传感器(ZigBee)
    ZIGBEE_SENSOR_HUMIDITY(ZIGBEE_ALARM_ROOM.getCategoryId() + 1, ENVIROMENT.getCategoryId(),
            50, R.drawable.zigbee_wenshidu, R.string
            .zigbee_sensor_humidity_title,
            "温湿度传感器(ZigBee)", -1, R.string
            .next_button_txt, -1,
            "http://io.heimantech.com:8080/steps/device_temp_hum_zh.html",
            false, true
    ),


    //晾霸智能云电动晾衣架(CAN)
    CAN_CLOSE_HANDLE(ZIGBEE_SENSOR_HUMIDITY.getCategoryId() + 1, CLOTHES_HANGER.getCategoryId()
            , 52, R.drawable.liangyijia, R.string
            .can_close_handle_brand_title,
            "晾霸智能云电动晾衣架(CAN)", -1, -1,
            R.drawable.can_terminal_2, null, false,
            true
    ),


    //中央空调面板(CAN-485集控器)
    CENTER_AIR_CONDITION_PANNEL(CAN_CLOSE_HANDLE.getCategoryId() + 1, HVAC_COMFORT.getCategoryId
            (), 55, R.drawable
            .can_485_panel, R.string
            .can_center_air_condition_pannel_title,
            "CAN-485面板(中央空调集控器)", R.string.can_pannel_one,
            -1, R.drawable.can_terminal_1,
            null, false, true
    ),


    //空调线控面板(CAN-485)
    AIR_LINE_CONDITION_PANNEL(CENTER_AIR_CONDITION_PANNEL.getCategoryId() + 1, HVAC_COMFORT
            .getCategoryId
                    (), 56, R.drawable
            .can_485_panel, R.string
            .can_air_line_condition_pannel_title,
            "CAN-485面板(空调线控器)", R.string.can_pannel_one,
            -1, R.drawable.can_terminal_1,
            null, false, true
    ),


    //新风控制器(CAN-485面板)
    AIR_CLOUD_CONDITION_PANNEL(AIR_LINE_CONDITION_PANNEL.getCategoryId() + 1, HVAC_COMFORT
            .getCategoryId(), 57, R
            .drawable.can_485_panel, R.string
            .can_air_cloud_condition_pannel_title,
            "CAN-485面板(新风控制器)", R.string.can_pannel_one
            , -1, R.drawable.can_terminal_1,
            null, false, true
    ),


    //地暖控制器(CAN-485面板)
    AIR_GRASS_CONDITION_PANNEL(AIR_CLOUD_CONDITION_PANNEL.getCategoryId() + 1, HVAC_COMFORT
            .getCategoryId
                    (), 58, R.drawable
            .can_485_panel, R.string
            .can_air_grass_condition_pannel_title,
            "CAN-485面板(地暖控制器)", R.string.can_pannel_one,
            -1, R.drawable.can_terminal_1,
            null, false, true
    ),


    //调光面板(CAN)
    AJUST_LIGHT_PANNEL(AIR_GRASS_CONDITION_PANNEL.getCategoryId() + 1, SMART_LIGHT.getCategoryId(
    ), 60, R
            .drawable.type_ajust_light, R.string
            .can_ajust_light_pannel_title,
            "调光面板(CAN)", R.string.can_pannel_three
            , -1, R.drawable.can_terminal_3,
            null, false, true
    ),


    //调色面板(CAN)  tyep：61
    AJUST_COLOR_PANNEL_LIGHT(AJUST_LIGHT_PANNEL.getCategoryId() + 1, SMART_LIGHT.getCategoryId(
    ), 61, R
            .drawable.type_ajust_color, R.string
            .can_ajust_color_title,
            "调色面板(CAN)",
            -1,
            -1, R.drawable.can_terminal_2,
            null, false, false
    ),

    // 彩灯  (ZigBee)  type：62
    COLOR_LIGHT(AJUST_COLOR_PANNEL_LIGHT.getCategoryId() + 1, SMART_LIGHT.getCategoryId(),
            62, R
                    .drawable.hs1rgb, R.string
                    .color_light_title,
            "彩灯(ZigBee)", -1,
            R.string.next_button_txt,
            -1,
            "http://io.heimantech.com:8080/steps/device_rgb_zh.html", false
            , true
    ),
    /**
     * This semicolon ends the constant list so that fields and methods can follow. In the device
     * constants above, -1 is passed for title, description, button text or guide image when the
     * entry has no such resource, and null is passed for the online guide when there is none. The
     * camera entries, for example, pass -1 for their title and for all three later resource ids,
     * and null for the address.
     */
    ;


    /**
     * Equals this constant's ordinal, because each id is the previous one plus one starting at 0.
     * Later constants read it as their parent id.
     */
    private int mCategoryId;//分类ID
    /**
     * Is -1 for each of the first thirteen constants except PUSH_PANNEL. Every other constant
     * holds the category id of one of those thirteen.
     */
    private int mParentCategoryId;//父分类ID
    /**
     * Distinct across all 61 constants and unrelated to the category id. For example,
     * CAN_PANNEL_ONE has type code 14 but category id 22. isCanDevice tests these codes.
     */
    private int mDeviceType;//设备类型
    private int mDeviceIcon;//设备Icon
    /**
     * Android string resource id, or -1 for the camera entries, which rely on mDeviceName alone.
     */
    private int mDeviceTitle;//设备标题
    private String mDeviceName;//设备名称
    /**
     * Like the two fields below it, holds -1 when the entry has no such resource. The four CAN-485
     * panels share the can_pannel_one description, and AJUST_LIGHT_PANNEL reuses can_pannel_three.
     */
    private int mDesc;//描述
    private int mBtnDesc;//按钮描述
    private int mGif;//指南图片
    /**
     * The ZigBee entries put an address here and pass -1 as mGif. Most other entries pass null.
     */
    private String mGifOnline;//在线指南地址
    /**
     * Fixed at construction and not computed from other constants' parent ids.
     */
    private boolean mHasChild;//有子集
    /**
     * False only for PUSH_PANNEL, CLOTHES_HANGER and AJUST_COLOR_PANNEL_LIGHT.
     */
    private boolean mHasRealize;//功能是否实现


    /**
     * Enum constructors are implicitly private. The arguments arrive in the order categoryId,
     * parentId, type, icon, title, name, desc, btnDesc, gif, gifOnline, hasChild, hasRealize, and
     * most of them are ints, so swapping two of them in a constant declaration still compiles.
     */
    private DeviceTypeEnum(int categoryId, int parentId, int type, int icon, int deviceTitle,
                           String name,
                           int desc, int btnDesc, int gif, String gifOnline, boolean
                                   hasChild, boolean hasRealize) {
        // Plain assignments with no checks, so a -1 or null passed in is stored as given.
        mCategoryId = categoryId;
        mParentCategoryId = parentId;
        mDeviceType = type;
        mDeviceIcon = icon;
        mDeviceTitle = deviceTitle;
        mDeviceName = name;
        mDesc = desc;
        mBtnDesc = btnDesc;
        mGif = gif;
        mGifOnline = gifOnline;
        mHasChild = hasChild;
        mHasRealize = hasRealize;
    }

    /**
     * 返回设备Code
     *
     * @return
     */
    public int getDeviceType() {
        // Returns the type code, which is the number isCanDevice expects, not the category id.
        return mDeviceType;
    }

    /**
     * 返回设备图标
     *
     * @return
     */
    public int getDeviceIcon() {
        return mDeviceIcon;
    }


    /**
     * 返回设备名称
     *
     * @return
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Android string resource id for the title, or -1 for every camera entry.
     */
    public int getDeviceTitle() {
        return mDeviceTitle;
    }

    /**
     * 返回设备介绍
     *
     * @return
     */
    public int getDesc() {
        // Is -1 for each of the first thirteen constants, each camera, and most ZigBee sensors and
        // alarms.
        return mDesc;
    }

    /**
     * 返回按钮描述
     *
     * @return
     */
    public int getBtnDesc() {
        // Most ZigBee entries return the shared next_button_txt resource. The two CAN gateway
        // entries and the ZigBee security gateway return their own button text. The remaining CAN
        // panels return -1.
        return mBtnDesc;
    }

    /**
     * 返回指南图片
     *
     * @return
     */
    public int getGif() {
        // Drawable id of a local guide image, set on most CAN device entries. It is -1 for the
        // categories, the cameras and the ZigBee entries.
        return mGif;
    }

    /**
     * 返回在线指南地址
     *
     * @return
     */
    public String getGifOnline() {
        // May be null, for example for every camera and most CAN entries.
        return mGifOnline;
    }


    /**
     * 返回分类ID
     *
     * @return
     */
    public int getCategoryId() {
        // Matches ordinal(). Use this value, not the type code, when matching against
        // getParentCategoryId.
        return mCategoryId;
    }


    /**
     * Returns -1 for a top-level category. Otherwise it returns the category id of the category
     * this entry sits under. For example, CAN_PANNEL_CURTAINS_ONE returns 4, which is the id of
     * CUR_PANNEL.
     */
    public int getParentCategoryId() {
        return mParentCategoryId;
    }

    /**
     * 是否有子集
     *
     * @return
     */
    public boolean isHasChild() {
        // Reports only the flag passed to the constructor, even when other constants name this one
        // as their parent.
        return mHasChild;
    }


    /**
     * Returns the last constructor flag unchanged, with no lookup of related constants.
     */
    public boolean isHasRealize() {
        return mHasRealize;
    }

    /**
     * 返回所有分类及设备
     *
     * @return
     */
    public static List<DeviceTypeEnum> getAllCategoryList() {
        // Builds a new list on every call through an anonymous ArrayList subclass whose instance
        // initializer runs the adds, so each caller gets its own list to change. Because the
        // method is static, the anonymous class holds no enclosing instance. The list holds 59 of
        // the 61 constants: it leaves out PUSH_PANNEL and ZIGBEE_SMART_SCENE_SWITCH. Its order
        // also differs from values() in places, so code that needs every constant or declaration
        // order cannot rely on it.
        return new ArrayList<DeviceTypeEnum>() {
            {
                // The twelve top-level categories come first, in declaration order, with
                // PUSH_PANNEL skipped.
                add(SMART_GATE);
                add(SCENE_PANNEL);
                add(SMART_POWER);
                add(SMART_SWITCH);
                add(CUR_PANNEL);
                add(SMART_DOOR);
                add(CAMERA);
                add(SECURITY);
                add(ENVIROMENT);
                add(CLOTHES_HANGER);
                add(HVAC_COMFORT);
                add(SMART_LIGHT);
                // Device entries start here. Each one's parent id names one of the categories
                // added above.
                add(CAN_PANNEL_WIFI);
                add(CAN_PANNEL_NETWORK);
                add(ZIGBEE_DOOR);
                add(CAN_PANNEL_K24);
                add(CAN_PANNEL_K60);
                add(CAN_PANNEL_SMALL_THREE);
                add(CAN_PANNEL_SMALL_SEX);
                // ZIGBEE_SMART_SCENE_SWITCH, declared right after this entry, is not added, so it
                // never appears in this list.
                add(ZIGBEE_INFRARED);
                add(CAN_PANNEL_ONE);
                add(CAN_PANNEL_TWO);
                add(CAN_PANNEL_THREE);
                add(CAN_PANNEL_FOUR);
                add(ZIGBEE_PANNEL_ONE);
                add(ZIGBEE_PANNEL_TWO);
                add(ZIGBEE_PANNEL_THREE);
                add(ZIGBEE_METERING_SOCKET);
                add(ZIGBEE_WALL_SOCKET);
                add(CAN_PANNEL_CURTAINS_ONE);
                add(CAN_PANNEL_CURTAINS_TWO);
                add(CAN_PANNEL_PROJECTION);
                add(ZIGBEE_DOOR_LOCK);
                // C6 is added ahead of C6C and C6CN although it is declared after them. Here the
                // list order does not follow category id.
                add(CAMERA_WIFI_C6);
                add(CAMERA_WIFI_C6C);
                add(CAMERA_WIFI_C6CN);
                add(CAMERA_WIFI_C1HC);
                add(CAMERA_WIFI_C6HC);
                add(CAMERA_C5SI);
                add(CAMERA_C3C);
                add(ZIGBEE_DETECTOR_GATE);
                add(ZIGBEE_DETECTOR_WATER);
                add(ZIGBEE_DETECTOR_PERSON_RED);
                add(ZIGBEE_ALARM_SMOKE);
                add(ZIGBEE_ALARM_EYE);
                add(ZIGBEE_ALARM_CO);
                add(ZIGBEE_ALARM_VIRBRATOR);
                add(ZIGBEE_ALARM_BUTTON);
                add(ZIGBEE_ALARM_SAFE);
                add(ZIGBEE_ALARM_ROOM);
                add(ZIGBEE_SENSOR_HUMIDITY);
                add(CAN_CLOSE_HANDLE);
                add(CENTER_AIR_CONDITION_PANNEL);
                add(AIR_LINE_CONDITION_PANNEL);
                add(AIR_CLOUD_CONDITION_PANNEL);
                add(AIR_GRASS_CONDITION_PANNEL);
                add(AJUST_LIGHT_PANNEL);
                add(AJUST_COLOR_PANNEL_LIGHT);
                // Last add. The list ends with COLOR_LIGHT, matching the end of the declarations.
                add(COLOR_LIGHT);

            }
        };
    }

    /**
     * 判断设备类型是否为CAN设备
     *
     * @return
     */
    public static boolean isCanDevice(int deviceType) {
        // Checks the raw type code against 21 codes written out as literals rather than read from
        // the constants. If a constant's type code changes, or a CAN device is added, this set is
        // not updated by itself. The set covers the CAN gateways and panels (2, 3, 6 to 9, 14 to
        // 17, 25 to 27), the clothes hanger 52, PUSH_PANNEL 53, the CAN-485 panels 55 to 58, and
        // the light panels 60 and 61. For example, 14 (CAN_PANNEL_ONE) gives true and 18
        // (ZIGBEE_PANNEL_ONE) gives false. CAN_PANNEL_ONE's category id 22 also gives false,
        // because 22 is a type code belonging to ZIGBEE_WALL_SOCKET.
        if (deviceType == 2 || deviceType == 3
                || deviceType == 6
                || deviceType == 7
                || deviceType == 8 || deviceType ==
                9
                || deviceType == 14
                || deviceType == 15 ||
                deviceType ==
                        16 || deviceType ==
                17 || deviceType ==
                25
                || deviceType == 26 || deviceType ==
                27 || deviceType == 52 ||
                deviceType == 53
                || deviceType == 55 || deviceType == 56
                || deviceType == 57
                || deviceType == 58 || deviceType ==
                60
                || deviceType == 61) {
            return true;
        } else {
            // Every code outside the set lands here, including negative values and the unused code
            // 23.
            return false;
        }
    }

}
