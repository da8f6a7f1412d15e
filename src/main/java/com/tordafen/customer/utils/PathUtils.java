/*
 * Holds the backend request addresses the app calls, as public static strings gathered in one
 * class. Each entry is built once, when the class is first initialized, by appending a controller
 * and action suffix after index.php to the shared base in Path. Callers read the fields directly,
 * so there is no lookup method and no state besides these strings. The concatenations run in
 * declaration order during static initialization, so the base must be declared before every entry
 * that uses it. A change of server belongs in the source, not in a runtime assignment.
 */
package com.tordafen.customer.utils;

/**
 * Serves only as a namespace: every member is a static String, none is final, and the class
 * declares no constructor, so Java supplies the default public one. Because the fields are
 * mutable, any code can replace one at runtime, and the new value is then seen by every later
 * reader in the same process.
 */
public class PathUtils {
	/**
	 * Base address shared by every other entry. It ends in a slash and each suffix starts with
	 * index.php without one, so plain concatenation yields a single separator. The derived fields
	 * copy this value into their own strings during class initialization, so assigning a new base
	 * afterwards leaves them all built on the old value; to switch servers, change this literal
	 * instead. It must stay above the fields that use it, because using it in an earlier field's
	 * initializer would be a compile-time illegal forward reference.
	 */
	public static String Path = "https://backend.example/";
	/**
	 * Shows how each entry forms: the base plus index.php/home/index/banners gives one complete
	 * string with a single slash between the base and the suffix, fixed once at class load.
	 * Segment casing, such as home versus Home in other entries, is passed through unchanged,
	 * since nothing in this class normalizes these strings. Each suffix must therefore be kept
	 * exactly as written.
	 */
	public static String bannerPath = Path + "index.php/home/index/banners";

	/**
	 * 业务购买指南
	 */
	public static String guide = Path + "index.php/Home/Guide/guide";

	/**
	 * 今日推荐
	 */
	public static String producer_recommend = Path + "index.php/Home/Index/producer_recommend";
	/** 一级分类**/
	public static String category_first=Path+"index.php/Home/Category/category_first";
	/** 二级分类 **/
	public static String category_second=Path+"index.php/Home/Category/category_second";

	/**
	 * 三级分类 别名：进入产品列表
	 */
	public static String price_list = Path + "index.php/home/Price/price_list";
	/**
	 * 产品详情
	 */
	public static String price_detail = Path
			+ "index.php/home/Price/product_price_detail";
	/**
	 * 生产商首页
	 */
	public static String producer_info = Path
			+ "index.php/Home/Index/producer_info";
	/**
	 * 生产商评论页面
	 */
	public static String producer_comments=Path+"index.php/Home/Index/producer_comments";
	/**
	 * 用户评论页面
	 */
	public static String user_comments=Path+"index.php/home/User/user_comments";
	/**
	 * 生产商信息筛选条件-省市列表
	 */
	public static String filter_condition_province = Path
			+ "index.php/home/Index/filter_condition_province";
	/**
	 * 登记资金范围
	 */
	public static String register_fund = Path
			+ "index.php/home/Index/register_fund";
	/**
	 * 业务快速筛选
	 */
	public static String idf = Path + "index.php/home/Index/idf";

	/**
	 * 选矿产品 质量选项
	 */
	public static String quality_idf = Path + "index.php/home/Index/quality_idf";
	/**
	 * 石材加工快速筛选
	 */
	public static String stone_idf = Path + "index.php/home/Index/stone_idf";
	/**
	 * 石材加工快速筛选 选项2
	 */
	public static String stone_idf_second = Path
			+ "index.php/home/Index/stone_idf_second";
	/**
	 * 节能工程快速筛选
	 */
	public static String energy_idf = Path + "index.php/home/Index/energy_idf";
	/**
	 * 更多生产商业务成就指标
	 */
	public static String achieve = Path + "index.php/home/Index/achieve";
	/**
	 * 生产商性质筛选选项
	 */
	public static String producer_nature = Path
			+ "index.php/Home/Index/producer_nature";
	/**
	 * 筛选生产商
	 */
	public static String filter_producers = Path
			+ "index.php/home/Index/filter_producers";

