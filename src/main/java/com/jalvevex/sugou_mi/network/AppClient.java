/*
 * Wraps the app's HTTP endpoints as static methods. A wrapper stores the caller's
 * GetResultCallBack in the static mCallback, then fills a URL template with String.format or
 * builds a form map. It hands the result to get, getWithCheck, post or postWithOutCheck along with
 * an integer result id. Each sender copies mCallback into a final local, logs the URL with tokens
 * and passwords masked, starts an asynchronous OkHttpUtils request and later calls getResult. get,
 * post and postWithOutCheck deliver the caller's id when isParse finds code "000" and 405
 * otherwise; getWithCheck delivers every body under the caller's id; all four report transport
 * errors as 404. The instance methods uploadImgs and fileUpload upload images one at a time and
 * use the pos counter to fire one callback per batch, while doPost is a blocking HttpURLConnection
 * alternative.
 */
package com.jalvevex.sugou_mi.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvevex.sugou_mi.activity.base.Constant;
import com.jalvevex.sugou_mi.activity.interfaces.GetBeanCallBack;
import com.jalvevex.sugou_mi.activity.interfaces.GetResultCallBack;
import com.jalvevex.sugou_mi.activity.interfaces.GetStringCallBack;
import com.jalvevex.sugou_mi.bean.CartCalcBean;
import com.jalvevex.sugou_mi.bean.CountBean;
import com.jalvevex.sugou_mi.bean.ImageBeanForOrder;
import com.jalvevex.sugou_mi.bean.ImgBean;
import com.jalvevex.sugou_mi.bean.LableBean;
import com.jalvevex.sugou_mi.bean.StyleBean;
import com.jalvevex.sugou_mi.util.CommonUtils;
import com.jalvevex.sugou_mi.util.FileUtils;
import com.jalvevex.sugou_mi.util.ImageUtils;
import com.jalvevex.sugou_mi.util.LogsUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求类
 */
public class AppClient {
    /**
     * Log tag for the android.util.Log calls in the upload methods; the request senders log
     * through LogsUtil instead.
     */
    public static final String TAG = "AppClient";

    /**
     * Every BASE_URL-relative constant below is built once from this value when the class is
     * initialised, so setting the system property after the class has loaded changes none of them.
     * The default ends with a slash, so each path is appended directly.
     */
    public static final String BASE_URL = System.getProperty("sugou_mi.base_url", "http://203.0.113.10/MiFenApp/");

    /**
     * Templates holding %s are filled by String.format in the wrappers, with arguments in order.
     * For example getPhoneCodeFindPwd passes mobile "123" and the fixed type GTE_BACK_PWD, giving
     * ...vercode/getCode?mobile=123&vercode_type=GTE_BACK_PWD.
     */
    public static final String API_GET_PHONE_CODE = BASE_URL + "vercode/getCode?mobile=%s&vercode_type=%s";//获取验证码
    /**
     * Constants that end in '?' are sent by post or postWithOutCheck, which put the map in the
     * form body; the map is appended after the '?' only in the logged URL.
     */
    public static final String API_POST_USER_REGISTER_INFO = BASE_URL + "user/signUp?";//注册
    /**
     * postCodeLogin and postPasswordLogin both post to this same path and differ only in whether
     * the form carries vercode or password; both report with result id 286.
     */
    public static final String API_POST_LOGIN_BY_CODE_INFO = BASE_URL + "user/login?";//验证码登录
    public static final String API_POST_LOGIN_BY_PASSWORD_INFO = BASE_URL + "user/login?";//账号登陆
    public static final String API_POST_FIND_PAY_PWD_INFO = BASE_URL + "user/forgetPayPwd?";//找回支付密码
    public static final String API_POST_FIND_PWD_INFO = BASE_URL + "user/forgetPwd?";//找回登录密码
    public static final String API_GET_PROVINCE_LIST = BASE_URL + "shop/getProvinceList?";//获取省份列表
    public static final String API_GET_CITYS_LIST_FROM_PROVINCE = BASE_URL + "shop/getCityList?id=%s";//根据省份获取城市列表
    /**
     * Holds no placeholder, so getCitysList's String.format call returns it unchanged as long as
     * it contains no % character.
     */
    public static final String API_GET_CITYS_LIST = BASE_URL + "common/citys?";//获取城市列表
    public static final String API_GET_WX_LOGIN = BASE_URL + "wXPay/authorize?";//微信登陆认证
    public static final String API_POST_USER_REGISTER_WX_INFO = BASE_URL + "wXPay/signUp?";//微信用户注册
    public static final String API_POST_LOGOUT_INFO = BASE_URL + "user/logout?";//用户退出
    public static final String API_POST_MODIFY_PWD_INFO = BASE_URL + "user/updatePassword?";//修改密码
    public static final String API_GET_GOODS_GROUPING_LIST = BASE_URL + "shop/homeShow";//获取首页分组商品数据
    public static final String API_GET_GOODS_BANNER_LIST = BASE_URL + "goods/firstCategoryList?category_id=%s";//获取首页中间banner数据
    /**
     * Takes pageNo and pageSize in that order; getNoticeList fixes them at 1 and 100, while
     * getSystemNews passes the caller's values.
     */
    public static final String API_GET_NOTICE_LIST = BASE_URL + "notice/list?pageNo=%s&pageSize=%s";//获取首页消息
    public static final String API_GET_OFFLINE_PAY_TIME = BASE_URL + "offlinePay/getPayInfo?";//获取线下支付信息
    public static final String API_GET_CLOTHES_LIST_INFO = BASE_URL + "cleanPrice/list?categoryId=%s&city=%s";//衣物清洗返回列表的详细说明
    public static final String API_POST_SUGGEST_INFO = BASE_URL + "user/feedback?";//意见反馈
    public static final String API_POST_COMPLAINT_INFO = BASE_URL + "user/complaint?";//投诉
    public static final String API_GET_DISTRIBUTION_CENTER_BEFORE = BASE_URL + "order/getDistributionCenter?pageNo=%s&pageSize=%s";//配送中心列表
    public static final String API_POST_DISTRIBUTION = BASE_URL + "user/distributionApply?";//配送中心申请
    /**
     * Templates of this kind put lt-id and lt-token in the query string itself, so the token is
     * part of the URL. get and getWithCheck pass that URL through maskSecrets before logging it.
     */
    public static final String API_GET_VOUCHERCARDS_INFO = BASE_URL + "user/vouchercards?lt-id=%s&lt-token=%s";//代金券充值列表
    public static final String API_GET_VOUCHERCARDS_BEFORE = BASE_URL + "user/nextChargeCode?lt-id=%s&lt-token=%s";//创建充值订单
    public static final String API_POST_VOUCHERCARDS_BEFORE = BASE_URL + "user/charge?";//充值代金券创建代金卡订单Id以及返回支付类型和金额
    public static final String API_POST_VOUCHERCARDS_AFTER = BASE_URL + "payAccount/charge?";//代金卡充值支付之后生成充值记录方法
    public static final String API_POST_WITHDRAW_YUE = BASE_URL + "spreadAwards/withdraw?";//余额提现
    public static final String API_POST_RECHARGE_INFO = BASE_URL + "user/charge?";//创建充值订单
    public static final String API_POST_PAY_BEFORE_RECHARGE_INFO = BASE_URL + "user/getRechargeCode?";//用户获取充值订单code
    public static final String API_POST_TRANSFER_BACK_SUCESS = BASE_URL + "pay/transferForAliPayBack?";//交易成功后返回接口
    public static final String API_POST_RECHARGE_CARD = BASE_URL + "user/chargeByCard?";//充值卡充值
    public static final String API_POST_POINTS_RECORD_INFO = BASE_URL + "user/iPointsRecordList?";//积分记录
    public static final String API_GET_BOOKING_TIME = BASE_URL + "cleanReserve/rsvTime?";//获取预约时间
    /**
     * Same path as the completed-order template below, which only adds status=FINISHED.
     * getUncompletedOrderList and getCompletedOrderList tell the replies apart by result ids 214
     * and 215.
     */
    public static final String API_GET_UNCOMPLETED_ORDER = BASE_URL + "cleanReserve/ordersForUser?lt-id=%s&lt-token=%s&pageNo=%s&pageSize=%s";//未完成订单
    public static final String API_GET_COMPLETED_ORDER = BASE_URL + "cleanReserve/ordersForUser?lt-id=%s&lt-token=%s&pageNo=%s&pageSize=%s&status=FINISHED";//已完成订单
    public static final String API_GET_ORDER_LOCK = BASE_URL + "order/lock?order_id=%s";//订单加锁
    public static final String API_GET_ORDER_UNLOCKING = BASE_URL + "order/unlock?order_id=%s";//订单解锁
    public static final String API_GET_ORDER_DETAIL_INFO = BASE_URL + "order/detail?lt-id=%s&lt-token=%s&order_id=%s";//订单详情
    public static final String API_POST_PAY_BEFORE_INFO = BASE_URL + "cleanReserve/cleanRsvPay?";//洗衣支付
    public static final String API_POST_PAY_AFTER_INFO = BASE_URL + "pay/restmoney?";//余额支付
    public static final String API_POST_PAY_AFTER_DELIVERY = BASE_URL + "pay/cashOnDelivery?";//货到付款
    public static final String API_POST_RECHARGE_MOBILE_ACCOUNTS = BASE_URL + "pay/restMoneyForMoblieRecharge?";//话费充值余额支付
    public static final String API_POST_RECHARGE_FLOW_ACCOUNTS = BASE_URL + "pay/restMoneyForFlowRecharge?";//流量充值余额支付
    public static final String API_POST_RECHARGE_OIL_ACCOUNTS = BASE_URL + "pay/restMoneyForOilRecharge?";//加油卡充值余额支付
    public static final String API_POST_USER_LEVEL_ACCOUNTS = BASE_URL + "pay/restMoneyForUserLevel?";//提交会员升级余额支付
    public static final String API_POST_APPLY_ONLINE_ACCOUNTS = BASE_URL + "pay/restMoneyForApplyOnlineShop?";//提交申请开店余额支付
    public static final String API_GET_LOGISTICS_INFORMATION_INFO = BASE_URL + "logisticsInfo/weishopInfo?";//物流信息
    public static final String API_POST_RESERVER_INFO = BASE_URL + "cleanReserve/reserve?";//衣物清洗预约接口
    public static final String API_POST_CANCEL_ORDER = BASE_URL + "cleanReserve/cancel?";//取消预约订单
    public static final String API_POST_REVERT_VOUCHER = BASE_URL + "cleanReserve/alipayFailed?";//支付宝付款失败回退代金券
    public static final String API_POST_WITHDRAW = BASE_URL + "spreadAwards/apply?";//提现
    public static final String API_POST_ADD_ADDRESS = BASE_URL + "address/add?";//添加地址
    public static final String API_POST_MODIFY_ADDRESS = BASE_URL + "address/edit?";//修改地址
    public static final String API_POST_DEL_ADDRESS = BASE_URL + "address/delete?";//删除地址
    public static final String API_POST_CERTIFICATION = BASE_URL + "idCard/check?";//实名认证
    public static final String API_POST_CHANGE_PHONE_VALIDATE_CODE = BASE_URL + "user/checkMobile?";//检测验证码接口
    public static final String API_POST_CHANGE_PHONE_BY_CODE = BASE_URL + "user/editMobile?";//更换手机号
    public static final String API_POST_SUGGSEST = BASE_URL + "user/addRealInfo?";//我的提成填写个人信息
    /**
     * This list names its page size size, while several other list templates use pageSize and the
     * address and voucher lists use no for the page number.
     */
    public static final String API_GET_REFUND_LIST = BASE_URL + "order/refundList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//获取申请退款列表
    public static final String API_POST_SUMREWARD_INFO = BASE_URL + "spread/getSumRewards?";//总提成接口
    public static final String API_POST_BIRTH_INFO = BASE_URL + "user/updateBirthday?";//修改生日
    public static final String API_POST_ORDER = BASE_URL + "order/list?";//订单列表
    public static final String API_GET_WASH_CLOTHES_TITLE = BASE_URL + "cleanPrice/getTitle?type=%s";//获取衣物清洗筛选字段列表
    public static final String API_POST_MYREWARDDETAIL_INFO = BASE_URL + "spread/getRewards?";//我的推广奖励明细
    public static final String API_POST_MYRECOMMENDDETAIL_INFO = BASE_URL + "spreadAwards/memberList?";//我的推广会员列表
    public static final String API_POST_GENDER_INFO = BASE_URL + "user/updateGender?";//更换性别
    public static final String API_POST_ADDRESS_INFO = BASE_URL + "user/updateAddress?";//修改所在地区
    public static final String API_POST_NICK_NAME_INFO = BASE_URL + "user/updateNickname?";//更换昵称
    public static final String API_GET_USER_INFO = BASE_URL + "user/info?lt-id=%s&lt-token=%s";//获取我的个人信息
    /**
     * The page number is named no here, followed by size; getVoucherList fills the four slots in
     * the order id, token, page, size.
     */
    public static final String API_GET_MY_VOUCHER_INFO = BASE_URL + "voucher/list?lt-id=%s&lt-token=%s&no=%s&size=%s";//我的代金券接口
    public static final String API_GET_USER_BASE_INFO = BASE_URL + "user/personInfo?lt-id=%s&lt-token=%s";//获取账户的基本信息
    public static final String API_GET_ADDRESS_DEFAULT_URL = BASE_URL + "address/setDefault?";//设置默认收货地址
    public static final String API_GET_ADDRESS_URL = BASE_URL + "address/list?lt-id=%s&lt-token=%s&no=%s&size=%s";//得到地址列表

    /**
     * Posted by getRecommendInviter with only the session pair, under result id 201.
     */
    public static final String API_GET_H5_URL = BASE_URL + "user/share_url?";//获取H5页面
    public static final String API_GET_BONUS_DETAIL_LIST = BASE_URL + "user/backDetail?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//获取提成明细
    public static final String API_GET_BILL_LIST = BASE_URL + "bill/moneyBillList?";//获取余额流水
    public static final String API_GET_SHOPCAR_LIST = BASE_URL + "cart/list?lt-id=%s&lt-token=%s&pageNo=%s&pageSize=%s";//购物车的列表
    public static final String API_POST_ADD_TO_CARSHOP = BASE_URL + "cart/add?";//添加到购物车
    public static final String API_GET_MINE_COLLECTION_INFO = BASE_URL + "favourites/favouriteGoodsList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//收藏列表
    public static final String API_GET_MINE_HISTORY_BROW_INFO = BASE_URL + "user/browseHistoryList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//浏览记录
    public static final String API_GET_MINE_SHOP_COLLECTION_INFO = BASE_URL + "favourites/favouriteShopList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//店铺收藏列表
    public static final String API_POST_DEL_SHOP_CART = BASE_URL + "cart/delete?";//从购物车删除
    public static final String API_POST_CREATE_ORDER = BASE_URL + "cart/createOrder?";//购物车提交订单
    public static final String API_GET_FREIGHT_PRICE_INFO = BASE_URL + "freight/search?lt-id=%s&lt-token=%s&shop_ids=%s";//获取运费列表
    public static final String API_GET_CONSIGNEE_INFO_SUCESS = BASE_URL + "refund/getAddress?lt-id=%s&lt-token=%s&order_id=%s";//退款收货人信息
    public static final String API_POST_SHOP_CART_CALC = BASE_URL + "cart/checkMoney?";//计算运费
    public static final String API_POST_IMMEDIATE_BUT_GET_ORDERID = BASE_URL + "cart/buyNow?";//商品立即购买返回订单ID
    public static final String API_POST_ORDER_IMMEDIATE_ADD = BASE_URL + "order/add?";//确认订单
    public static final String API_POST_ORDER_ANOTHER_ONE = BASE_URL + "order/anotherOne?";//再来一单
    /**
     * The cancel, confirm and delete templates below are requested with get, not post, with every
     * value in the query string.
     */
    public static final String API_POST_ORDER_RECEIVE = BASE_URL + "taskHall/receiveNow?lt-id=%s&lt-token=%s&goods_id=%s";//立即领取任务
    public static final String API_POST_ORDER_CANCEL = BASE_URL + "order/cancel?lt-id=%s&lt-token=%s&order_id=%s";//取消订单
    public static final String API_POST_ORDER_ONFIRM = BASE_URL + "order/finish?lt-id=%s&lt-token=%s&order_id=%s";//确认订单
    public static final String API_POST_ORDER_DELETE = BASE_URL + "order/delete?lt-id=%s&lt-token=%s&order_id=%s";//删除订单
    public static final String API_GET_GOODS_REVIEW = BASE_URL + "orderReview/list?goods_id=%s&pageNo=%s&size=%s";//获取评论列表
    public static final String API_GET_GOODS_SALES = BASE_URL + "goods/sales?goods_id=%s&pageNo=%s&size=%s";//查询销量信息
    public static final String API_GET_BANNER_LIST = BASE_URL + "user/imgs?";//获取Banner列表
    public static final String API_GET_BANNER_DETAIL = BASE_URL + "user/getImgDetail?id=%s";//Banner明细
    public static final String API_GET_COMPANY_INFO = BASE_URL + "shop/msgList?pageNo=%s&size=%s";//得到最新资讯消息列表
    public static final String API_GET_COMPANY_INFO_DETAIL = BASE_URL + "shopNotice/detail?id=%s";//得到最新资讯消息详情
    public static final String API_GET_ALIPAY_PAY_PARMS = BASE_URL + "aliPayParams/getOrderByAliPayParams?lt-id=%s&lt-token=%s&order_ids=%s";//得到阿里支付的订单信息
    public static final String API_GET_ALIPAY_RECHARGE_PARMS = BASE_URL + "aliPayParams/getRechargeByAliPayParams?lt-id=%s&lt-token=%s&order_id=%s";//得到阿里支付的充值信息
    public static final String API_POST_SHOP_INFO = BASE_URL + "user/getImages?";//展示店铺信息
    public static final String API_GET_EDIT_SHOP_INFO = BASE_URL + "user/editImages?";//修改审核店铺信息

