/*
 * Holds the server endpoint strings the app uses, as constants in an interface so any class can
 * read them without an instance. Apart from DOWNLOAD_PATH and a few absolute addresses, each entry
 * is a relative path of the form wx/index.php?a= followed by an action name. These relative
 * entries pick an action on one server script and only become full addresses once joined to a host
 * root such as BASE_URL. Besides BASE_URL, four entries are already absolute: NEWS, DOWNLOAD_URL,
 * URL and HUODONG. These four need no prefix. The interface holds no mutable state and needs no
 * call order.
 */
package com.tordafen.customer.http;

/**
 * Fields of an interface are implicitly public, static and final, so the explicit modifiers change
 * nothing and no class has to implement the interface to read them.
 */
public interface AppUrl {


    /**
     * The host root ends in a slash and the relative entries do not start with one, so plain
     * concatenation works. Appending LOGIN_REG yields the root followed by
     * wx/index.php?a=app_user_login, with no doubled or missing slash.
     */
    public static final String BASE_URL = "https://www.coachbooking.example/";



    //******************************************登录注册部分*****************************************//
    //手机注册
      public static final String PHONE_REG = "wx/index.php?a=app_shoujiregist";

      //微信注册
      public static final String WEIXIN = "wx/index.php?a=app_oauth2";

      //登录
      public static final String LOGIN_REG = "wx/index.php?a=app_user_login";

      //注册
      public static final String REG = "wx/index.php?a=app_user_reg";

      //车队列表
      public static final String TEAM = "wx/index.php?a=app_cyyc";

      //司机商品列表
      public static final String SHOPDRIVER1 = "wx/index.php?a=app_shangping";

      //******************************************登录注册部分*****************************************//

      //修改密码

      public static final String UPDATAPWD = "wx/index.php?a=app_user_resetpwd";
      //*****************************************下单页面******************************************//
      //租车页面
      public static final String ORDER = "wx/index.php?a=app_order";

    //租车下单编辑页面
    public static final String ORDER3 = "wx/index.php?a=app_fporder";

      //空的租车类型列表
      public static final String FREEDAY = "wx/index.php?a=app_kongche_list";
      //空的租车下单页面
      public static final String ORDER2 = "wx/index.php?a=app_order_kc_2_0";
      //零单下单后跳转支付页面
      public static final String CKBJ = "wx/index.php?a=app_lcmx_baojia_list_1";
      //ckbj查看报价页面待支付进入的接口
      public static final String CKBJ2 = "wx/index.php?a=app_order_zhifu";
      /**
       * 司机资格审核功能
       */
      //判断身份
      public static final String SHIMING = "wx/index.php?a=app_e_account";
      //获取签署合同url
    public static final String QRQSHT = "wx/index.php?a=app_e_sign";
    //获取查询司机合同接口
    public static final String HETONGLIST = "wx/index.php?a=app_e_files_pdf";
    public static final String FREERIDE_REG = "wx/index.php?a=app_sfcgo";


      //*****************************************行程******************************************//
      //个人行程列表
      public static final String ORSER_LIST = "wx/index.php?a=app_lcmx_order_list";

      //看详细报价页面
      public static final String BJXQ = "wx/index.php?a=app_lcmx_baojia_show";
      //查看发票页面
      public static final String SEEOFFE= "wx/index.php?a=app_lcmx_order_show";
      //获取车队列表信息
      public static final String FLEET_REG = "wx/index.php?a=app_lcmx_cdxx_list";
      //获取车队详细信息
      public static final String FLEET_DETAILS_REG = "wx/index.php?a=app_lcmx_cdxx_show";
      /**
       * Holds the same action string as FREEDAY, so both constants reach the same server action.
       */
      public static final String PALNNEBUS_REG = "wx/index.php?a=app_kongche_list";
      //租车行程取消订单
      public static final String QUXIAOORDER = "wx/index.php?a=app_cancelorder";
      //租车行程提交发票信息
      public static final String OKORDER = "wx/index.php?a=app_fporder_post";

      public static final String DRIVERPAY = "wx/index.php?a=app_order_zhifu_4";

      //******************************************个人页面***********************************//

      //个人页面查看个人资料
      public static final String DATA = "wx/index.php?a=app_gerenziliao";

      public static final String QHT= "wx/index.php?a=app_zfym_shuju";

      //个人页面车辆位置映射页面
      public static final String SHOWCAR= "wx/index.php?a=app_cd_car_show";
      //获取空车类型 列表信息
      public static final String EMPTYCARLIST = "wx/index.php?a=app_emptyCar_list";

      //个人页面录入企业账户信息
      public static final String QYDZ = "wx/index.php?a=app_qydz";

      public static final String MISSPRICE = "wx/index.php?a=app_tn_return";

      public static final String MISSORDER = "wx/index.php?a=app_tn_cancel";

      //个人页面评论列表
      public static final String PINGLUN = "wx/index.php?a=app_comment_list";


      /**
       * Absolute, with http rather than the https of BASE_URL. It ends in a slash, so a file name
       * appended to it lands under the wx/pdf/ directory.
       */
      public static final String DOWNLOAD_URL = "http://www.coachbooking.example/wx/pdf/";

      /**
       * Its value is its own name, not an address or a path.
       */
      public static final String DOWNLOAD_PATH = "DOWNLOAD_PATH";
      //个人页面优惠券和可用优惠券
      public static final String COUPONLIST = "wx/index.php?a=app_coupon_list";
      //可用优惠券
      public static final String KEYONGCOUPON = "wx/index.php?a=app_coupon_post";

      //*****************************************购买页面**************************************//
      //地址表
      public static final String BUYADDRESS = "wx/index.php?a=app_shop_add";



      //     ********************************************首页地址*****************************************

    public static final String HOME = "wx/index.php?a=app_carousel";

    //热点图片地址
    public static final String ADDIALOG = "wx/index.php?a=app_activity";
    //新闻网站
    public static final String NEWS = "http://www.coachbooking.example/wx/index.php?p=app_news_nrtt&class=3";
    //签到
    public static final String QIANDAO = "wx/index.php?a=app_every_day_sign";
    //签到历史
    public static final String QIANDAOHISTORY = "wx/index.php?a=app_cowbi_history";
    public static final String LJYD = "wx/index.php?a=app_back_post";

    //消息推送接口
    public static final String MESSAGE_PUSH = "wx/index.php?a=app_push_list";

    //********************************************火车票*****************************************
    public static final String TRAINLIST = "wx/index.php?a=app_tn_search";

    public static final String YUDINGTRAIN = "wx/index.php?a=app_tn_book";

    public static final String TRAINORDER = "wx/index.php?a=app_tn_train_orderList";

    //12306验证
    public static final String YANZHENG12306 = "wx/index.php?a=app_tn_syncCheck12306Account";

    //*********************************************个人相关*****************************************

    public static final String TOUXIANG = "wx/index.php?a=app_uploads_img";

    /**
     * Same action string as ADDIALOG.
     */
    public static final  String HUODONGLIST = "wx/index.php?a=app_activity";
    /**
     * Same host as BASE_URL but with http instead of https, and used as an absolute address.
     */
    public static final  String URL = "http://www.coachbooking.example/";

    /**
     * A complete address whose whole query, including the user_id value, is fixed in the constant,
     * so it needs no host prefix.
     */
    public static final String HUODONG="http://www.coachbooking.example/manage1/index.php/admin/Tq/index/laiyuan/1?user_id=166";

}
