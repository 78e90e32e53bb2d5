/*
 * Maps each CAN device kind to a numeric type code, a drawable icon, a Chinese display name and a
 * light flag. The codes are not contiguous, and several kinds share an icon, so the icon alone
 * does not identify a kind.
 */
package com.lannero.zddzn.enums;

import com.lannero.zddzn.R;

public enum CanDeviceTypeEnum {
    /**
     * The codes run from -1 up to 240 with gaps. GATEWAY (0) and DEFAULT_GATEWAY (1) have the same
     * icon and name and differ only in code.
     */
    PANEL(-1,R.drawable.panel,"超级面板",false),
    GATEWAY(0,R.drawable.gateway, "CAN无线网关",false),
    DEFAULT_GATEWAY(1,R.drawable.gateway,"CAN无线网关",false),
    WIRED_GATEWAY(240,R.drawable.gateway,"有线网关",false),
    ROUTER_K24(2,R.drawable.route_24_selecter,"K24路由",false),
    ROUTER_K60(3,R.drawable.route_60_selecter,"K60路由",false),
    /**
     * The light flag is true only for the one- to four-way terminals, the curtains and the
     * projector.
     */
    TERMINAL_K3(4,R.drawable.switch_3,"三路终端",true),
    TERMINAL_K4(5,R.drawable.switch_4,"四路终端",true),
    TERMINAL_K1(6,R.drawable.switch_1,"一路终端",true),
    TERMINAL_K2(7,R.drawable.switch_2,"二路终端",true),
    CURTAIN_1(8,R.drawable.curtain_1,"1路窗帘",true),
    CURTAIN_2(9,R.drawable.curtain_2,"2路窗帘",true),
    PROJECTOR_1(10,R.drawable.projector_1,"1路投影",true),
    /**
     * This scene panel reuses the gateway icon, unlike the 3-way panel below it.
     */
    SINGLE_K6_GATEWAY(12,R.drawable.gateway, "6路独立场景面板",false),
    SINGLE_K3_GATEWAY(13,R.drawable.pannel_k3, "3路独立场景面板",false),
    CAN_485(65,R.drawable.can_485_panel,"CAN-485面板",false),
    AJUST_LIGHT_PANNEL(18,R.drawable.device_ajust_light,"调光面板",false),
    AJUST_COLOR_PANNEL(19,R.drawable.device_ajust_light,"调色面板",false);

    private int mType;
    private int mIcon;
    private String mName;
    private boolean mHasLight;

    /**
     * Each getter below returns one of these four values unchanged, as set here.
     */
    private CanDeviceTypeEnum(int type, int icon, String name,boolean hasLight) {
        this.mType = type;
        this.mIcon = icon;
        this.mName = name;
        this.mHasLight = hasLight;
    }

    public int getType() {
        return this.mType;
    }

    public int getIcon() {
        return this.mIcon;
    }

    public String getName() {
        return this.mName;
    }

    public boolean isHasLight() {
        return mHasLight;
    }
}
