package com.landania.tsb.liuanapp.utils.eventbus;

/**
 * Integer codes that tag messages sent through the app's event bus. Most run consecutively from
 * 1000 to 1033; CLOSE and TO_TESTDZK lie outside that range, and all values in this class differ.
 * A new code should take an unused number so it cannot be mistaken for an existing one.
 */
public class EventConfig {

    /**
     * First code of the consecutive block; each following constant adds one.
     */
    public static final int GETPHONENUM = 1000;
    public static final int UPDATEPERSONCENTERPHONE = 1001;
    public static final int PARAM_TORESET = 1002;
    public static final int PARAM_TOAPPOINT = 1003;
    public static final int PARAM_TODOCTOR = 1004;
    public static final int FRAGMENTTOACTIVITY_DOCTOR = 1005;
    public static final int TO_APPOINT = 1006;
    public static final int TO_ODERHISTORY = 1007;
    public static final int PARAM_TOHISTORY = 1008;
    public static final int FRAGMENTTOACTIVITY_HISTORY = 1009;
    public static final int FRAGMENTTOACTIVITY_VISIT = 1010;
    public static final int PARAM_TODETAIL = 1011;
    public static final int PARAM_TOSSDETAIL = 1012;
    public static final int PARAM_TODISCHARGED = 1013;
    public static final int TO_ZWSS = 1014;
    public static final int TO_ZPH = 1015;
    //业务指南
    public static final int TO_YWZN = 1016;
    //通知公告
    public static final int TO_TZGG = 1017;
    //政策法规
    public static final int TO_ZCFG = 1018;
    //人事考试查询
    public static final int TO_RSKSCX = 1019;
    //挂失
    public static final int TO_CARDLOSS = 1020;
    //解挂
    public static final int TO_CARDUNLOSS = 1021;
    //服务大厅
    public static final int TO_FW = 1022;
    public static final int TO_ZHSS = 1023;
    //新开电子卡
    public static final int TO_NEWDZK = 1024;
    //个人基本信息
    public static final int TO_GRJBXX = 1025;
    public static final int To_JGSY_YANGLAO = 1026;
    //档案查询
    public static final int TO_DACX = 1027;
    public static final int TO_WSZP = 1028;
    public static final int LOAD_URL = 1029;
    public static final int TO_JMYBJF = 1030;
    public static final int TO_YBZF = 1031;
    public static final int TO_ZGRZS = 1032;
    //服务大厅跳转web
    public static final int TO_WEB = 1033;


    /**
     * Uses 1, far below the 1000-based block, so it cannot be mistaken for any code in that block.
     */
    public static final int CLOSE = 1;

    /**
     * Set apart from the consecutive block at 8088.
     */
    public final static int TO_TESTDZK = 8088;

}