    /**
     * Ends in '?'. The three upload methods test it with endsWith("%s") to choose their URL, so
     * with this value they always take the plain-URL branch.
     */
    public static final String API_POST_AVATAR_INFO = BASE_URL + "user/updateIcon?";//上传头像-（请求方式：POST）
    public static final String API_POST_PAY_PWD = BASE_URL + "user/checkPayPassword?";//检验支付密码

    /**
     * fileUpload posts each image here as the multipart field img, together with a directory
     * field.
     */
    public static final String API_POST_PICTURE_INFO = BASE_URL + "upload/shop_upload?";//图片上传
    public static final String API_POST_SHOP_PICTURE_INFO = BASE_URL + "aliYunOss/upload?";//店铺图片上传
    public static final String API_POST_IS_MY_FAVOURITES = BASE_URL + "favourites/isfavourite?";//是否收藏
    public static final String API_POST_IS_MY_FAVOURITES_SHOP = BASE_URL + "favourites/isfavouriteShop?";//是否收藏店铺
    public static final String API_POST_ADD_FAVOURITES = BASE_URL + "favourites/favouriteGoods?";//收藏商品
    public static final String API_POST_ADD_NEWS = BASE_URL + "user/distribution?";
    public static final String API_POST_ADD_SHOP_FAVOURITES = BASE_URL + "favourites/favouriteShop?";//收藏店铺
    public static final String API_POST_UPDATE_GOODS_NUM = BASE_URL + "cart/updateGoodsNum?";//修改购物车商品数量
    public static final String API_POST_DEL_COLLECT = BASE_URL + "favourites/notFavouriteGoods?";//从收藏删除
    public static final String API_POST_DEL_SHOP_COLLECT = BASE_URL + "favourites/notFavouriteShop?";//从收藏删除
    public static final String API_POST_DEL_SHOP_BROWSE_COLLECT = BASE_URL + "user/browseHistoryDel?";//删除浏览记录
    public static final String API_GET_CASH_BACK_RELUS = BASE_URL + "activity/cashBackRule?";//现金返利规则
    public static final String API_GET_CASH_BACK_INTRODUCTION = BASE_URL + "activity/cashBackNotice?";//返利须知
    public static final String API_GET_RELUS = BASE_URL + "activity/sharePageTip?";//消息分享页的规则
    public static final String API_GET_BUSIBNESS_CATEGORIES = BASE_URL + "lineShop/categoryList?";//得到线下店铺分类
    public static final String API_GET_FRUIT_CATEGORIES = BASE_URL + "category/list?";//分类列表
    public static final String API_POST_GOODS_SEARCH_INFO = BASE_URL + "goods/list?";//搜索
    public static final String API_GET_CERTIFICATION_INTRODUCTION = BASE_URL + "realnameAuth/declare?";//实名认证须知
    public static final String API_GET_LOGIN_INFO = BASE_URL + "/user/sns?snsid=%s";//获取微信登陆的token
    /**
     * Points at an external OAuth token endpoint rather than BASE_URL; its three slots take the
     * app id, secret and code in that order, and grant_type is fixed in the string.
     */
    public static final String API_GET_WEIXIN_OPENID = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";//获取微信openId
    public static final String API_GET_TEAM_PERSONS_LIST = BASE_URL + "spreadAwards/list?";//获取我的团队列表
    public static final String API_GET_APPLY_BILL_LIST = BASE_URL + "spreadAwards/applyList?";//提成账单
    public static final String API_GET_RECHARGE_BILL_LIST = BASE_URL + "spreadAwards/list?";//获取充值账单列表
    public static final String API_GE_TRANSFER_BILL_LIST = BASE_URL + "user/transferedUserList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s&recordType=%s";//转账列表
    public static final String API_GET_BALANCE_HISTORY_URL = BASE_URL + "user/moneyrecords?lt-id=%s&lt-token=%s&no=%s&size=%s";//余额流水
    public static final String API_GET_I_INTEGRAL_LIST = BASE_URL + "bill/pointsBillList?";//积分账单
    public static final String API_GET_AFTER_SALES_LIST = BASE_URL + "afterSales/list?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//申请售后列表

    public static final String API_GET_CROWDFUNDING_ORDER_DETAIL = BASE_URL + "crowdFunding/detail?lt-id=%s&lt-token=%s&order_id=%s";//众筹订单详情

    public static final String API_POST_USER_MODIFY_PAY_PWD = BASE_URL + "user/editPayPwd?";//修改支付密码
    public static final String API_POST_USER_MODIFY_LOGIN_PWD = BASE_URL + "user/editPwd?";//修改登陆密码
    public static final String API_POST_GOODS_RELEASE = BASE_URL + "onlineShop/addGoods?";//商品发布
    /**
     * Four slots filled by getWxPayParms as id, token, order ids and total money; the recharge
     * variant below takes three and uses order_id.
     */
    public static final String API_GET_WX_PAY_PARMS = BASE_URL + "wXPayParams/getCodeForOrderPay?lt-id=%s&lt-token=%s&order_ids=%s&total_money=%s";//获取微信支付参数
    public static final String API_GET_WX_RECHARGE_PARMS = BASE_URL + "wXPayParams/getCodeForRechargePay?lt-id=%s&lt-token=%s&order_id=%s";//获取微信充值参数
    public static final String API_GET_GOODS_CATEGORY_ALL_LIST = BASE_URL + "category/queryFirstClass?";//获取一级分类列表
    public static final String API_GET_SHOP_GOODS_CATEGORY_THIRD_LIST = BASE_URL + "category/queryThirdClass?";//获取商品的三级分类列表
    public static final String API_GET_SHOP_GOODS_CATEGORY_ALL_LIST = BASE_URL + "category/list?";//获取商品分类列表

    public static final String API_GET_CROWD_FUNDING_INTRODUCTION = BASE_URL + "crowdFunding/intro?";//众筹说明

    public static final String API_GET_SHOP_CSATEGORY_GOODS_LIST = BASE_URL + "shop/getShopGoodsList?";//获取某个分类下面的商品列表
    public static final String API_GET_BUSINESS_SHOP_GOODS_CATEGORY_ALL_LIST = BASE_URL + "onlineShop/getShopCategory?";//线上店铺商品分类


    public static final String API_GET_RECHARGE_MOBILE_BILL_LIST = BASE_URL + "autoRechargeMobileMoney/orderList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//话费充值查询
    public static final String API_GET_RECHARGE_FLOW_BILL_LIST = BASE_URL + "autoRechargeFlow/orderList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//流量充值查询
    public static final String API_GET_RECHARGE_OIL_BILL_LIST = BASE_URL + "autoRechargeOil/orderList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";//加油卡充值查询
    public static final String API_POST_RECHARGE_MOBILE_CODE = BASE_URL + "autoRechargeMobileMoney/createOrder?";//话费充值生成订单
    public static final String API_POST_RECHARGE_FLOW_CHECK = BASE_URL + "autoRechargeFlow/checkMobile?";//流量充值号码验证
    public static final String API_POST_RECHARGE_FLOW_CODE = BASE_URL + "autoRechargeFlow/createOrder?";//流量充值生成订单
    public static final String API_POST_RECHARGE_OLIL_CHECK = BASE_URL + "autoRechargeOil/oilList?";//加油卡型号列表
    public static final String API_POST_RECHARGE_LIMIT = BASE_URL + "autoRechargeOil/overMobileAndOil?";//号码与卡号验证次数
    public static final String API_POST_RECHARGE_OIL_CODE = BASE_URL + "autoRechargeOil/createOrder?";//加油卡生成订单

    /**
     * Same path as API_POST_SHOP_RETURN_REFUND. postRefundStatus reaches it with id 259 and
     * postReturnRefundStatus with id 247.
     */
    public static final String API_POST_SHOP_REFUND_STATUS = BASE_URL + "onlineShop/agreeRefund?";//同意并退款
    public static final String API_POST_SHOP_DELIVERY_MONEY = BASE_URL + "onlineShop/setFreight?";//设置店铺运费
    public static final String API_POST_ORDER_CHECK_GOODS_INFO = BASE_URL + "onlineShop/checkGoods?";//确认验货
    public static final String API_POST_ORDER_DELIVER_INFO = BASE_URL + "onlineShop/deliver?";//发货
    public static final String API_POST_MODIFY_ORDER_LOGIS = BASE_URL + "manageOrder/editLogistics?";//修改物流信息

    public static final String API_POST_ORDER_EVALUATION = BASE_URL + "orderReview/review?";//订单评价
    public static final String API_GET_SHOP_ORDER_LIST = BASE_URL + "onlineShop/orderList?";//我的小铺订单
    public static final String API_GET_ORDER_LOGIS_INFO = BASE_URL + "manageOrder/logistics?lt-id=%s&lt-token=%s&order_id=%s";//物流信息
    public static final String API_GET_ORDER_LOGIS_PROGRESS = BASE_URL + "logisticsInfo/info?lt-id=%s&lt-token=%s&express_company=%s&express_code=%s";//物流进度
    public static final String API_GET_ORDER_REVIEW_INFO = BASE_URL + "manageOrder/review?lt-id=%s&lt-token=%s&order_id=%s";//订单评论
    public static final String API_POST_SHOP_RETURN_REFUND = BASE_URL + "onlineShop/agreeRefund?";//同意并退款
    public static final String API_POST_SHOP_DENY_REFUND_STATUS = BASE_URL + "onlineShop/refuseRefund?";//拒绝退款
    public static final String API_GET_ORDER_DETAIL_INFO_REFUND = BASE_URL + "manageOrder/refundDetail?lt-id=%s&lt-token=%s&order_id=%s";//退款详情查询
    public static final String API_POST_APPLY_ONLINE_SHOP_CODE = BASE_URL + "onlineShop/applyOnlineShop?";//提交申请开店获取code
    public static final String API_GET_BRAND_LIST = BASE_URL + "labelAndBrand/brandList?category_id=%s";//品牌列表
    public static final String API_GET_LABEL_LIST = BASE_URL + "labelAndBrand/labelList?category_id=%s";//标签列表
    public static final String API_POST_SERVICE_MOBILE_INFO = BASE_URL + "onlineShop/setMobile?";//客服电话
    public static final String API_POST_SHOP_CERTIFICATION_STATUS = BASE_URL + "shop/getShopStatus?";//小铺认证状态
    public static final String API_POST_IDCARD_CERTIFICATION_STATUS = BASE_URL + "idCard/getStatus?";//身份认证状态

    //检验版本更新
    public static final String UPDATA_VERSION_INFO = BASE_URL + "system/upgrade?";
    /**
     * Same path as API_GET_KEFU_PHONE_NUMBER but without the shop_id query.
     * getIntroduceFunctionInfo fetches it with id 203.
     */
    public static final String INTRODUCE_FUNCTION_INFO = BASE_URL + "user/getMobileNumber?";
    //常见问题
    public static final String COMMOM_PROBLEM_INFO = BASE_URL + "user/commonProblem?";
    //设置运费
    public static final String API_POST_SERVICE_FREIGHT_INFO = BASE_URL + "onlineShop/setFreight?";
    //申请开店
    public static final String API_POST_OPEN_SHOP_APPLY_INFO = BASE_URL + "lineShop/applyLineShop?";
    //百度地图逆地址解析
    public static final String API_GET_CITY_BY_BMAPI = "http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_AK&location=%s&output=json&pois=1&mcode=YOUR_BAIDU_MCODE";
    //商品列表
    public static final String API_GET_GUESS_LIKE_LIST = BASE_URL + "goods/list?";
    //规格库存
    public static final String API_POST_ATTR_GET_RESTNUM = BASE_URL + "goods/num?";


    /**
     * This constant and the next share lineShop/shopList, so callers tell the replies apart by
     * result id, not by URL.
     */
    public static final String API_GET_LINE_CATEGORY_ALL_LIST = BASE_URL + "lineShop/shopList?";

    public static final String API_GET_LINE_GUESS_LIKE_LIST = BASE_URL + "lineShop/shopList?";

    public static final String API_GET_GOODS_LIST_FROM_CATEGORY_LIST = BASE_URL + "goods/list?";
    //是否可以购买
    public static final String API_GETI_IS_CAN_BUY = BASE_URL + "cart/canBuy?lt-id=%s&lt-token=%s&goods_id=%s&provice=%s&city=%s";

    public static final String API_GET_SHOP_DETAIL_INFO = BASE_URL + "shop/getShopInfo?";
    //申请售后
    public static final String API_POST_AFTER_SALES_APPLY = BASE_URL + "afterSales/apply?";

    public static final String API_GET_GOODS_REST_NUMBER = BASE_URL + "goods/getRestNum?lt-id=%s&lt-token=%s&goods_ids=%s";

    public static final String API_GET_CREATE_ORDER = BASE_URL + "cart/createOrder?lt-id=%s&lt-token=%s&ids=%s";

    public static final String API_GET_LINE_DETAIL_INFO = BASE_URL + "lineShop/shopDetail?lt-id=%s&lt-token=%s&id=%s";

    public static final String API_GET_SHOP_REFUND_LIST = BASE_URL + "onlineShop/refundList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s&status=%s";

    public static final String API_GET_USER_ORDER_COUNT_INFO = BASE_URL + "order/orderCount?lt-id=%s&lt-token=%s";//获取订单数量

    public static final String API_GET_GOODS_KIND_NUM = BASE_URL + "goods/count?lt-id=%s&lt-token=%s&shop_id=%s";//获取商品数量

    public static final String API_GET_SHOP_GOODS_DETAIL = BASE_URL + "onlineShop/goodsDetail?id=%s";//获取商品详情

    /**
     * Identical to API_GET_GOODS_DETAIL. getGoodsListDetailInfo uses this one with id 235 and
     * getGoodsDetail the other with id 257.
     */
    public static final String API_GET_GOODS_LIST_DETAIL = BASE_URL + "goods/detail?goods_id=%s";//获取商品详情

    public static final String API_GET_GOODS_DETAIL = BASE_URL + "goods/detail?goods_id=%s";//获取商品详情

    public static final String API_POST_ORDER_CROWDFUNDING = BASE_URL + "crowdFunding/support?";

    public static final String API_GET_CROWDFUNDIG = BASE_URL + "crowdFunding/orders?crowd_funding_id=%s&pageNo=%s&size=%s";

    public static final String API_GET_CROWDFUNDIG_NUMBER = BASE_URL + "crowdFunding/summary?crowd_funding_id=%s";

    public static final String API_GET_CROWDFUNDING_BILL_LIST = BASE_URL + "user/crowdMoneyRecords?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";

    public static final String API_POST_IS_REFUND_APPLY = BASE_URL + "refund/applyIsOk?";

    public static final String API_POST_REFUND_APPLY_PASS = BASE_URL + "refund/applyPass?";

    public static final String API_POST_REFUND_APPLY_REPEAL = BASE_URL + "refund/cancel?lt-id=%s&lt-token=%s&order_id=%s";

    public static final String API_POST_REFUND_APPLY_SURE = BASE_URL + "refund/sure?lt-id=%s&lt-token=%s&order_id=%s";

    /**
     * Refund status and return-of-goods status share this URL. getRefundStatus and
     * getRefunOfGoodsdStatus differ only in result ids 278 and 279.
     */
    public static final String API_POST_REFUND_APPLY_STATUS = BASE_URL + "refund/result?lt-id=%s&lt-token=%s&order_id=%s";

    public static final String API_POST_REFUND_OF_GOODS_APPLY_STATUS = BASE_URL + "refund/result?lt-id=%s&lt-token=%s&order_id=%s";

    public static final String API_POST_REFUND_APPLY = BASE_URL + "order/refund?";

    public static final String API_GET_APPLY_SHOP = BASE_URL + "shop/apply?";//申请店铺

    public static final String API_GET_GOOD_ATTR_INFO = BASE_URL + "goods/speces?lt-id=%s&lt-token=%s&goods_id=%s";//商品规格

    public static final String API_GET_INDEX_GOODS_CATEGORY_LIST = BASE_URL + "category/querySecondClass?super_id=%s";//二级分类

    public static final String API_GET_INDEX_SHOP_GOODS_CATEGORY_LIST = BASE_URL + "shop/getShopCategoryList?";//店铺分类

    public static final String API_GET_KEFU_PHONE_NUMBER = BASE_URL + "user/getMobileNumber?shop_id=%s";//客服电话

    public static final String API_GET_NEW_GOODS_LIST = BASE_URL + "hotGoods/list?";//热门商品