	/**
	 * 登录
	 */
	public static String login = Path + "index.php/Home/Login/login";
	/**
	 * 我的页面 填充内容
	 */
	public static String user_info = Path + "index.php/home/User/user_info";
	/**
	 * 注册获取验证码
	 */
	public static String send_register_tel_code = Path + "index.php/home/Login/send_register_tel_code";
	/**
	 * 忘记密码获取验证码
	 */
	public static String send_back_pwd_tel_code = Path + "index.php/home/Password/send_back_pwd_tel_code";
	/**
	 * 注册
	 */
	public static String tel_register = Path + "index.php/home/Login/tel_register";
	/**
	 * 忘记密码重置
	 */
	public static String tel_back_pwd = Path + "index.php/home/Password/tel_back_pwd";
	/**
	 * 修改用户信息
	 */
	public static String edit_user = Path + "index.php/home/User/edit_user";
	/**
	 * 搜索获取省市地址
	 */
	public static String addresses = Path + "index.php/home/Address/addresses";
	/**
	 * 修改默认地址
	 */
	public static String set_default_address = Path + "index.php/home/Address/set_default_address";
	/**
	 * 删除地址
	 */
	public static String delete_address = Path + "index.php/home/Address/delete_address";
	/**
	 * 编辑地址
	 */
	public static String edit_address = Path + "index.php/home/Address/edit_address";
	/**
	 * 全部订单列表
	 */
	public static String all_orders_first_level = Path + "index.php//home/Order/all_orders_first_level";
	/**
	 * 待处理订单列表
	 */
	public static String sale_service_orders_first_level = Path + "index.php//home/Order/sale_service_orders_first_level";
	/**
	 * 待付款订单列表 待发货 待收货 待服务 待评论
	 */
	public static String orders_first_level = Path + "index.php//home/Order/orders_first_level";
	/**
	 * 订单详情
	 */
	public static String order_second_level = Path + "index.php//home/Order/order_second_level";
	/**
	 * 取消订单
	 */
	public static String cancel_order = Path + "index.php/home/Order/cancel_order";
	/**
	 * 退款申请
	 */
	public static String apply_refund = Path + "index.php/home/Pay/apply_refund";
	/**
	 * 最多退款金额
	 */
	public static String most_refund_money = Path + "index.php/home/Pay/most_refund_money";
	/**
	 * 催促发货
	 */
	public static String remind_send = Path + "index.php/home/Push/remind_send";
	/**
	 * 确定收货
	 */
	public static String confirm_goods = Path + "index.php/home/Order/confirm_goods";
	/**
	 * 删除订单
	 */
	public static String delete_order = Path + "index.php//home/Order/delete_order";
	/**
	 * 取得用户的收藏商品列表
	 */
	public static String collection_products = Path + "index.php/home/Collection/collection_products";
	/**
	 * 清空收藏夹
	 */
	public static String empty_collection = Path + "index.php/home/Collection/empty_collection";
	/**
	 * 删除我的收藏
	 */
	public static String remove_collection = Path + "index.php/home/Collection/remove_collection";
	/**
	 * 取得用户的足迹商品列表
	 */
	public static String footprints = Path + "index.php/home/Track/footprints";
	/**
	 * 删除足迹商品
	 */
	public static String empty_track = Path + "index.php/home/Track/empty_track";
	/**
	 * 注销
	 */
	public static String logout = Path + "index.php/home/User/logout";
	/**
	 * 意见反馈
	 */
	public static String add_feedback = Path + "index.php/home/Feedback/add_feedback";
	/**
	 * 修改登录密码
	 */
	public static String change_password = Path + "index.php/home/User/change_password";
	/**
	 * 发送邮箱绑定手机验证码
	 */
	public static String send_bind_email_code = Path + "index.php/home/User/send_bind_email_code";
	/**
	 * 邮箱绑定手机验证验证码
	 */
	public static String bind_email = Path + "index.php/home/User/bind_email";
	/**
	 * 购物车列表
	 */
	public  static String carts_products = Path + "index.php/home/Carts/carts_products";
	/**
	 * 购物车修改商品数量
	 */
	public  static String carts_update_product_num = Path + "index.php/home/Carts/carts_update_product_num";
	/**
	 * 删除购物车中某商品
	 */
	public static String delete_carts_item = Path + "index.php/home/Carts/delete_carts_item";
	/**
	 * 添加购物车
	 */
	public static String add_carts = Path + "index.php/home/Carts/add_carts";
	/**
	 * 显示商品信息和默认地址并弹出加入购物车框
	 */
	public static String confirm_order_direct = Path + "index.php/home/Order/confirm_order_direct";
	/**
	 * 购物车购买
	 */
	public static String build_pre_orders = Path + "index.php/home/Order/build_pre_orders";
	/**
	 * 下订单
	 */
	public static String build_order = Path + "index.php/home/Order/build_order";
	/**
	 * 获取支付数据
	 */
	public static String pay_info = Path + "index.php/home/Order/pay_info";
	/**
	 * 获取微信支付参数
	 */
	public static String pay_wx = Path + "index.php/home/Pay/pay_wx";
	/**
	 * 获取退款类型
	 */
	public static String refund_type=Path + "index.php/home/Pay/refund_type";
	/**
	 * 获取退款理由
	 */
	public static String refund_reason=Path + "index.php/home/Pay/refund_reason";
	/**
	 * 查询物流
	 */
	public static String query_express=Path + "index.php/Home/Order/query_express";
	/**
	 * 添加评论
	 */
	public static String add_comment=Path + "index.php/home/Comment/add_comment";
	/**
	 * 关于我们
	 */
	public static String aboutVersion=Path + "index.php/Home/Article/aboutVersion";
	/**
	 *获取最新版本
	 */
	public static String versionUserAndroid=Path + "index.php/Home/Softversion/versionUserAndroid";
	/**
	 * 添加足迹
	 */
	public static String add_footprint=Path + "index.php/home/Track/add_footprint";
	/**
	 * 添加收藏
	 */
	public static String add_collection=Path + "index.php/home/Collection/add_collection";
	/**
	 * 获取指定模块下的文章
	 */
	public static String article_module_title=Path + "index.php/home/Article/article_module_title";
	/**
	 * 某一栏目下的文章列表
	 */
	public static String article_module_content=Path + "index.php/home/Article/article_module_content";
	/**
	 * 获取文章详情
	 */
	public static String article_detail=Path + "index.php/home/Article/article_detail";
	/**
	 * 搜索热点等
	 */
	public static String search_article=Path + "index.php/home/Article/search_article";
	/**
	 * 获取资讯模块标签
	 */
	public static String module = Path + "index.php/Fshy/Need/module";
	/**
	 * 获取售后服务标签
	 */
	public static String sales_after_label=Path + "index.php/Fshy/Need/sales_after_label";
	/**
	 * 获取3D打印标签
	 */
	public static String Paint_3d_label=Path + "index.php/Fshy/Need/Paint_3d_label";
	/**
	 * 发布需求
	 */
	public static String publish_need=Path + "index.php/Fshy/Need/publish_need";
	/**
	 * 有效需求管理
	 */
	public static String requires=Path + "index.php/Fshy/RequireManage/requires";
	/**
	 * 删除需求
	 */
	public static String delete_require=Path + "index.php/Fshy/RequireManage/delete_require";
	/**
	 * 编辑需求
	 */
	public static String edit_need=Path + "index.php/Fshy/Need/edit_need";
	/**
	 * 失效需求管理
	 */
	public static String invalid_requires=Path + "index.php/Fshy/RequireManage/invalid_requires";
	/**
	 * 删除需求图片
	 */
	public static String delete_need_picture=Path + "index.php/Fshy/Need/delete_need_picture";
	/**
	 * Built the same way as the entries above and shares the index.php/Home/Price prefix with the
	 * price list and detail entries, but carries no descriptive comment. Its field name is the
	 * only key callers use, so renaming it means updating every reference. Its suffix is sent
	 * exactly as written here.
	 */
	public static String whichhasdata=Path + "index.php/Home/Price/whichhasdata";
	/**
	 * 获取banner图和活动信息
	 */
	public static String info=Path + "index.php/Home/Info/info";

}