    public static final String API_GET_SHOP_GOODS_LIST = BASE_URL + "onlineShop/goodsList?";//店铺商品列表

    public static final String API_GET_UNION_PAY_URL = "http://101.231.204.84:8091/sim/getacptn";

    public static final String API_GET_USER_DETAIL = BASE_URL + "user/userDel?lt-id=%s&lt-token=%s";//注销用户

    public static final String API_GET_USER_VOUCHER_COUNT_INFO = BASE_URL + "voucher/count?lt-id=%s&lt-token=%s";//代金券数量

    public static final String API_POST_EDIT_BANNER = BASE_URL + "onlineShop/editBanner?";//修改店铺背景图

    public static final String API_POST_GOODS_EDIT_STATUS = BASE_URL + "onlineShop/editGoods?";//修改商品状态

    public static final String API_POST_GOODS_MODIFY = BASE_URL + "onlineShop/editGoods?";//修改商品

    public static final String API_POST_INTEGRAL_PAY_AFTER_INFO = BASE_URL + "offlinePay/transferAccounts?";//线下转账支付

    public static final String API_POST_MOD_SHOP_INFO = BASE_URL + "lineShop/editInfo?";//修改店铺信息

    public static final String API_POST_RECOMMEND_AWARDS_INFO = BASE_URL + "spreadAwards/list?";//推广奖励列表

    public static final String API_POST_SETTLEMENT = BASE_URL + "user/recharge?";//结算

    public static final String API_POST_TRANSFERACCOUNTS = BASE_URL + "pay/transferForRestMoney?";//余额转账

    public static final String API_POST_TRANSFER_CODE = BASE_URL + "pay/getTransferCode?";//获取转账code

    public static final String API_POST_UPGRADE_MEMBER_CODE = BASE_URL + "userLevel/getLevelCode?";//会员升级获取code

    public static final String API_POST_WITHDRAW_INFO = BASE_URL + "cleanReserve/withdraw?";

    public static final String API_POST_WITHDRAW_STATUS = BASE_URL + "payAccount/result?";//提现状态

    /**
     * Returns a fresh instance on every call, so each uploadImgs batch gets its own pos counter;
     * the static wrappers need no instance.
     */
    public static AppClient getInstance() {
        return new AppClient();
    }

    /**
     * Shared callback slot. A wrapper writes it, and the sender it then calls copies it into a
     * local before the request starts. The assignment must therefore come first, and each reply
     * goes to the callback that was current when its request was sent, not to one a later wrapper
     * stores.
     */
    public static GetResultCallBack mCallback;

    /**
     * Count of upload replies fileUpload has received for the current batch; it returns to 0 once
     * it equals the batch size.
     */
    int pos = 0;

    /**
     * 根据shopId得到客服的电话号码
     *
     * @param shopId
     * @param callback
     */
    public static void getKefuPhone(String shopId, GetResultCallBack callback) {
        // The second argument to get is the id handed back with a successful reply, and callbacks
        // use it to tell requests apart. Ids are not unique across methods; 201, for example, is
        // used by many of them.
        mCallback = callback;
        get(String.format(API_GET_KEFU_PHONE_NUMBER, shopId), 308);
    }

    public static void getSystemNews(String ltId, String ltToken, String title, String createBy, int pageNo, int pageSize, GetResultCallBack callBack) {
        // Requests the notice template with the caller's page values under result id 284, the same
        // id getNoticeList uses, so a shared callback sees both replies alike.
        mCallback = callBack;

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("city_id", "1");
        map.put("guess_you_like", "y");
        get(String.format(API_GET_NOTICE_LIST, pageNo, pageSize), 284);
    }

    /**
     * 得到阿里支付的充值信息
     *
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getAlipayRechargeParms(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Fills id, token and order id into the recharge template. The reply arrives with id 289
        // when its code is "000" and with 405 otherwise; getBonusDetailList also uses 289.
        mCallback = callback;
        get(String.format(API_GET_ALIPAY_RECHARGE_PARMS, ltId, ltToken, orderId), 289);
    }


    /***
     * 得到阿里支付的订单信息
     */
    public static void getAlipayPayParms(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Uses id 288, which getOrderCountInfoApi also uses, so a callback that serves both cannot
        // tell them apart by id alone.
        mCallback = callback;
        get(String.format(API_GET_ALIPAY_PAY_PARMS, ltId, ltToken, orderId), 288);
    }

    //获取微信支付
    public static void getWxPayParms(String ltId, String ltToken, String orderId, String totalMoney, GetResultCallBack callback) {
        // Fills the four slots with id, token, order ids and total money, and reports under 304.
        mCallback = callback;
        get(String.format(API_GET_WX_PAY_PARMS, ltId, ltToken, orderId, totalMoney), 304);
    }

    public static void getWxRechargeParms(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Recharge variant with three slots and result id 305.
        mCallback = callback;
        get(String.format(API_GET_WX_RECHARGE_PARMS, ltId, ltToken, orderId), 305);
    }

    /***
     * 我的团队
     * @param callback
     */
    public static void getTeamPersonsList(String ltId, String ltToken, String level, GetResultCallBack callback) {
        // Sends the session pair and level as form fields, exactly as given, and reports under id
        // 290.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("level", level);
        post(API_GET_TEAM_PERSONS_LIST, map, 290);
    }

    /***
     * 修改用户基本信息
     * @param callback
     */
    public static void postModifyUserBaseInfo(String ltId, String ltToken, String info, String type, GetResultCallBack callback) {
        // type selects both the endpoint and the form key that carries info. Every branch reports
        // with id 222, and a type matching none of the five strings sends nothing and leaves
        // mCallback set. Example: type "gender" with info "1" posts gender=1 to
        // user/updateGender?.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        if ("nickName".equals(type)) {
            map.put("nickname", info);
            post(API_POST_NICK_NAME_INFO, map, 222);
        } else if ("gender".equals(type)) {
            map.put("gender", info);
            post(API_POST_GENDER_INFO, map, 222);
        } else if ("修改所在地区".equals(type)) {
            map.put("address", info);
            post(API_POST_ADDRESS_INFO, map, 222);
        } else if ("修改手机号".equals(type)) {
            // The phone branch posts the mobile field to the shop's customer-service endpoint,
            // onlineShop/setMobile, not to a user endpoint.
            map.put("mobile", info);
            post(API_POST_SERVICE_MOBILE_INFO, map, 222);
        } else if ("birthday".equals(type)) {
            map.put("birthday", info);
            post(API_POST_BIRTH_INFO, map, 222);
        }
    }

    /**
     * 修改手机号验证码
     *
     * @param ltId
     * @param ltToken
     * @param mobile
     * @param vercode
     * @param type
     * @param callback
     */
    public static void postChangePhoneValidateCode(String ltId, String ltToken, String mobile, String vercode, String type, GetResultCallBack callback) {
        // "validateCode" only checks the code against user/checkMobile. Any other type, null
        // included, adds mobile and posts to user/editMobile. Both branches report with 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("vercode", vercode);
        if ("validateCode".equals(type)) {
            post(API_POST_CHANGE_PHONE_VALIDATE_CODE, map, 201);
        } else {
            map.put("mobile", mobile);
            post(API_POST_CHANGE_PHONE_BY_CODE, map, 201);
        }
    }

    /***
     * 提成明细
     * @param ltId
     * @param ltToken
     * @param callback
     */
    public static void getBonusDetailList(String ltId, String ltToken, int pageNo, int size, GetResultCallBack callback) {
        mCallback = callback;
        // Goes through getWithCheck, so the body reaches the callback with id 289 even when its
        // code is not "000"; only transport errors become 404.
        getWithCheck(String.format(API_GET_BONUS_DETAIL_LIST, ltId, ltToken, pageNo, size), 289);
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param type
     * @param callback
     */
    public static void getPhoneCode(String phone, String type, GetResultCallBack callback) {
        // The result id comes from Constant.API_GET_PHONE_CODE_SUCCESS rather than a literal, so
        // callbacks compare against that constant.
        mCallback = callback;
        get(String.format(API_GET_PHONE_CODE, phone, type), Constant.API_GET_PHONE_CODE_SUCCESS);
    }

    /**
     * 验证码登陆
     *
     * @param mobile   手机号
     * @param vercode  验证码
     * @param callback
     */
    public static void postCodeLogin(String mobile, String vercode, GetResultCallBack callback) {
        // Logs in with mobile and verification code; id 286 is shared with postPasswordLogin,
        // which posts to the same URL.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("vercode", vercode);
        post(API_POST_LOGIN_BY_CODE_INFO, map, 286);
    }

    public static void postPasswordLogin(String mobile, String password, GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        post(API_POST_LOGIN_BY_PASSWORD_INFO, map, 286);
    }

    /**
     * 找回密码得到验证码
     *
     * @param mobile
     * @param callback
     */
    public static void getPhoneCodeFindPwd(String mobile, GetResultCallBack callback) {
        // Fills vercode_type with the fixed value GTE_BACK_PWD and reports under
        // Constant.API_GET_PAY_PWD_PHONE_CODE_SUCCESS instead of the id getPhoneCode uses.
        mCallback = callback;
        get(String.format(API_GET_PHONE_CODE, mobile, "GTE_BACK_PWD"), Constant.API_GET_PAY_PWD_PHONE_CODE_SUCCESS);
    }

    /**
     * 找回登录密码或支付密码
     *
     * @param mobile   手机号
     * @param newPwd   新的密码
     * @param vercode  验证码
     * @param type     密码类型
     * @param callback
     */
    public static void postForgetPwd(String mobile, String newPwd, String vercode, String type, GetResultCallBack callback) {
        // Type "PWD" posts to user/forgetPwd. Any other value, null included, posts to
        // user/forgetPayPwd. Both send password, mobile and vercode and report with id 230.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", newPwd);
        map.put("vercode", vercode);
        if ("PWD".equals(type)) {
            post(API_POST_FIND_PWD_INFO, map, 230);
        } else {
            post(API_POST_FIND_PAY_PWD_INFO, map, 230);
        }
    }

    /**
     * @param callback
     */
    public static void getProvinceList(GetResultCallBack callback) {
        // String.format with no arguments leaves the template as it is as long as it holds no %
        // character.
        mCallback = callback;
        get(String.format(API_GET_PROVINCE_LIST), 240);
    }

    /**
     * @param callback
     */
    public static void getCitysListFromProvince(String provinceId, GetResultCallBack callback) {
        // getCitysListFromProvince and getCitysList both report with id 205, so replies from the
        // two are told apart only by their content.
        mCallback = callback;
        get(String.format(API_GET_CITYS_LIST_FROM_PROVINCE, provinceId), 205);
    }

    /**
     * @param callback
     */
    public static void getCitysList(GetResultCallBack callback) {
        mCallback = callback;
        get(String.format(API_GET_CITYS_LIST), 205);
    }

    public static void getServiceAPI(String code, GetResultCallBack callback) {
        // Sends the OAuth code as the form field code to wXPay/authorize?. Result id 306 is also
        // used by getBrandListFromCategoryAPI.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        post(API_GET_WX_LOGIN, map, 306);
    }

    public static void postUserRegister(String mobile, String password, String payPassword, String vercode, String inviterMobile, GetResultCallBack callback) {
        // Plain registration with pay password and inviter mobile. The other overload takes one
        // more String, and both report with id 207.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("pay_password", payPassword);
        map.put("mobile", mobile);
        map.put("vercode", vercode);
        map.put("inviter_mobile", inviterMobile);
        post(API_POST_USER_REGISTER_INFO, map, 207);
    }

    public static void postUserRegister(String mobile, String password, String type, String vercode, String oauthId, String promoters_ids, GetResultCallBack callback) {
        // The recommender ids go under recommend. The type argument is not placed in the form by
        // this method.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("vercode", vercode);
        map.put("recommend", promoters_ids);
        String url;
        // TextUtils.isEmpty treats null and "" alike, so both register through user/signUp. Any
        // other oauthId adds open_id and uses the WeChat sign-up endpoint.
        if (TextUtils.isEmpty(oauthId)) {
            url = API_POST_USER_REGISTER_INFO;
        } else {
            map.put("open_id", oauthId);
            url = API_POST_USER_REGISTER_WX_INFO;
        }
        post(url, map, 207);
    }

    public static void postUserLogOut(String ltId, String ltToken, GetResultCallBack callback) {
        // Posts the session pair to user/logout? and reports with id 231.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_LOGOUT_INFO, map, 231);
    }

    /***
     * 修改密码/支付密码
     * @param ltId
     * @param ltToken
     * @param oldPwd
     * @param newPwd
     * @param type
     * @param callback
     */
    public static void postSettingLoginPwd(String ltId, String ltToken, String oldPwd, String newPwd, String type, GetResultCallBack callback) {
        // Only the exact login-password label string selects user/editPwd; every other type, null
        // included, goes to user/editPayPwd. Both send old_password and new_password, which
        // maskSecrets hides in the log.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("old_password", oldPwd);
        map.put("new_password", newPwd);
        if ("修改登录密码".equals(type)) {
            post(API_POST_USER_MODIFY_LOGIN_PWD, map, 201);
        } else {
            post(API_POST_USER_MODIFY_PAY_PWD, map, 201);
        }
    }

    public static void postUserFindBackPwd(String phone, String vercode, String pwd, GetResultCallBack callback) {
        // Same endpoint and id as the "PWD" branch of postForgetPwd, but the new password goes
        // under new_password instead of password.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("vercode", vercode);
        map.put("new_password", pwd);
        post(API_POST_FIND_PWD_INFO, map, 230);
    }

    public static void postUserModifyPwd(String ltId, String ltToken, String oldPwd, String newPwd, GetResultCallBack callback) {
        // Reports with id 200, which getLineCategoryGoodsListInfo, postSetDeliveryMoney and
        // postOrderDeliverInfo also use.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("old_password", oldPwd);
        map.put("new_password", newPwd);
        post(API_POST_MODIFY_PWD_INFO, map, 200);
    }


    public static void getBannerList(GetResultCallBack callBack) {
        // Fetches the banner list with id 206; getBannerDetail fetches one banner with id 201.
        mCallback = callBack;
        get(String.format(API_GET_BANNER_LIST), 206);
    }

    /**
     * 得到首页分类的第二个和第一个
     *
     * @param superId
     * @param callBack
     */
    public static void getIndexGoodsCategoryList(String superId, GetResultCallBack callBack) {
        // An empty superId asks for level-1 categories with id 233. Any other value asks for level
        // 2 under that parent with id 232. A null superId takes the second branch, since
        // "".equals(null) is false.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        if ("".equals(superId)) {
            map.put("level", "1");
            post(API_GET_FRUIT_CATEGORIES, map, 233);

        } else {
            map.put("level", "2");
            map.put("super_id", superId);
            post(API_GET_FRUIT_CATEGORIES, map, 232);
        }
    }

    public static void getMyShopGoodsCategoryList(String superId, String level, GetResultCallBack callBack) {
        // Levels other than "2" and "3" send nothing. Level 2 posts to the general category list
        // with id 233, and level 3 posts to the third-class endpoint with id 232.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("super_id", superId);
        map.put("level", level);
        if ("2".equals(level)) {
            post(API_GET_FRUIT_CATEGORIES, map, 233);
        } else if ("3".equals(level)) {
            post(API_GET_SHOP_GOODS_CATEGORY_THIRD_LIST, map, 232);
        }
    }

    /**
     * 发布商品的时候得到二级和一级目录
     *
     * @param ltId
     * @param ltToken
     * @param superId
     * @param type
     * @param shopId
     * @param callBack
     */
    public static void getShopGoodsCategoryList(String ltId, String ltToken, String superId, String type, String shopId, GetResultCallBack callBack) {
        // Asks for page 1 with size 100000, one page large enough for any list up to that size.
        // Type "2" uses the online-shop category endpoint with id 233; anything else uses the shop
        // category list with id 232.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("shop_id", shopId);
        map.put("pageNo", "1");
        map.put("size", "100000");
        if ("2".equals(type)) {
            post(API_GET_BUSINESS_SHOP_GOODS_CATEGORY_ALL_LIST, map, 233);
        } else {
            post(API_GET_INDEX_SHOP_GOODS_CATEGORY_LIST, map, 232);
        }
    }

    /**
     * 店铺查询退款详情列表
     */
    public static void getShopRefundOrderList(String ltId, String ltToken, int pageNo, int size, String shopName, String status, GetResultCallBack callBack) {
        // Slots are filled in the order id, token, page, size, status. Id 246 is also used by
        // getOrderList.
        mCallback = callBack;
        get(String.format(API_GET_SHOP_REFUND_LIST, ltId, ltToken, pageNo, size, status), 246);
    }

    /**
     * 同意并退款以及拒绝退款都是这个
     */
    public static void postRefundStatus(String ltId, String ltToken, String orderId, String shopStatus, GetResultCallBack callBack) {
        // Only "REFUNDED" posts to the agree-refund endpoint. Every other status, null included,
        // posts to refuseRefund. The order id goes under the key id, and both report with 259.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("id", orderId);
        if ("REFUNDED".equals(shopStatus)) {
            post(API_POST_SHOP_REFUND_STATUS, map, 259);
        } else {
            post(API_POST_SHOP_DENY_REFUND_STATUS, map, 259);
        }
    }

    /***
     * 店铺退款的时候直接退款是这个
     * @param callBack
     */
    public static void postReturnRefundStatus(String ltId, String ltToken, String orderId, String shopStatus, String money, GetResultCallBack callBack) {
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("id", orderId);
        // A blank or null money is left out of the form entirely, so the request carries no money
        // field.
        if (!TextUtils.isEmpty(money)) {
            map.put("money", money);
        }
        post(API_POST_SHOP_RETURN_REFUND, map, 247);
    }


    public static void getGoodsGroupingAPI(GetResultCallBack callBack) {
        // Uses the constant without String.format since it has no placeholder. It shares id 234
        // with getGoodsBannerFromCategory.
        mCallback = callBack;
        get(API_GET_GOODS_GROUPING_LIST, 234);

    }

    /**
     * 获取首页中间的活动banner
     *
     * @param categoryId
     * @param callBack
     */
    public static void getGoodsBannerFromCategory(String categoryId, GetResultCallBack callBack) {
        // Fills category_id into the banner template and reports with 234, the same id as the
        // grouping request.
        mCallback = callBack;
        get(String.format(API_GET_GOODS_BANNER_LIST, categoryId), 234);

    }

    /**
     * 获取首页的信息
     *
     * @param callBack
     */
    public static void getNoticeList(GetResultCallBack callBack) {
        // Fixes page 1 and size 100, giving ...notice/list?pageNo=1&pageSize=100.
        mCallback = callBack;
        get(String.format(API_GET_NOTICE_LIST, 1, 100), 284);
    }

    /**
     * 获取线下的店铺列表
     *
     * @param categoryId
     * @param pageNo
     * @param size
     * @param callback
     */
    public static void getLineGoodsList(String latNow, String lngNow, int pageNo, int size, String categoryId, GetResultCallBack callback) {
        // A raw Map is accepted where post expects Map<String, String> through an unchecked
        // conversion. All values put here are Strings: pageNo + "" turns 2 into "2".
        mCallback = callback;
        Map map = new HashMap();
        map.put("lat", latNow);
        map.put("lng", lngNow);
        map.put("pageNo", pageNo + "");
        map.put("size", size + "");
        // categoryId only chooses the result id: "refresh" gives 248 and anything else 249. The
        // URL and fields are the same in both cases.
        if ("refresh".equals(categoryId)) {
            post(API_GET_LINE_GUESS_LIKE_LIST, map, 248);
        } else {
            post(API_GET_LINE_GUESS_LIKE_LIST, map, 249);
        }
    }

    public static void getBannerDetail(String id, GetResultCallBack call) {
        // Fetches one banner by id with result 201.
        mCallback = call;
        get(String.format(API_GET_BANNER_DETAIL, id), 201);
    }

    public static void getCompanyInfo(int pageNo, int size, GetResultCallBack call) {
        // Fetches a page of shop news, with page and size in the query, under id 220.
        mCallback = call;
        get(String.format(API_GET_COMPANY_INFO, pageNo, size), 220);
    }


    public static void getCompanyInfoDetail(String id, GetResultCallBack call) {
        mCallback = call;
        get(String.format(API_GET_COMPANY_INFO_DETAIL, id), 201);
    }

    /***
     * 获取个人信息
     * @param ltId
     * @param ltToken
     * @param callback
     */
    public static void getUserInfo(String ltId, String ltToken, GetResultCallBack callback) {
        // Uses the personInfo template, the same one getUserBaseInfo uses, but reports with id 219
        // instead of 224.
        mCallback = callback;
        get(String.format(API_GET_USER_BASE_INFO, ltId, ltToken), 219);
    }

    /**
     * 得到预约时间
     *
     * @param callback
     */
    public static void getBookingTime(GetResultCallBack callback) {
        // Booking time is fetched with id 212.
        mCallback = callback;
        get(String.format(API_GET_BOOKING_TIME), 212);
    }

    /**
     * 获取当前时间
     *
     * @param callback
     */
    public static void getCurrentTime(GetResultCallBack callback) {
        // Same URL as getBookingTime; only the result ids differ, 212 there and 213 here.
        mCallback = callback;
        get(String.format(API_GET_BOOKING_TIME), 213);
    }

    /**
     * 获取线下支付信息
     *
     * @param callback
     */
    public static void getOfflinePayInfoTime(GetResultCallBack callback) {
        // Offline payment info is fetched with id 208.
        mCallback = callback;
        get(String.format(API_GET_OFFLINE_PAY_TIME), 208);
    }

    /**
     * 衣物清洗返回详情
     *
     * @param callback
     */
    public static void getClothListInfo(String orderId, String city, GetResultCallBack callback) {
        // The first argument fills the categoryId slot and city fills the city slot; the result id
        // is 209.
        mCallback = callback;
        get(String.format(API_GET_CLOTHES_LIST_INFO, orderId, city), 209);
    }

    /**
     * 意见反馈提交信息
     *
     * @param ltId
     * @param ltToken
     * @param content
     * @param callback
     */
    public static void postSuggestInfo(String ltId, String ltToken, String content, GetResultCallBack callback) {
        // Three-string overload: posts the feedback text as content with id 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("content", content);
        post(API_POST_SUGGEST_INFO, map, 201);
    }

    /**
     * 投诉提交
     *
     * @param ltId
     * @param ltToken
     * @param content
     * @param callback
     */
    public static void postCompliantInfo(String ltId, String ltToken, String content, String type, GetResultCallBack callback) {
        // type is sent as the complaint's category field, next to the content.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("content", content);
        map.put("category", type);
        post(API_POST_COMPLAINT_INFO, map, 201);
    }

    /***
     * 设置默认收货地址
     * @param ltId
     * @param ltToken
     * @param addressId
     * @param callback
     */
    public static void setDefaultAddress(String ltId, String ltToken, String addressId, GetResultCallBack callback) {
        // Marks an address as default through the form field address_id and reports with id 210.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("address_id", addressId);
        post(API_GET_ADDRESS_DEFAULT_URL, map, 210);
    }

    /**
     * 获取分享页的规则说明
     */
    public static void getRuleInstruction(GetResultCallBack callback) {
        // Fetches the sharing-page rules with id 203, the id also used by the help and FAQ
        // fetches.
        mCallback = callback;
        get(API_GET_RELUS, 203);
    }

    /***
     * 获取分享页面的链接
     * @param ltId
     * @param ltToken
     * @param callback
     */
    public static void getRecommendInviter(String ltId, String ltToken, GetResultCallBack callback) {
        // Posts the session pair to user/share_url? and reports with id 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_GET_H5_URL, map, 201);
    }


    public static void postConfirmWithdrawal(String accountName, String account, String type, String ltId, String ltToken, GetResultCallBack callback) {
        // A raw Map is passed to post through an unchecked conversion. account_type carries the
        // type argument, and the result id is 201.
        mCallback = callback;
        Map map = new HashMap<>();
        map.put("account_name", accountName);
        map.put("account", account);
        map.put("account_type", type);
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_WITHDRAW_INFO, map, 201);
    }

    public static void postSumReward(String ltId, String ltToken, GetResultCallBack callback) {
        // Posts the session pair for the reward total and reports with id 221.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_SUMREWARD_INFO, map, 221);
    }

    /**
     * 我的推荐账单明细
     *
     * @param callback
     */
    public static void postMyRecommendNumberDetail(String size, String no, String ltId, String token, String level, GetResultCallBack callback) {
        // Level "1" reports with id 223 and every other level with 225, although both post the
        // same fields to the same endpoint.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("size", size);
        map.put("no", no);
        map.put("lt-id", ltId);
        map.put("lt-token", token);
        map.put("level", level);
        if ("1".equals(level)) {
            post(API_POST_MYRECOMMENDDETAIL_INFO, map, 223);
        } else {
            post(API_POST_MYRECOMMENDDETAIL_INFO, map, 225);
        }
    }

    /***
     * 我的奖励列表明细
     * @param size
     * @param no
     * @param ltId
     * @param token
     * @param callback
     */
    public static void postMyRewardDetail(String size, String no, String ltId, String token, GetResultCallBack callback) {
        // Reward details page by size and no; id 222 is the same one the profile-edit posts use.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("size", size);
        map.put("no", no);
        map.put("lt-id", ltId);
        map.put("lt-token", token);
        post(API_POST_MYREWARDDETAIL_INFO, map, 222);
    }

    /***
     *  我的推广奖励列表
     *
     * @param callback
     */
    public static void MyRecommendAwardsDetail(String size, String pageNo, String ltId, String ltToken, String level, GetResultCallBack callback) {
        // pageNo + "" and size + "" leave Strings unchanged, except that a null becomes the text
        // "null". The result id 251 is shared with postMyPointRecordDetail.
        mCallback = callback;
        Map map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("size", size + "");
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("level", level);
        post(API_POST_RECOMMEND_AWARDS_INFO, map, 251);
    }


    public static void postCertificationInfo(String ltId, String ltToken, String realName, String cardId, GetResultCallBack callback) {
        // Posts realname and idcard for the real-name check with id 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("realname", realName);
        map.put("idcard", cardId);
        post(API_POST_CERTIFICATION, map, 201);
    }


    /**
     * 提交配送中心申请
     *
     * @param callback
     */
    public static void postDistributionInfo(String ltId, String ltToken, String realName, String DNI, String mobile, GetResultCallBack callback) {
        // The DNI argument goes under the key DNI next to name and mobile; the result id is 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("name", realName);
        map.put("DNI", DNI);
        map.put("mobile", mobile);
        post(API_POST_DISTRIBUTION, map, 201);
    }

    /**
     * 我提成填写个人信息
     *
     * @param ltId
     * @param ltToken
     * @param realName
     * @param companyName
     * @param callback
     */
    public static void postSuggestInfo(String ltId, String ltToken, String realName, String companyName, GetResultCallBack callback) {
        // Four-string overload of postSuggestInfo. It posts real_name and company_name to
        // user/addRealInfo, while the three-string overload sends feedback text.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("real_name", realName);
        map.put("company_name", companyName);
        post(API_POST_SUGGSEST, map, 201);
    }

    /**
     * 我的积分
     *
     * @param size
     * @param pageNo
     * @param ltId
     * @param ltToken
     * @param type
     * @param callback
     */
    public static void postMyPointRecordDetail(String size, String pageNo, String ltId, String ltToken, String type, GetResultCallBack callback) {
        // Posts the page fields and session to the points-record list with id 251.
        mCallback = callback;
        Map map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("size", size + "");
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_POINTS_RECORD_INFO, map, 251);
    }


    /**
     * 帮助的页面说明
     */
    public static void getIntroduceFunctionInfo(GetResultCallBack callBack) {
        // Fetches the help text from user/getMobileNumber? with id 203.
        mCallback = callBack;
        get(INTRODUCE_FUNCTION_INFO, 203);
    }


    /**
     * 常见问题
     */
    public static void getCommonProblemInfo(GetResultCallBack callBack) {
        mCallback = callBack;
        get(COMMOM_PROBLEM_INFO, 203);
    }


    /**
     * 检验版本更新
     */
    public static void postUpdateVersionInfo(String versionCode, GetResultCallBack callBack) {
        // Sends the app's version code with target fixed to CUSTOMER and reports with id 201.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("version_code", versionCode);
        map.put("target", "CUSTOMER");
        post(UPDATA_VERSION_INFO, map, 201);
    }


    /**
     * 充值卡充值
     */
    public static void getVouchercardsBefore(String ltId, String ltToken, GetResultCallBack callBack) {
        // Fetches the next charge code with id 241; getUserDelBefore and getOrderLogisInfo report
        // with 241 as well.
        mCallback = callBack;
        get(String.format(API_GET_VOUCHERCARDS_BEFORE, ltId, ltToken), 241);
    }

    /**
     * 注销用户
     *
     * @param mCallback
     */
    public static void getUserDelBefore(String ltId, String ltToken, GetResultCallBack mCallback) {
        // The parameter has the same name as the static field and shadows it, so the class name is
        // needed to assign the field.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_USER_DETAIL, ltId, ltToken), 241);
    }

    /**
     * 余额流水
     */
    public static void getBillList(String ltId, String ltToken, int pageNo, int size, String category, String type, GetResultCallBack callBack) {
        // type picks the endpoint: balanceBill and applyBill both post to moneyBillList, pointBill
        // posts to the spreadAwards list, and anything else to the points bill list. Every branch
        // uses id 201.
        mCallback = callBack;
        Map map = new HashMap();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("pageNo", pageNo + "");
        map.put("size", size + "");
        if ("balanceBill".equals(type)) {
            post(API_GET_BILL_LIST, map, 201);
        } else if ("pointBill".equals(type)) {
            post(API_POST_RECOMMEND_AWARDS_INFO, map, 201);
        } else if ("applyBill".equals(type)) {
            post(API_GET_BILL_LIST, map, 201);
        } else {
            post(API_GET_I_INTEGRAL_LIST, map, 201);
        }
    }

    public static void getRechargeMobileBillList(String ltId, String ltToken, int pageNo, int size, String type, GetResultCallBack callBack) {
        // Each of the three bill labels selects its own template with the same four slots. All use
        // id 297.
        mCallback = callBack;
        String url = "";
        if ("话费充值账单".equals(type)) {
            url = String.format(API_GET_RECHARGE_MOBILE_BILL_LIST, ltId, ltToken, pageNo, size);
        } else if ("流量充值账单".equals(type)) {
            url = String.format(API_GET_RECHARGE_FLOW_BILL_LIST, ltId, ltToken, pageNo, size);
        } else if ("加油卡充值账单".equals(type)) {
            url = String.format(API_GET_RECHARGE_OIL_BILL_LIST, ltId, ltToken, pageNo, size);
        }
        get(url, 297);
    }

    /**
     * 转账列表
     */
    public static void getTransferBillListApi(String ltId, String ltToken, int pageNo, int size, String type, GetResultCallBack callBack) {
        // The fifth slot carries recordType; the result id is 295.
        mCallback = callBack;
        get(String.format(API_GE_TRANSFER_BILL_LIST, ltId, ltToken, pageNo, size, type), 295);
    }

    /**
     * 充值卡充值
     */
    public static void postMyRechargeCard(String password, String ltId, String ltToken, GetResultCallBack callBack) {
        // The card password goes under the key password, which maskSecrets hides when the URL is
        // logged.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_RECHARGE_CARD, map, 201);
    }


    /**
     * 添加或者修改收货地址
     */
    public static void postModifyAddressInfo(String ltId, String ltToken, String id, String cityId, String receiverName, String phone, String address,
                                             String latitude, String lngtitude, String provinceCode, String cityCode, String countyCode, GetResultCallBack callback) {
        // Common address fields first; province, city and area take the three codes, and lat and
        // lng the coordinates.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("city_id", cityId);
        map.put("name", receiverName);
        map.put("mobile", phone);
        map.put("address", address);
        map.put("lat", latitude);
        map.put("lng", lngtitude);
        map.put("province", provinceCode);
        map.put("city", cityCode);
        map.put("area", countyCode);
        // A non-empty id makes this an edit: the id is sent as both aid and address_id and posted
        // to address/edit. Without an id, the same fields go to address/add. Both report with 201.
        if (!TextUtils.isEmpty(id)) {
            map.put("aid", id);
        }

        if (!TextUtils.isEmpty(id)) {
            map.put("address_id", id);
            post(API_POST_MODIFY_ADDRESS, map, 201);
        } else {
            post(API_POST_ADD_ADDRESS, map, 201);
        }
    }

    public static void postDelAddressInfo(String ltId, String ltToken, String addressId, GetResultCallBack callback) {
        // Deletes by address_id and reports with id 211.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("address_id", addressId);
        post(API_POST_DEL_ADDRESS, map, 211);
    }

    /**
     * 取消预约订单
     *
     * @param ltId
     * @param ltToken
     * @param orderId
     */
    public static void postCancelOrder(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Cancels a cleaning reservation by order_id with id 218.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        post(API_POST_CANCEL_ORDER, map, 218);
    }

    public static void postUserDistribution(String ltId, String ltToken, String code, String price, String imgs, GetResultCallBack callBack) {
        // code, price and imgs are sent as single form strings with id 201.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("code", code);
        map.put("price", price);
        map.put("imgs", imgs);
        post(API_POST_ADD_NEWS, map, 201);
    }

    public static void postOrderEvaInfoWithPicture(String ltId, String ltToken, String mark, String orderId, String goodsId, String content, String images, String speces, GetResultCallBack callBack) {
        // images and speces are passed through as single form strings next to the mark and
        // content; the result id is 201.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("mark", mark);
        map.put("order_id", orderId);
        map.put("goods_id", goodsId);
        map.put("content", content);
        map.put("images", images);
        map.put("speces", speces);
        post(API_POST_ORDER_EVALUATION, map, 201);
    }

    /**
     * 立即领取任务
     *
     * @param ltId
     * @param ltToken
     * @param goodsId
     * @param mCallback
     */
    public static void getOrderReceive(String ltId, String ltToken, String goodsId, GetResultCallBack mCallback) {
        // Receives a task through a GET whose query carries the session pair and goods id; the
        // result id is 201.
        AppClient.mCallback = mCallback;
        get(String.format(API_POST_ORDER_RECEIVE, ltId, ltToken, goodsId), 201);
    }

    /**
     * 订单列表未完成订单
     *
     * @param mCallback
     */
    public static void getUncompletedOrderList(String ltId, String ltToken, int pageNo, int size, GetResultCallBack mCallback) {
        // Unfinished cleaning orders are a page of the shared template, reported with 214.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_UNCOMPLETED_ORDER, ltId, ltToken, pageNo, size), 214);
    }

    /**
     * 订单列表已完成订单
     *
     * @param callback
     */
    public static void getCompletedOrderList(String ltId, String ltToken, int pageNo, int size, GetResultCallBack callback) {
        // Same template plus status=FINISHED, reported with 215.
        AppClient.mCallback = callback;
        get(String.format(API_GET_COMPLETED_ORDER, ltId, ltToken, pageNo, size), 215);
    }

    /**
     * 订单加锁
     *
     * @param orderId
     * @param mCallback
     */
    public static void getOrderLock(String orderId, GetResultCallBack mCallback) {
        // Lock and unlock take only the order id and report with 276 and 277.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_ORDER_LOCK, orderId), 276);
    }

    /**
     * 订单解锁
     *
     * @param orderId
     * @param mCallback
     */
    public static void getOrderUnlocking(String orderId, GetResultCallBack mCallback) {
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_ORDER_UNLOCKING, orderId), 277);
    }

    /**
     * 订单详情页
     *
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getOrderDetailInfo(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Order detail is fetched with id 201.
        mCallback = callback;
        get(String.format(API_GET_ORDER_DETAIL_INFO, ltId, ltToken, orderId), 201);
    }


    /***
     * 物流信息查看
     * @param ltId
     * @param ltToken
     * @param express_company
     * @param express_code
     * @param callback
     */
    public static void getLogisticsInformationInfo(String ltId, String ltToken, String express_company, String express_code, GetResultCallBack callback) {
        // Posts the express company and tracking code with the session and reports with id 254.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("express_company", express_company);
        map.put("express_code", express_code);
        post(API_GET_LOGISTICS_INFORMATION_INFO, map, 254);
    }

    /**
     * 充值的时候返回订单code
     *
     * @param ltId
     * @param ltToken
     * @param money
     * @param callback
     */
    public static void postPayBeforeRecharge(String ltId, String ltToken, String money, GetResultCallBack callback) {
        // Asks for a recharge code for the given money and reports with id 216.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("money", money);
        post(API_POST_PAY_BEFORE_RECHARGE_INFO, map, 216);
    }

    /**
     * 余额支付或货到付款
     *
     * @param ltId
     * @param ltToken
     * @param orderIds
     * @param rest_money
     * @param callback
     */
    public static void postPayAfterInfo(String ltId, String ltToken, String orderIds, String rest_money, GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_ids", orderIds);
        // An empty rest_money selects cash on delivery and sends no pay_money. Otherwise pay_money
        // is added and the balance-payment endpoint is used. Both report with 217. A null
        // rest_money throws NullPointerException at isEmpty before any request is made.
        if (rest_money.isEmpty()) {
            post(API_POST_PAY_AFTER_DELIVERY, map, 217);
        } else {
            map.put("pay_money", rest_money);
            post(API_POST_PAY_AFTER_INFO, map, 217);
        }
    }

    /**
     * 余额支付
     *
     * @param ltId
     * @param ltToken
     * @param orderIdList
     * @param callback
     */
    public static void postPayAfterInfo(String ltId, String ltToken, String paymentMethod, List<Integer> orderIdList, GetResultCallBack callback) {
        // Overload taking a list of ids; paymentMethod does not choose the endpoint here.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        // A single id goes out as order_id and several as order_ids joined by
        // CommonUtils.getListIds; for example [12] gives order_id=12. An empty list takes the else
        // branch.
        if (orderIdList.size() == 1) {
            map.put("order_id", orderIdList.get(0) + "");
        } else {
            map.put("order_ids", CommonUtils.getListIds(orderIdList));
        }

        post(API_POST_PAY_AFTER_INFO, map, 217);
    }

    public static void postLinePayAfterInfo(String ltId, String ltToken, String name, String account, String bank, String imgs, String orderIds, String payMoney, GetResultCallBack callback) {
        // Offline transfer payment: img carries the image string and order_id the ids string, with
        // id 217 like the other payment posts.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("name", name);
        map.put("account", account);
        map.put("bank", bank);
        map.put("img", imgs);
        map.put("order_id", orderIds);
        map.put("pay_money", payMoney);
        post(API_POST_INTEGRAL_PAY_AFTER_INFO, map, 217);
    }


    /**
     * 支付宝付款失败回退代金券
     */
    public static void postShopIndexGoodsInfo(String ltId, String ltToken, String rest_money, String orderIds, GetResultCallBack callback) {
        // Posts to the voucher rollback endpoint with the session and an order_id field, and
        // reports with id 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", rest_money);
        post(API_POST_REVERT_VOUCHER, map, 201);
    }


    /***
     * 首页所有分类
     * @param pageNo
     * @param size
     * @param type
     * @param callback
     */
    public static void getLineCategoryGoodsListInfo(String lat, String lng, String pageNo, String size, String type, GetResultCallBack callback) {
        // Lists nearby offline shops for one category, with type sent as category_id; the result
        // id is 200.
        mCallback = callback;
        Map map = new HashMap();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("pageNo", pageNo + "");
        map.put("size", size + "");
        map.put("category_id", type);
        post(API_GET_LINE_CATEGORY_ALL_LIST, map, 200);
    }

    public static void getLineDetailInfo(String ltId, String ltToken, String id, GetResultCallBack callback) {
        // Offline shop detail; the query carries the session and shop id, and the result id is
        // 201.
        mCallback = callback;
        get(String.format(API_GET_LINE_DETAIL_INFO, ltId, ltToken, id), 201);
    }

    public static void getGoodsListDetailInfo(String goodsId, GetResultCallBack callback) {
        // Fetches goods detail by goods_id with id 235.
        mCallback = callback;
        get(String.format(API_GET_GOODS_LIST_DETAIL, goodsId), 235);
    }

    /**
     * 获取商品详情页的剩余库存数量
     *
     * @param goodsIds
     * @param callBack
     */
    public static void getGoodsRestNumber(String ltId, String ltToken, String goodsIds, GetResultCallBack callBack) {
        // goodsIds fills one slot as given; the result id is 266.
        mCallback = callBack;
        get(String.format(API_GET_GOODS_REST_NUMBER, ltId, ltToken, goodsIds), 266);
    }

    /****
     * 实名认证须知
     * @param callback
     */
    public static void getCertificationInstruction(GetResultCallBack callback) {
        // Fetches the real-name notice with id 252.
        mCallback = callback;
        get(API_GET_CERTIFICATION_INTRODUCTION, 252);
    }


    /***
     * 获取该商品是否被收藏到我的收藏
     * @param ltId
     * @param ltToken
     * @param id //id＝goodsID,id=小铺id
     * @param type //type=线上或者商品
     * @param callBack
     */
    public static void postIsMyFavourites(String ltId, String ltToken, String id, String type, GetResultCallBack callBack) {
        // The goods label checks a goods favourite via goods_id and the online label checks a shop
        // via shop_id. Both report with 236, and any other type sends nothing.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        if ("商品".equals(type)) {
            map.put("goods_id", id);
            post(API_POST_IS_MY_FAVOURITES, map, 236);
        } else if ("线上".equals(type)) {
            map.put("shop_id", id);
            post(API_POST_IS_MY_FAVOURITES_SHOP, map, 236);
        }
    }

    /***
     * 加入收藏夹
     * @param ltId
     * @param ltToken
     * @param id // id=goodsID  id=shopID
     * @param type//type=商品或者线上
     * @param callBack
     */
    public static void postAddMyFavourites(String ltId, String ltToken, String id, String type, GetResultCallBack callBack) {
        // Shop favourites also send type=1. Both branches report with 237, and an unknown type
        // sends nothing.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        if ("商品".equals(type)) {
            map.put("goods_id", id);
            post(API_POST_ADD_FAVOURITES, map, 237);
        } else if ("线上".equals(type)) {
            map.put("shop_id", id);
            map.put("type", "1");
            post(API_POST_ADD_SHOP_FAVOURITES, map, 237);
        }
    }

    /***
     * 展示我的收藏
     * @param ltId
     * @param ltToken
     * @param pageNo
     * @param size
     * @param type //SHOP：店铺收藏；browseHistory：浏览记录；其他：商品收藏
     * @param callBack
     */
    public static void postMyFavourites(String ltId, String ltToken, int pageNo, int size, String type, String search, GetResultCallBack callBack) {
        // All three branches issue GETs. SHOP reports with 239, while browse history and goods
        // favourites both report with 238.
        mCallback = callBack;
        if ("SHOP".equals(type)) {
            get(String.format(API_GET_MINE_SHOP_COLLECTION_INFO, ltId, ltToken, pageNo, size), 239);
        } else if ("browseHistory".equals(type)) {
            get(String.format(API_GET_MINE_HISTORY_BROW_INFO, ltId, ltToken, pageNo, size), 238);
        } else {
            get(String.format(API_GET_MINE_COLLECTION_INFO, ltId, ltToken, pageNo, size), 238);
        }
    }

    /***
     * 删除收藏信息
     * @param ltId
     * @param ltToken
     * @param id
     * @param type //type=商品,线上,足迹
     * @param callBack
     */
    public static void postDelFromCollect(String ltId, String ltToken, String id, String type, String search, GetResultCallBack callBack) {
        // The footprint label deletes a browse record by id rather than a favourite. All three
        // branches report with 256, and only the goods branch logs the id.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        if ("商品".equals(type)) {
            map.put("goods_id", id);
            post(API_POST_DEL_COLLECT, map, 256);
            LogsUtil.normal("取消收藏商品goods_id" + id);
        } else if ("线上".equals(type)) {
            map.put("shop_id", id);
            map.put("type", "1");
            post(API_POST_DEL_SHOP_COLLECT, map, 256);
        } else if ("足迹".equals(type)) {
            map.put("id", id);
            post(API_POST_DEL_SHOP_BROWSE_COLLECT, map, 256);
        }
    }

    /***
     * 添加到购物车
     * @param ltId
     * @param ltToken
     * @param goodsId
     * @param callBack
     */
    public static void postAddToCarShop(String ltId, String ltToken, String goodsId, String price, String count, String speces, String attrs, GetResultCallBack callBack) {
        // All seven values are sent as strings. Id 238 is also used by getShopCategoryGoodsList
        // and getShopGoodsList.
        mCallback = callBack;

        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("goods_id", goodsId);
        map.put("price", price);
        map.put("count", count);
        map.put("speces", speces);
        map.put("attrs", attrs);
        post(API_POST_ADD_TO_CARSHOP, map, 238);
    }

    /***
     * 获取商品购物车
     * @param callBack
     */
    public static void getShopCarList(String ltId, String ltToken, int pageNo, int pageSize, GetResultCallBack callBack) {
        // Fetches a page of the cart with id 239.
        mCallback = callBack;
        get(String.format(API_GET_SHOPCAR_LIST, ltId, ltToken, pageNo, pageSize), 239);
    }

    /**
     * 购物车删除购物车
     *
     * @param ltId
     * @param ltToken
     * @param ids
     */
    public static void postDelFromShopCart(String ltId, String ltToken, String ids, GetResultCallBack callBack) {
        // ids is sent as one string; the result id is 240.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("ids", ids);
        post(API_POST_DEL_SHOP_CART, map, 240);
    }

    /***
     * 购物车修改商品的数量
     * @param ltId
     * @param ltToken
     * @param countBeans
     * @param callBack
     */
    public static void postUpdateGoodsNum(String ltId, String ltToken, List<CountBean> countBeans, GetResultCallBack callBack) {
        // A raw Map holds the session and the first bean's values.
        mCallback = callBack;

        Map map = new HashMap<>();

        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);

        // Only the first CountBean is sent. An empty list throws IndexOutOfBoundsException here,
        // before any request is made.
        map.put("cart_id", countBeans.get(0).getCartId() + "");
        map.put("count", countBeans.get(0).getNum() + "");

        post(API_POST_UPDATE_GOODS_NUM, map, 242);
    }

    /***
     * 运费详情页
     * @param ltId
     * @param ltToken
     * @param shopIds
     * @param callback
     */
    public static void getFreightPriceInfo(String ltId, String ltToken, String shopIds, GetResultCallBack callback) {
        // Shop ids fill the third slot as given; the result id is 244.
        mCallback = callback;
        get(String.format(API_GET_FREIGHT_PRICE_INFO, ltId, ltToken, shopIds), 244);
    }

    /***
     * 配送中心列表
     * @param callback
     */
    public static void getServiceAddressList(String lng, String lat, String last, GetResultCallBack callback) {
        mCallback = callback;
        get(String.format(API_GET_DISTRIBUTION_CENTER_BEFORE, lng, lat, last), 271);
    }

    /***
     * 购物车生成订单
     * @param callback
     */
    public static void postCreateOrder(String ltId, String ltToken, String ids, GetResultCallBack callback) {
        // The map is declared as HashMap but passed to post as a Map; id 256 is also used by
        // postDelFromCollect.
        mCallback = callback;
        HashMap<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("ids", ids);
        post(API_POST_CREATE_ORDER, map, 256);
    }

    /**
     * Blocking POST over HttpURLConnection that returns the first line of a 200 response body, or
     * "" for any other status or any exception. Android rejects network I/O on the main thread, so
     * callers must run it elsewhere. The logged URL and the request body are built separately.
     */
    public static String doPost(String urlPath, HashMap<String, String> postData) {
        try {
            URL url = new URL(urlPath);
            StringBuilder sb = new StringBuilder();
            if (postData != null) {
                for (Map.Entry<String, String> entry : postData.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(entry.getKey());
                    sb.append("=");
                    sb.append(entry.getValue());
                }
            }
            // Used only for the log line; the request itself goes to urlPath with the parameters
            // in the body.
            String postUrl = urlPath + sb.toString();
            LogsUtil.api("postUrl.url=" + maskSecrets(postUrl));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setRequestMethod("POST");
                String postParams = paseParams(postData);
                conn.setDoOutput(true);
                // setDoOutput must precede getOutputStream. Writing the body and then asking for
                // the response code is what sends the request, and the status is checked before
                // any body is read.
                conn.getOutputStream().write(postParams.getBytes());
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                    // readLine stops at the first line break, so a multi-line body comes back as
                    // its first line only.
                    return bufferedReader.readLine();
                }
            } finally {
                // Runs after the return value has been read, so the returned string is already in
                // memory when the connection closes.
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Joins entries as &key=value and drops the leading &. For example {a=1, b=2} gives "&a=1&b=2"
     * and then "a=1&b=2", in HashMap iteration order. Keys and values are joined as given.
     */
    private static String paseParams(HashMap<String, String> postData) {
        String postParams = "";
        for (Map.Entry<String, String> entry : postData.entrySet()) {
            String value = entry.getValue();
            String key = entry.getKey();
            postParams += ("&" + key + "=" + value);
        }
        // An empty map gives "" because the substring step is skipped; a null map throws, and
        // doPost's catch turns that into "".
        return postParams.isEmpty() ? postParams : postParams.substring(1);
    }

    // 日志中隐藏令牌和密码
    private static String maskSecrets(String url) {
        // Null passes straight through, so callers may log a null URL.
        if (url == null) {
            return null;
        }
        // $1 keeps the key and its =, and the value up to the next & becomes ***. lt-token and any
        // key of lowercase letters or underscores ending in password match. Example:
        // "lt-id=7&lt-token=ab&pay_password=12" becomes "lt-id=7&lt-token=***&pay_password=***".
        return url.replaceAll("((?:lt-token|[a-z_]*password)=)[^&]*", "$1***");
    }

    /**
     * 结算订单
     * @param ltId
     * @param ltToken
     * @param payType
     * @param cartCalcBeans
     * @param callback
     */
    public static void postShopCartCalc(
            String ltId, String ltToken, String payType,
            String remark, List<CartCalcBean> cartCalcBeans, String addressId,
            String freight, String type, String voucherMoney, String
                    totalMoney, GetResultCallBack callback) {
        // Builds one JSON object per CartCalcBean into the info field, then adds the address,
        // type, freight and total and posts with id 243.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("pay_code", payType);

        //组装订单json和代金券
        JSONArray jsArray = new JSONArray();


        try {
            for (int j = 0; j < cartCalcBeans.size(); j++) {
                JSONObject object = new JSONObject();
                object.put("order_id", cartCalcBeans.get(j).getOrderId());
                object.put("remark", cartCalcBeans.get(j).getRemark());
                Double money = cartCalcBeans.get(j).getVoucherMoney();
                // Zero voucher money means the order has no voucher, so voucher_id and
                // voucher_money are left out. Otherwise both are added as text; money + "" renders
                // 3.5 as "3.5".
                if (money == 0) {
                    Log.i("TTLLA", "voucherMoney为空");
                } else {
                    object.put("voucher_id", cartCalcBeans.get(j).getVoucherId() + "");
                    object.put("voucher_money", money + "");
                }
                jsArray.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The array goes into the form as one JSON string, e.g. [{"order_id":..,"remark":..}].
        map.put("info", jsArray.toString());

        map.put("address_id", addressId);
        map.put("type", type);
        map.put("freight", freight);
        map.put("total_money", totalMoney);
        post(API_POST_SHOP_CART_CALC, map, 243);
    }

    /***
     * 商品立即购买生成订单Id
     * @param ltId
     * @param ltToken
     * @param goodsId
     * @param addressId
     */
    public static void postNowBuyOrderId(String ltId, String ltToken, String goodsId, String count, String addressId, String speces, String attrs, String freight, String remark, GetResultCallBack callback) {
        // Immediate purchase: every field is a string, and the reply reports with 291.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("goods_id", goodsId);
        map.put("address_id", addressId);
        map.put("speces", speces);
        map.put("attrs", attrs);
        map.put("freight", freight);
        map.put("remark", remark);
        map.put("count", count);
        post(API_POST_IMMEDIATE_BUT_GET_ORDERID, map, 291);

    }

    /**
     * 确认订单
     *
     * @param ltId
     * @param ltToken
     * @param addressId
     * @param remark
     * @param psMethod
     * @param voucherId
     * @param callback
     */
    public static void postImmediateOrderAdd(String ltId, String ltToken, String addressId, String remark, String psMethod, String totalMoney, String voucherId, String voucherMoney, List<LableBean> goodsCounts, String cashBack, List<LableBean> labelList, GetResultCallBack callback) {
        // add_order_dtos uses each LableBean's getId as goods_id and getTitle as count; dtos
        // reverses the roles, with getTitle as value and getId as attr. Example: a goods bean with
        // id "7" and title "2" yields {"goods_id":"7","count":"2"}.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("address_id", addressId);
        map.put("remark", remark);
        map.put("ps_method", psMethod);
        map.put("total_money", totalMoney);
        map.put("voucher_id", voucherId);
        map.put("voucher_money", voucherMoney);

        JSONArray jsArray = new JSONArray();
        try {
            for (int i = 0; i < goodsCounts.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("goods_id", goodsCounts.get(i).getId());
                object.put("count", goodsCounts.get(i).getTitle());
                jsArray.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("add_order_dtos", jsArray.toString());
        // is_fanxian is added with its fixed literal only when cashBack is non-empty.
        if (!TextUtils.isEmpty(cashBack)) {
            map.put("is_fanxian", "是");
        }
        // Reassigning jsArray starts a new array for the labels; the goods array's string is
        // already stored in the map.
        jsArray = new JSONArray();
        try {
            for (int i = 0; i < labelList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("value", labelList.get(i).getTitle());
                object.put("attr", labelList.get(i).getId());
                jsArray.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("dtos", jsArray.toString());
        post(API_POST_ORDER_IMMEDIATE_ADD, map, 243);
    }

    /**
     * 再来一单
     *
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param addressId
     * @param remark
     * @param psMethod
     * @param callback
     */
    public static void postAnotherOneOrder(
            String ltId, String ltToken, String
            orderId, String addressId, String remark, String psMethod, String whichVoucher, String useVoucherId, String useVoucherMoney, GetResultCallBack callback) {
        // freight is fixed to "0", and the voucher id and money are sent as given; the result id
        // is 243.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        map.put("address_id", addressId);
        map.put("remark", remark);
        map.put("ps_method", psMethod);
        map.put("freight", "0");
        map.put("voucher_id", useVoucherId);
        map.put("voucher_money", useVoucherMoney);
        post(API_POST_ORDER_ANOTHER_ONE, map, 243);
    }

    /***
     * 订单列表
     * @param ltId
     * @param ltToken
     * @param status
     * @param pageNo
     * @param size
     * @param callback
     */
    public static void getOrderList(String ltId, String ltToken, String status, int pageNo, int size, GetResultCallBack callback) {
        // A raw Map is passed to post through an unchecked conversion.
        mCallback = callback;
        Map map = new HashMap();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", size + "");
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        // An empty status sends no status field. FINISHED also adds review_status=REVIEW_WAITTING,
        // and any other value is sent as status. A null status enters this branch and stores
        // status with a null value.
        if (!"".equals(status)) {
            if ("FINISHED".equals(status)) {
                map.put("review_status", "REVIEW_WAITTING");
                map.put("status", status);
            } else {
                map.put("status", status);
            }
        }
        post(API_POST_ORDER, map, 246);
    }

    /**
     * 取消订单
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getOrderOrderCancel(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Cancel, confirm and delete report with 247, 248 and 249. postReturnRefundStatus and
        // getLineGoodsList also use these ids.
        mCallback = callback;
        get(String.format(API_POST_ORDER_CANCEL, ltId, ltToken, orderId), 247);
    }

    /**
     * 确认订单
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getOrderConfirm(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        mCallback = callback;
        get(String.format(API_POST_ORDER_ONFIRM, ltId, ltToken, orderId), 248);
    }

    public static void getOrderDelete(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        mCallback = callback;
        get(String.format(API_POST_ORDER_DELETE, ltId, ltToken, orderId), 249);
    }

    public static void getGoodsDetail(String goodsId, String ltId, String ltToken, GetResultCallBack callback) {
        // Reports with 257, the same id as getShopGoodsDetail.
        mCallback = callback;
        get(String.format(API_GET_GOODS_DETAIL, goodsId, ltId, ltToken), 257);
    }

    public static void getShopGoodsDetail(String ltId, String ltToken, String goodsId, GetResultCallBack callback) {
        // Only goodsId fills the shop-goods template, and the reply comes back with 257.
        mCallback = callback;
        get(String.format(API_GET_SHOP_GOODS_DETAIL, goodsId), 257);
    }

    public static void getGoodsSales(String pageNo, String size, String proId, GetResultCallBack callBack) {
        // The product id fills the first slot, then page and size; the result id is 201.
        mCallback = callBack;
        get(String.format(API_GET_GOODS_SALES, proId, pageNo, size), 201);
    }

    public static void getGoodsReview(String pageNo, String size, String proId, GetResultCallBack callBack) {
        mCallback = callBack;
        get(String.format(API_GET_GOODS_REVIEW, proId, pageNo, size), 201);
    }

    public static void getGoodsCategoryList(int pageNo, int pageSize, String categoryId, String level, GetResultCallBack callback) {
        // level is sent as sort_type, and the category and paging go to goods/list with id 233.
        mCallback = callback;
        Map map = new HashMap();
        map.put("category_id", categoryId);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("sort_type", level);
        post(API_POST_GOODS_SEARCH_INFO, map, 233);
    }
    public static void getBalanceHistory(String type, String year, int pageNo, int size, GetResultCallBack callback) {
        // Posts the paging fields to moneyBillList with id 283, the same id getNewsGoodsList uses.
        mCallback = callback;
        Map map = new HashMap();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", size + "");
        post(API_GET_BILL_LIST, map, 283);
    }
    public static void getNewsGoodsList(int pageNo, int pageSize, String categoryId, String level, String idsBySecond, String brandId, GetResultCallBack callback) {
        // Sends six query fields to goods/list: the second-level ids go under ids and the brand
        // under brand_id. The result id is 283.
        mCallback = callback;
        Map map = new HashMap();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("category_id", categoryId);
        map.put("sort_type", level);
        map.put("ids", idsBySecond);
        map.put("brand_id", brandId);
        post(API_GET_GOODS_LIST_FROM_CATEGORY_LIST, map, 283);
    }

    /**
     * 获取品牌列表
     *
     * @param categoryId
     * @param callback
     */
    public static void getBrandListFromCategoryAPI(String categoryId, GetResultCallBack callback) {
        // Fetches the brand list for a category with id 306; getLabelFromCategory uses 307.
        mCallback = callback;
        get(String.format(API_GET_BRAND_LIST, categoryId), 306);
    }

    public static void getLabelFromCategory(String categoryId, GetResultCallBack callback) {
        mCallback = callback;
        get(String.format(API_GET_LABEL_LIST, categoryId), 307);
    }

    /**
     * 是否可以购买的商品
     *
     * @param ltId
     * @param ltToken
     * @param goodsId
     * @param province
     * @param city
     * @param callback
     */
    public static void getIsCanBuy(String ltId, String ltToken, String goodsId, String province, String city, GetResultCallBack callback) {
        // Uses getWithCheck, so the body arrives with 259 whether or not its code is "000".
        mCallback = callback;
        getWithCheck(String.format(API_GETI_IS_CAN_BUY, ltId, ltToken, goodsId, province, city), 259);
    }

    /**
     * 申请退款
     *
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param reason
     * @param money
     * @param callback
     */
    public static void postRefundApplyInfo(String ltId, String ltToken, String orderId, String reason, String imgs, String type, String money, GetResultCallBack callback) {
        // The refund amount and type are always sent.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        map.put("reason", reason);
        // images is added only when imgs is non-empty, and a null imgs throws at isEmpty.
        if (!imgs.isEmpty()) {
            map.put("images", imgs);
        }
        map.put("money", money);
        map.put("type", type);
        post(API_POST_REFUND_APPLY, map, 261);
    }

    /***
     * 是否可以申请退款
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void postIsRefundApplyOk(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Refund and return checks post the same fields to refund/applyIsOk; only the ids 263 and
        // 264 differ.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        post(API_POST_IS_REFUND_APPLY, map, 263);
    }

    /***
     * 是否申请退货
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void postIsReturnOfGoodsApplyOk(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Id 264 is also used by postAfterSaleApply.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        post(API_POST_IS_REFUND_APPLY, map, 264);
    }

    /***
     * 退款查询
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getRefundStatus(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Status query with id 278.
        mCallback = callback;
        get(String.format(API_POST_REFUND_APPLY_STATUS, ltId, ltToken, orderId), 278);
    }

    /***
     * 买家确定查看退款进度
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getRefundSureApi(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Buyer acknowledgement with id 280; the revoke request below uses 281.
        mCallback = callback;
        get(String.format(API_POST_REFUND_APPLY_SURE, ltId, ltToken, orderId), 280);
    }

    /***
     * 买家撤销退款申请
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getRefundRepeal(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Revokes the refund request through a GET with id 281.
        mCallback = callback;
        get(String.format(API_POST_REFUND_APPLY_REPEAL, ltId, ltToken, orderId), 281);
    }

    /***
     * 退货查询
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getRefunOfGoodsdStatus(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Same URL as getRefundStatus, reported with 279.
        mCallback = callback;
        get(String.format(API_POST_REFUND_OF_GOODS_APPLY_STATUS, ltId, ltToken, orderId), 279);
    }

    /***
     * 同意并且提交退款订单
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param express_company
     * @param express_code
     * @param callback
     */
    public static void postRefundApplyPass(String ltId, String ltToken, String orderId, String express_company, String express_code, String money, GetResultCallBack callback) {
        // The company and tracking number go under company and wuliu_no, and the result id is 262.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        map.put("company", express_company);
        map.put("wuliu_no", express_code);
        map.put("money", money);
        post(API_POST_REFUND_APPLY_PASS, map, 262);
    }

    /**
     * 申请退款列表
     *
     * @param nId
     * @param token
     * @param pageIndex
     * @param pageSize
     * @param callback
     */
    public static void getRefundList(String nId, String token, int pageIndex, int pageSize, GetResultCallBack callback) {
        // Page and size fill the pageNo and size slots; the result id is 260.
        mCallback = callback;
        get(String.format(API_GET_REFUND_LIST, nId, token, pageIndex, pageSize), 260);
    }

    /***
     * 退款收货人信息
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getConsigneeInfo(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Fetches the refund consignee with id 282.
        mCallback = callback;
        get(String.format(API_GET_CONSIGNEE_INFO_SUCESS, ltId, ltToken, orderId), 282);
    }

    /*** 商品申请售后
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void postAfterSaleApply(String ltId, String ltToken, String orderId, String content, GetResultCallBack callback) {
        // Posts the after-sale request with id 264, shared with postIsReturnOfGoodsApplyOk.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        map.put("content", content);
        post(API_POST_AFTER_SALES_APPLY, map, 264);
    }

    /*** 售后列表
     * @param ltId
     * @param ltToken
     * @param pageNo
     * @param size
     * @param callback
     */
    public static void getAfterSaleList(String ltId, String ltToken, int pageNo, int size, GetResultCallBack callback) {
        // After-sale list page with id 265.
        mCallback = callback;
        get(String.format(API_GET_AFTER_SALES_LIST, ltId, ltToken, pageNo, size), 265);
    }


    public static void getGoodAttrInfo(String ltId, String ltToken, String id, GetResultCallBack callBack) {
        // getWithCheck again: spec info arrives with 267 whatever its code. postPayPwd also uses
        // 267.
        mCallback = callBack;
        getWithCheck(String.format(API_GET_GOOD_ATTR_INFO, ltId, ltToken, id), 267);
    }

    public static void postAttrGetRestNum(String ltId, String ltToken, String goodId, String speces, GetResultCallBack callBack) {
        // Asks the stock for one spec string and reports with id 268.
        mCallback = callBack;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("goods_id", goodId);
        map.put("speces", speces);
        post(API_POST_ATTR_GET_RESTNUM, map, 268);
    }

    /**
     * 收货地址数据
     *
     * @param id
     * @param token
     * @param pageNo
     * @param size
     * @param mCallback
     */
    public static void getAddressList(String id, String token, int pageNo, int size, GetResultCallBack mCallback) {
        // Address list with no and size slots; the result id is 201.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_ADDRESS_URL, id, token, pageNo, size), 201);
    }

    public static void getVoucherList(String id, String token, int pageNo, int size, GetResultCallBack mCallback) {
        // Voucher list, with the same slot order as the address list and id 201.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_MY_VOUCHER_INFO, id, token, pageNo, size), 201);
    }

    /**
     * 修改昵称
     *
     * @param id
     * @param token
     * @param name
     * @param callback
     */
    public static void postModifyNick(String id, String token, String name, GetResultCallBack callback) {
        // Same endpoint and id 222 as the nickName branch of postModifyUserBaseInfo.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", id);
        map.put("lt-token", token);
        map.put("nickname", name);
        post(API_POST_NICK_NAME_INFO, map, 222);
    }

    /**
     * 得到用户个人信息
     *
     * @param ltId
     * @param ltToken
     * @param mCallback
     */
    public static void getUserBaseInfo(String ltId, String ltToken, GetResultCallBack mCallback) {
        // Same template as getUserInfo, reported with 224 instead of 219.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_USER_BASE_INFO, ltId, ltToken), 224);
    }

    /**
     * 个人页面代金券数量
     */
    public static void getVoucherCountInfo(String ltId, String ltToken, GetResultCallBack mCallback) {
        // Fetches the voucher count with id 228.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_USER_VOUCHER_COUNT_INFO, ltId, ltToken), 228);
    }

    /**
     * 获取订单数量
     *
     * @param mCallback
     */
    public static void getOrderCountInfoApi(String
                                                    ltId, String ltToken, GetResultCallBack mCallback) {
        // Id 288 is shared with getAlipayPayParms.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_USER_ORDER_COUNT_INFO, ltId, ltToken), 288);
    }

    /**
     * 提现状态
     *
     * @param ltId
     * @param ltToken
     * @param mCallback
     */
    public static void postWithDrawStatus(String ltId, String ltToken, GetResultCallBack mCallback) {
        // Posts the session pair for the withdrawal status with id 275.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_WITHDRAW_STATUS, map, 275);
    }

    /**
     * 查找是否认证
     *
     * @param ltId
     * @param ltToken
     * @param type
     * @param callback
     */
    public static void postCertificationStatus(String ltId, String ltToken, String type, GetResultCallBack callback) {
        // "shop" reports with 270 and "idCard" with 274; any other type sends nothing.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        if ("shop".equals(type)) {
            post(API_POST_SHOP_CERTIFICATION_STATUS, map, 270);
        } else if ("idCard".equals(type)) {
            post(API_POST_IDCARD_CERTIFICATION_STATUS, map, 274);
        }
    }

    /**
     * 申请或修改小铺
     *
     * @param ltId
     * @param ltToken
     * @param realName
     * @param mobile
     * @param contact
     * @param businessLicense
     * @param disabilityBook
     * @param callback
     */
    public static void getApplyShopInfo(String ltId, String ltToken, String realName, String category, String idCard, String
            mobile, String contact, String businessLicense, String disabilityBook, String latitude,
                                        String lngtitude, String address, String imagesi, String imagesj, String
                                                action, GetResultCallBack callback) {
        // realName is sent as shopname, idCard as citizen_id and businessLicense as license_img.
        AppClient.mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("shopname", realName);
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("citizen_id", idCard);
        map.put("contact", contact);
        map.put("mobile", mobile);
        map.put("license_img", businessLicense);
        map.put("lng", lngtitude);
        map.put("lat", latitude);
        map.put("address", address);
        // Action "edit" posts to user/editImages; anything else posts to shop/apply. Both report
        // with 233.
        if ("edit".equals(action)) {
            post(API_GET_EDIT_SHOP_INFO, map, 233);
        } else {
            post(API_GET_APPLY_SHOP, map, 233);
        }
    }

    /**
     * 查看小铺信息
     *
     * @param ltId
     * @param ltToken
     */
    public static void getShopInfo(String ltId, String ltToken, GetResultCallBack mCallback) {
        // Shop info is posted rather than fetched, with only the session pair; the result id is
        // 201.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        post(API_POST_SHOP_INFO, map, 201);
    }

    public static void getVoucherCardInfo(String ltId, String ltToken, GetResultCallBack mCallback) {
        // Id 225 is also used by the non-level-1 branch of postMyRecommendNumberDetail.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_VOUCHERCARDS_INFO, ltId, ltToken), 225);
    }

    /**
     * 代金卡充值
     *
     * @param type
     * @param money
     */
    public static void postVouchercardsBefore(String ltId, String ltToken, String id,
                                              String type, String money, GetResultCallBack mCallback) {
        // The card id goes under vid, and the result id is 226.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("vid", id);
        map.put("type", type);
        map.put("money", money);
        post(API_POST_VOUCHERCARDS_BEFORE, map, 226);
    }

    /**
     * 代金卡充值生成账单
     *
     * @param money   充值金额
     * @param payCode 支付code
     * @param payType 支付方式
     */
    public static void postVouchercardsAfter(String ltId, String ltToken, String money, String payCode, String payType, GetResultCallBack mCallback) {
        // money goes under chargeMoney, payCode under pay_code and payType under pay_method; the
        // result id is 227.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("chargeMoney", money);
        map.put("pay_code", payCode);
        map.put("pay_method", payType);
        post(API_POST_VOUCHERCARDS_AFTER, map, 227);
    }

    /**
     * 提现申请
     *
     * @param money   提现金额
     * @param account 账户名
     * @param ali     账户
     * @param type    备注
     */
    public static void postWithDraw(String ltId, String
            ltToken, String money, String account, String ali, String type, GetResultCallBack mCallback) {
        // type is sent as remark, and ali as account; the result id is 201.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("money", money);
        map.put("account_name", account);
        map.put("account", ali);
        map.put("remark", type);
        post(API_POST_WITHDRAW, map, 201);
    }

    /**
     * 余额提现
     *
     * @param money   提现金额
     * @param account 账户名
     * @param ali     账户
     */
    public static void postWithDrawYue(String ltId, String ltToken, String
            money, String account, String ali, GetResultCallBack mCallback) {
        // Same fields minus remark, posted to spreadAwards/withdraw.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("money", money);
        map.put("account_name", account);
        map.put("account", ali);
        post(API_POST_WITHDRAW_YUE, map, 201);
    }

    /**
     * 银行卡卡号提现
     *
     * @param ltId
     * @param ltToken
     * @param money
     * @param realName
     * @param accountNo
     * @param bankName
     */
    public static void postWithDrawBank(String ltId, String
            ltToken, String money, String realName, String accountNo, String bankName, GetResultCallBack mCallback) {
        // Posts to the same spreadAwards/apply endpoint as postWithDraw, but with cashMoney,
        // username, bank_name and branch_name fixed to "1".
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("cashMoney", money);
        map.put("username", realName);
        map.put("account", accountNo);
        map.put("bank_name", bankName);
        map.put("branch_name", "1");
        post(API_POST_WITHDRAW, map, 201);
    }

    /***
     * 结算
     * @param money
     * @param mobile
     */
    public static void postSettlement(String ltId, String
            ltToken, String money, String mobile, GetResultCallBack mCallback) {
        // Posts money and mobile to user/recharge with id 201.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("money", money);
        map.put("mobile", mobile);
        post(API_POST_SETTLEMENT, map, 201);
    }

    public static void postTransferCode(String ltId, String ltToken, String moblie,
                                        String price, GetResultCallBack mCallback) {
        // Only mobile goes with the session. Id 293 is also used by the shop-application and
        // upgrade code requests.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("mobile", moblie);
        post(API_POST_TRANSFER_CODE, map, 293);
    }

    public static void postApplyOnlineShopCode(String ltId, String
            ltToken, String companyName, String shopTel, String phoneNumber, GetResultCallBack mCallback) {
        // Company name goes under shopname and the shop phone under contact.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("shopname", companyName);
        map.put("contact", shopTel);
        map.put("mobile", phoneNumber);
        post(API_POST_APPLY_ONLINE_SHOP_CODE, map, 293);
    }

    public static void postMembershipUpgradeCode(String ltId, String ltToken, String finishLevel, GetResultCallBack mCallback) {
        // finish_level is sent as given with id 293.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("finish_level", finishLevel);
        post(API_POST_UPGRADE_MEMBER_CODE, map, 293);
    }

    public static void pstRechargeMobileMoneyCode(String ltId, String ltToken, String mobile, String money, GetResultCallBack mCallback) {
        // Mobile top-up order with id 296, shared with the flow and oil order requests.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("mobile", mobile);
        map.put("money", money);
        post(API_POST_RECHARGE_MOBILE_CODE, map, 296);
    }

    public static void postRechargeMobileAccount(String ltId, String
            ltToken, String yue, String type, String money, String orderId, String payType, GetResultCallBack mCallback) {
        // The payType label selects one of five balance-payment endpoints, each posting only
        // orderid with the session under 217. An unknown label sends nothing.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("orderid", orderId);
        if ("话费充值".equals(payType)) {
            post(API_POST_RECHARGE_MOBILE_ACCOUNTS, map, 217);
        } else if ("流量充值".equals(payType)) {
            post(API_POST_RECHARGE_FLOW_ACCOUNTS, map, 217);
        } else if ("加油卡充值".equals(payType)) {
            post(API_POST_RECHARGE_OIL_ACCOUNTS, map, 217);
        } else if ("会员升级".equals(payType)) {
            post(API_POST_USER_LEVEL_ACCOUNTS, map, 217);
        } else if ("线上开店".equals(payType)) {
            post(API_POST_APPLY_ONLINE_ACCOUNTS, map, 217);
        }

    }

    public static void pstRechargeFlowCheck(String ltId, String
            ltToken, String phoneNumber, GetResultCallBack mCallback) {
        // Uses postWithOutCheck, which still applies isParse, but to the raw body without
        // removeBrace; the result id is 298.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("mobile", phoneNumber);
        postWithOutCheck(API_POST_RECHARGE_FLOW_CHECK, map, 298);
    }

    public static void pstRechargeMobileFlowCode(String ltId, String
            ltToken, String phoneNumber, String price, String gId, String name, GetResultCallBack mCallback) {
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("mobile", phoneNumber);
        map.put("flow_price", price);
        map.put("flow_id", gId);
        map.put("flow_name", name);
        post(API_POST_RECHARGE_FLOW_CODE, map, 296);
    }

    public static void pstRechargeOilCheck(String ltId, String ltToken, String
            orderId, GetResultCallBack mCallback) {
        // A GET of the oil card list with no session or order fields, using id 298 like the flow
        // check.
        AppClient.mCallback = mCallback;
        get(String.format(API_POST_RECHARGE_OLIL_CHECK), 298);
    }

    public static void pstRechargeOilCodeApi(String ltId, String ltToken, String
            oilNumber, String oil, String oilId, String orderId, GetResultCallBack mCallback) {
        // Sends oil_number and oil_id with the session under 296.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("oil_number", oilNumber);
        map.put("oil_id", oilId);
        post(API_POST_RECHARGE_OIL_CODE, map, 296);
    }

    public static void pstRechargeLimitApi(String ltId, String ltToken, GetResultCallBack mCallback) {
        // postWithOutCheck with only the session pair, reported with 299.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        postWithOutCheck(API_POST_RECHARGE_LIMIT, map, 299);
    }


    public static void postAliPayBack(String ltId, String ltToken, String
            orderId, String pay_code, GetResultCallBack mCallback) {
        // The orderId argument is sent under the key code; the result id is 294.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("code", orderId);
        post(API_POST_TRANSFER_BACK_SUCESS, map, 294);
    }

    public static void postTransferAccount(String ltId, String ltToken,
                                           String chargeMoney, String amount, String moblie, String pay_code, GetResultCallBack
                                                   mCallback) {
        // amount is sent as money and moblie as mobile; the result id is 292.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("money", amount);
        map.put("mobile", moblie);
        post(API_POST_TRANSFERACCOUNTS, map, 292);
    }

    public static void getBaiduCity(String lat, String lon, GetResultCallBack mCallback) {
        // Joins lat and lon with a comma into the location slot, so 30.1 and 120.2 give
        // location=30.1,120.2. The external reply passes through get's isParse check like any
        // other.
        AppClient.mCallback = mCallback;
        get(String.format(API_GET_CITY_BY_BMAPI, lat + "," + lon), 232);
    }


    public static void postOpenShopApply(String ltId, String ltToken, String
            shopName, String phoneNumber, String shopTel, String address, String cityName, String
                                                 lngtitude, String latitude, String turnOutPrice, String propotion, String idCardImgZheng, String
                                                 idCardImgFan, String peopleImg, String shopImg, String businessLicense, String companyName, String
                                                 licenseNumber, String inFloorAdd, String categoryId, GetResultCallBack mCallback) {
        // The image strings go to card_face, card_back, card_person, shopface and license next to
        // the shop's contact, location and company fields. The result id is 233.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("shopname", shopName);
        map.put("mobile", phoneNumber);
        map.put("contact", shopTel);
        map.put("city", cityName);
        map.put("address", address);
        map.put("lng", lngtitude);
        map.put("lat", latitude);
        map.put("card_face", idCardImgZheng);
        map.put("card_back", idCardImgFan);
        map.put("card_person", peopleImg);
        map.put("shopface", shopImg);
        map.put("license", businessLicense);
        map.put("company_name", companyName);
        map.put("license_number", licenseNumber);
        map.put("category_id", categoryId);
        post(API_POST_OPEN_SHOP_APPLY_INFO, map, 233);
    }

    public static void postModShopApplyApi(String ltId, String ltToken, String
            companyName, String phoneNumber, String shopTel, String address, String cityName, String
                                                   lngtitude, String latitude, String shopImg, GetResultCallBack mCallback) {
        // Edits shop info with a subset of the application fields, again under 233.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("mobile", phoneNumber);
        map.put("contact", shopTel);
        map.put("city", cityName);
        map.put("address", address);
        map.put("lng", lngtitude);
        map.put("lat", latitude);
        map.put("shopface", shopImg);
        post(API_POST_MOD_SHOP_INFO, map, 233);
    }

    /**
     * 校验支付密码
     *
     * @param ltId
     * @param ltToken
     * @param password
     * @param callback
     */
    public static void postPayPwd(String ltId, String ltToken, String password, GetResultCallBack callback) {
        // The password is masked in the log by maskSecrets; the result id is 267.
        AppClient.mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("password", password);
        post(API_POST_PAY_PWD, map, 267);
    }

    public static void getShopCategoryGoodsList(String ltId, String ltToken, String
            categoryId, int indexPage, int pageSize, String shopId, GetResultCallBack mCallback) {
        // Paging values are turned into strings and sent with shop_id.
        AppClient.mCallback = mCallback;
        Map map = new HashMap();
        map.put("pageNo", indexPage + "");
        map.put("size", pageSize + "");
        map.put("shop_id", shopId);
        // category_id is left out when categoryId is the literal "category_id" or "-1", so the
        // request then has no category filter field.
        if (!"category_id".equals(categoryId) && !"-1".equals(categoryId)) {
            map.put("category_id", categoryId);
        }
        post(API_GET_SHOP_CSATEGORY_GOODS_LIST, map, 238);
    }

    public static void getFruitCategoriesInfo(String ltId, String
            ltToken, String level, String superId, GetResultCallBack mCallback) {
        // Level "2" reports with 233 and anything else with 235; both go to the same endpoint with
        // the same fields.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("level", level);
        map.put("super_id", superId);
        if ("2".equals(level)) {
            post(API_GET_FRUIT_CATEGORIES, map, 233);
        } else {
            post(API_GET_FRUIT_CATEGORIES, map, 235);
        }
    }

    public static void getLineShopCategoriesInfo(String ltId, String
            ltToken, String level, String superId, GetResultCallBack mCallback) {
        // Level "2" posts to the goods categories with 233; anything else posts to the offline
        // business categories with 235.
        AppClient.mCallback = mCallback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("level", level);
        map.put("super_id", superId);
        if ("2".equals(level)) {
            post(API_GET_FRUIT_CATEGORIES, map, 233);
        } else {
            post(API_GET_BUSIBNESS_CATEGORIES, map, 235);
        }
    }

    /***
     * 首页所有分类
     * @param pageNo
     * @param size
     * @param type
     * @param callBack
     */
    public static void getLineGoodsCategoryList(String lat, String lng, int pageNo, int size, String type, GetResultCallBack callBack) {
        // An empty type fetches first-class categories with get and id 233. Otherwise it posts the
        // nearby offline shop list for that category with id 232. The map is filled only on the
        // second branch.
        mCallback = callBack;
        Map map = new HashMap();
        if ("".equals(type)) {
            get(String.format(API_GET_GOODS_CATEGORY_ALL_LIST), 233);
        } else {
            map.put("lat", lat);
            map.put("lng", lng);
            map.put("pageNo", pageNo + "");
            map.put("size", size + "");
            map.put("category_id", type);
            post(API_GET_LINE_CATEGORY_ALL_LIST, map, 232);
        }
    }

    public static void getGuessLikeList(int pageIndex, int pageSize, String type, GetResultCallBack callback) {
        // city_id is fixed to "1" and guess_you_like to "y". "refresh" reports with 285 and
        // anything else with 287.
        mCallback = callback;
        Map map = new HashMap();
        map.put("pageNo", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("city_id", "1");
        map.put("guess_you_like", "y");
        if ("refresh".equals(type)) {
            post(API_GET_GUESS_LIKE_LIST, map, 285);
        } else {
            post(API_GET_GUESS_LIKE_LIST, map, 287);
        }
    }

    /***
     * 修改店铺背景图
     * @param ltId
     * @param ltToken
     * @param images
     * @param callback
     */
    public static void postShopImagesInfo(String ltId, String ltToken, String images, GetResultCallBack callback) {
        // Posts the new banner image string with id 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("images", images);
        post(API_POST_EDIT_BANNER, map, 201);
    }

    public static void postReleaseGood(String ltId, String ltToken, String proId, String goodImg, String
            firstImg, String secondImg, String title, String standard, String categoryId1, String specialPrice, String categoryId2, String seckillPrice, String
                                               countNumber, String beginTime, String endTime, String categoryId, List<StyleBean> styleBeans, GetResultCallBack
                                               callback) {
        // Sends images, title and category, then one speces object per style, under id 236.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("img", goodImg);
        map.put("images", firstImg);
        map.put("introduce_images", secondImg);
        map.put("title", title);
        // The four seckill fields are added only when seckillPrice is non-empty.
        if (!TextUtils.isEmpty(seckillPrice)) {
            map.put("seckill_price", seckillPrice);
            map.put("seckill_count", countNumber);
            map.put("seckill_begin", beginTime);
            map.put("secikill_end", endTime);
        }

        map.put("category_id", categoryId);
        JSONArray jsArray = new JSONArray();
        JSONObject object;
        for (int i = 0; i < styleBeans.size(); i++) {
            // A style whose toString is empty is skipped entirely.
            if (!styleBeans.get(i).toString().isEmpty()) {
                object = new JSONObject();
                try {
                    object.put("title", styleBeans.get(i).getTitle());
                    object.put("price", styleBeans.get(i).getPrice());
                    object.put("rest_num", styleBeans.get(i).getRest());
                    // i == 0 tests the list index, so the top-level price is set only if the first
                    // style passed the check above.
                    if (i == 0) {
                        map.put("price", styleBeans.get(i).getPrice());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsArray.put(object);
            }
        }

        map.put("speces", jsArray.toString());
        post(API_POST_GOODS_RELEASE, map, 236);
    }

    public static void postGoodModifyInfo(String ltId, String ltToken, String proId, String
            goodImg, String firstImg, String secondImg, String title, String text, String featureLabels, String
                                                  specialPrice, String marketPrice, String seckillPrice, String countNumber, String beginTime, String
                                                  endTime, String categoryId, List<StyleBean> styleBeans, GetResultCallBack
                                                  callback) {
        // Posts an edited goods item, splitting its styles into existing and new specs; the result
        // id is 237.
        mCallback = callback;
        Map map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("goods_id", proId);
        map.put("img", goodImg);
        map.put("images", firstImg);
        map.put("introduce_images", secondImg);
        map.put("title", title);
        // text + "" turns a null text into "null".
        map.put("text", text + "");
        map.put("feature_labels", featureLabels);
        map.put("price", specialPrice);
        map.put("market_price", marketPrice);
        if (!TextUtils.isEmpty(seckillPrice)) {
            map.put("seckill_price", seckillPrice);
            map.put("seckill_count", countNumber);
            map.put("seckill_begin", beginTime);
            map.put("secikill_end", endTime);
        }
        map.put("category_id", categoryId);
        JSONArray jsArray = new JSONArray();
        JSONArray jsFull = new JSONArray();
        JSONObject object;
        for (int i = 0; i < styleBeans.size(); i++) {
            if (!styleBeans.get(i).toString().isEmpty()) {
                // A style with non-zero speces_id, price_id and num_id is an existing spec and
                // keeps all three ids in old_speces. If it is at index 0, its price replaces the
                // specialPrice value put earlier.
                if ((styleBeans.get(i).getSpeces_id() != 0) && (styleBeans.get(i).getPrice_id() != 0) && (styleBeans.get(i).getNum_id() != 0)) {
                    object = new JSONObject();
                    try {
                        object.put("speces_id", styleBeans.get(i).getSpeces_id());
                        object.put("title", styleBeans.get(i).getTitle());
                        object.put("speces_price", styleBeans.get(i).getPrice());
                        object.put("rest_num", styleBeans.get(i).getRest());
                        object.put("num_id", styleBeans.get(i).getNum_id());
                        object.put("price_id", styleBeans.get(i).getPrice_id());
                        if (i == 0) {
                            map.put("price", styleBeans.get(i).getPrice());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsArray.put(object);
                } else {
                    // A style without those ids goes to new_spec only when isFullData is true.
                    // Example: ids 4, 5 and 6 go to old_speces; zero ids with full data go to
                    // new_spec.
                    if (styleBeans.get(i).isFullData()) {
                        object = new JSONObject();
                        try {
                            object.put("title", styleBeans.get(i).getTitle());
                            object.put("speces_price", styleBeans.get(i).getPrice());
                            object.put("rest_num", styleBeans.get(i).getRest());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsFull.put(object);
                    }
                }
            }
        }
        // Both arrays are sent even when empty, as "[]".
        map.put("old_speces", jsArray.toString());
        map.put("new_spec", jsFull.toString());
        post(API_POST_GOODS_MODIFY, map, 237);
    }

    public static void getShopGoodsList(String ltId, String ltToken, String categoryId, int indexPage, int size, String status, GetResultCallBack callback) {
        // Status and category are sent as given; the result id is 238.
        mCallback = callback;
        Map map = new HashMap();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("pageNo", indexPage + "");
        map.put("size", size + "");
        map.put("status", status);
        map.put("category_id", categoryId);
        post(API_GET_SHOP_GOODS_LIST, map, 238);
    }

    /***
     * 上架或者商品下架或者删除
     * @param ltId
     * @param ltToken
     * @param proId
     * @param status
     * @param callback
     */
    public static void postShopGoodStatus(String ltId, String ltToken, String proId, String status, GetResultCallBack callback) {
        // status selects the new listing state as given, with id 239.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("goods_id", proId);
        map.put("status", status);
        post(API_POST_GOODS_EDIT_STATUS, map, 239);
    }

    public static void getShopGoodsKindsNum(String ltId, String ltToken, String shopId, GetResultCallBack callback) {
        // Goods count for a shop with id 201.
        mCallback = callback;
        get(String.format(API_GET_GOODS_KIND_NUM, ltId, ltToken, shopId), 201);
    }

    /**
     * 设置快递费
     *
     * @param ltId
     * @param ltToken
     * @param money
     */
    public static void postSetDeliveryMoney(String ltId, String ltToken, String money, String payMethods, String paysType, GetResultCallBack callback) {
        // Only freight is sent, through postWithOutCheck with id 200.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("freight", money);
        postWithOutCheck(API_POST_SHOP_DELIVERY_MONEY, map, 200);
    }

    public static void getShopDetailInfo(String ltId, String ltToken, String shopId, GetResultCallBack callback) {
        // Only shop_id is posted, without the session pair; the result id is 240.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        post(API_GET_SHOP_DETAIL_INFO, map, 240);
    }

    public static void getOrderLogisInfo(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Fetches logistics info with id 241.
        mCallback = callback;
        get(String.format(API_GET_ORDER_LOGIS_INFO, ltId, ltToken, orderId), 241);
    }

    public static void getLogisProgressInfo(String ltId, String ltToken, String companyId, String expressCode, GetResultCallBack callback) {
        // Company and tracking code fill the last two slots; the result id is 242.
        mCallback = callback;
        get(String.format(API_GET_ORDER_LOGIS_PROGRESS, ltId, ltToken, companyId, expressCode), 242);
    }

    /***
     * 获取店铺订单
     * @param ltId
     * @param ltToken
     * @param pageNo
     * @param size
     * @param status
     * @param callback
     */
    public static void getShopOrderList(String ltId, String ltToken, int pageNo, int size, String status, GetResultCallBack callback) {
        // Id 243 is shared with cart settlement, order add and reorder.
        mCallback = callback;
        Map map = new HashMap();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("pageNo", pageNo + "");
        map.put("size", size + "");
        map.put("status", status);
        post(API_GET_SHOP_ORDER_LIST, map, 243);
    }

    /***
     * 查看订单评论
     * @param ltId
     * @param ltToken
     * @param orderId
     * @param callback
     */
    public static void getOrderReviewInfo(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Fetches the order's review with id 244.
        mCallback = callback;
        get(String.format(API_GET_ORDER_REVIEW_INFO, ltId, ltToken, orderId), 244);
    }

    /***
     * 修改物流信息
     * @param ltId
     * @param ltToken
     * @param id
     * @param wuliuCompany
     * @param wuliuNo
     * @param callback
     */
    public static void postModifyLogisticInfo(String ltId, String ltToken, String id, String wuliuCompany, String wuliuNo, GetResultCallBack callback) {
        // Sends the company and number under logistics_company and logistics_no with id 245.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", id);
        map.put("logistics_company", wuliuCompany);
        map.put("logistics_no", wuliuNo);
        post(API_POST_MODIFY_ORDER_LOGIS, map, 245);
    }

    public static void postOrderDeliverInfo(String ltId, String ltToken, String
            orderId, String wuliuCompany, String wuliuNo, String delivery, GetResultCallBack callback) {
        // The delivery image string goes as deliver_img; the result id is 200.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", orderId);
        map.put("logistics_company", wuliuCompany);
        map.put("logistics_no", wuliuNo);
        map.put("deliver_img", delivery);
        post(API_POST_ORDER_DELIVER_INFO, map, 200);
    }

    public static void postOrderheckGoods(String ltId, String ltToken, String ordersId, GetResultCallBack callback) {
        // Posts the order id to confirm inspection, with id 201.
        mCallback = callback;
        Map<String, String> map = new HashMap<>();
        map.put("lt-id", ltId);
        map.put("lt-token", ltToken);
        map.put("order_id", ordersId);
        post(API_POST_ORDER_CHECK_GOODS_INFO, map, 201);
    }

    public static void getRefundOrderDetail(String ltId, String ltToken, String orderId, GetResultCallBack callback) {
        // Refund detail is fetched with id 201.
        mCallback = callback;
        get(String.format(API_GET_ORDER_DETAIL_INFO_REFUND, ltId, ltToken, orderId), 201);
    }


    /**
     * Sends an asynchronous GET through OkHttpUtils, tagging it with type as its id.
     */
    public static void get(String url, final int type) {
        // Captured before the request starts, so the reply goes to the callback of the wrapper
        // that called this even if another wrapper replaces mCallback in the meantime.
        final GetResultCallBack callback = mCallback;
        LogsUtil.api("get.url=" + maskSecrets(url));
        OkHttpUtils
                .get()
                .url(url)
                .id(type)
                .build()
                .execute(new GetStringCallBack() {
                    // The onBefore, onAfter and inProgress overrides only call the
                    // GetStringCallBack versions.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Transport failures report the exception text with 404.
                        callback.getResult(e.toString(), 404);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // The body after CommonUtils.removeBrace is what is checked, logged and
                        // delivered, trimmed.
                        String removeBrace = CommonUtils.removeBrace(response);
                        LogsUtil.api("get.response=" + removeBrace);
                        try {
                            // A body with code "000" goes out under the caller's id, and any other
                            // body under 405, so a 405 marks a reply whose code is not "000".
                            if (isParse(removeBrace)) {
                                callback.getResult(removeBrace.trim(), type);
                            } else {
                                callback.getResult(removeBrace.trim(), 405);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Like get, but every reply is delivered under the caller's id without isParse, so callers
     * must read the code themselves; errors still give 404.
     */
    public static void getWithCheck(String url, final int type) {
        final GetResultCallBack callback = mCallback;
        LogsUtil.api("getWithOutCheck.url=" + maskSecrets(url));
        OkHttpUtils
                .get()
                .url(url)
                .id(type)
                .build()
                .execute(new GetStringCallBack() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Unlike get, the error message is logged before the 404 is delivered.
                        LogsUtil.api("onError=" + e.getMessage());
                        callback.getResult(e.toString(), 404);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        String removeBrace = CommonUtils.removeBrace(response);
                        // The callback runs before the response is logged, and there is no try
                        // around it.
                        callback.getResult(removeBrace.trim(), type);
                        LogsUtil.api("onResponse2=" + removeBrace);
                    }
                });

    }

    /**
     * Asynchronous form POST: the map becomes the body through params, and the key=value string
     * built below is used only for logging.
     */
    public static void post(String url, Map<String, String> map, final int type) {
        final GetResultCallBack callback = mCallback;
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
        }
        // Example: url ".../user/logout?" with lt-id=7 and lt-token=ab logs
        // ".../user/logout?lt-id=7&lt-token=***", with pairs in HashMap order.
        String postUrl = url + sb.toString();
        LogsUtil.api("postUrl.url=" + maskSecrets(postUrl));
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post();
        // The request URL is url alone; with a null map the log line shows url unchanged.
        postFormBuilder
                .url(url)
                .params(map)
                .build()
                .execute(new GetStringCallBack() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Transport errors give 404 with the exception text.
                        callback.getResult(e.toString(), 404);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        String removeBrace = CommonUtils.removeBrace(response);
                        LogsUtil.api("post.onResponse=" + removeBrace);

                        try {
                            // Same rule as get: "000" gives the caller's id, anything else gives
                            // 405.
                            if (isParse(removeBrace)) {
                                callback.getResult(removeBrace.trim(), type);
                            } else {
                                callback.getResult(removeBrace.trim(), 405);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same as post, except that isParse and the delivered text use the raw response instead of the
     * removeBrace output; the code check still applies.
     */
    public static void postWithOutCheck(String url, Map<String, String> map, final int type) {
        final GetResultCallBack callback = mCallback;
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
        }
        String postUrl = url + sb.toString();
        LogsUtil.api("postWithOutCheck.url=" + maskSecrets(postUrl));
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post();
        postFormBuilder
                .url(url)
                .params(map)
                .build()
                .execute(new GetStringCallBack() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        callback.getResult(e.toString(), 404);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        try {
                            // Example: a raw body {"code":"000"} goes out under type, and
                            // {"code":"1"} under 405.
                            if (isParse(response)) {
                                callback.getResult(response.trim(), type);
                            } else {
                                callback.getResult(response.trim(), 405);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 店铺图片上传
     *
     * @param ltId
     * @param ltToken
     * @param filePath
     * @param callback
     */
    public static void postUploadShopPicture(String ltId, String ltToken, String filePath, String files,
                                             Context mContext, GetResultCallBack callback) {
        // Uploads one file as the multipart field img, with the session fields.
        mCallback = callback;
        File file = new File(filePath);
        Log.i(TAG, "uploadPic.uid=" + ltId + ",path=" + filePath + ",file=" + file);
        // A missing file returns before any request is made, and the callback is never called.
        if (!file.exists()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lt-id", ltId);
        params.put("lt-token", ltToken);

        String url;
        // API_POST_AVATAR_INFO ends in '?', so this test is false and the plain shop-picture URL
        // is used.
        if (API_POST_AVATAR_INFO.endsWith("%s")) {
            url = String.format(API_POST_SHOP_PICTURE_INFO, ltId, ltToken);
        } else {
            url = API_POST_SHOP_PICTURE_INFO;
        }

        // Uses a plain StringCallback, not GetStringCallBack, and skips removeBrace and isParse.
        OkHttpUtils.post().addFile("img", file.getName(), file).url(url).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors give the message with 404, while any response, whatever its code,
                        // goes out under 269.
                        callback.getResult(e.getMessage(), 404);
                        LogsUtil.api("onError--response=" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogsUtil.api("response=" + response);
                        callback.getResult(response.toString(), 269);
                    }
                });
    }

    /**
     * Re-encodes each image path and uploads it through fileUpload. All uploads share one ImgBean
     * and this instance's pos, so the callback fires once, when the number of replies reaches
     * imgs.size(). An empty list starts nothing and never calls the callback.
     */
    public void uploadImgs(String ltId, String ltToken, List<String> imgs,
                           String lastImage, Context mContext, GetBeanCallBack<ImgBean> callback) {
        LogsUtil.error("AppClient.uploadImgs");

        // Starts empty; fileUpload appends each image that uploads successfully.
        ArrayList<ImageBeanForOrder> mImageList = new ArrayList<>();
        ImgBean imgBean = new ImgBean(mImageList);
        for (int i = 0; i < imgs.size(); i++) {
            try {
                // Sleeps 500 ms before each image on the calling thread, so n images block for at
                // least n × 500 ms; call it off the main thread.
                Thread.sleep(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Decodes with the helper's orientation handling and the bounds 360 and 600 as passed.
            Bitmap bitmap = ImageUtils.decodeBitmapWithOrientationMax(imgs.get(i), 360, 600);
            try {
                // The re-encoded bitmap is saved under the base path's Download folder, and that
                // saved file is what gets uploaded.
                File file1 = ImageUtils.saveToFile2(FileUtils.getInst().getBasePath() + "/Download", true, bitmap);
                fileUpload(ltId, ltToken, file1, mContext, callback, imgBean, imgs.size(), lastImage);
                Log.i(TAG, "上传第:" + i + "张,一共多少张:" + imgs.size());
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("TEST", "Error=" + e.getMessage());
            }
        }
    }

    /**
     * Uploads one file with lt-id, lt-token and directory=lastTag, and adds successful replies to
     * the shared bean.
     */
    public void fileUpload(String ltId, String ltToken,
                           File path, final Context mContext, final GetBeanCallBack<ImgBean> callback, final ImgBean bean,
                           final int size, String lastTag) {
        Log.i(TAG, "uploadPic.uid=" + ltId + ",file=" + path);
        if (!path.exists()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lt-id", ltId);
        params.put("lt-token", ltToken);
        // lastTag is sent as the directory field.
        params.put("directory", lastTag);

        String url;
        // With the avatar constant ending in '?', this branch always uses the plain picture URL.
        if (API_POST_AVATAR_INFO.endsWith("%s")) {
            url = String.format(API_POST_PICTURE_INFO, ltId, ltToken);
        } else {
            url = API_POST_PICTURE_INFO;
        }

        OkHttpUtils.post().addFile("img", path.getName(), path).url(url).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors hand back the bean so far with 404 and do not advance pos.
                        callback.getResult(bean, 404);
                        Log.e(TAG, "单张上传" + "onError:" + e.getMessage() + "\nImgUrl=" + API_POST_PICTURE_INFO);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogsUtil.api("response=" + response);
                        // Only replies with code "000" are parsed with Gson and added, but every
                        // reply, parsed or not, advances pos.
                        if (isParse(response)) {
                            ImageBeanForOrder image = new Gson().fromJson(response, ImageBeanForOrder.class);
                            bean.getData().add(image);
                        }
                        // Example with 3 images: replies raise pos to 1, 2 and 3. At 3 it resets
                        // to 0 and the bean goes out with Constant.REQUEST_TYPE_UPLOAD_PICS.
                        pos++;
                        // 全部图片都有回复后回调
                        if (size == pos) {
                            pos = 0;
                            Log.i(TAG, "图片上传最终:" + bean.getData().size());
                            callback.getResult(bean, Constant.REQUEST_TYPE_UPLOAD_PICS);
                        }
                    }
                });
    }

    public static void postUploadAvator(String ltId, String ltToken,
                                        String path, Context mContext, GetResultCallBack callback) {
        // Avatar upload in the same form as postUploadShopPicture, posting to user/updateIcon? and
        // replying with 269 whatever the code.
        mCallback = callback;
        File file = new File(path);
        Log.i(TAG, "uploadPic.uid=" + ltId + ",path=" + path + ",file=" + file);
        if (!file.exists()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lt-id", ltId);
        params.put("lt-token", ltToken);

        String url;
        // The test is false for this constant, so the plain avatar URL is used.
        if (API_POST_AVATAR_INFO.endsWith("%s")) {
            url = String.format(API_POST_AVATAR_INFO, ltId, ltToken);
        } else {
            url = API_POST_AVATAR_INFO;
        }

        OkHttpUtils.post().addFile("img", file.getName(), file).url(url).params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport error gives the exception message with 404.
                        callback.getResult(e.getMessage(), 404);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogsUtil.api("response=" + response);
                        callback.getResult(response.toString(), 269);
                        CommonUtils.removeBrace(response);
                    }
                });
    }

    /**
     * True only for a JSON object whose code, read with getString, equals "000". A missing code,
     * any other code, a non-object, unparsable text or null gives false; parse failures are
     * logged. Example: {"code":"000"} gives true, {"code":"101"} gives false and [1] gives false.
     */
    public static boolean isParse(String jsonStr) {
        try {
            JSONObject joo = new JSONObject(jsonStr);
            // A valid object without a code field counts as not successful.
            if (joo.has("code")) {
                String code = joo.getString("code");
                // Exact string comparison, so "0" or " 000" does not count.
                if (code.equals("000")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogsUtil.error("isParse.Error=" + e.getMessage());
            return false;
        }
    }
}
