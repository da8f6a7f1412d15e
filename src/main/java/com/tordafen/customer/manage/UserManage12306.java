/*
 * Reads and writes only the user12306 and password12306 keys, in the same private userInfo
 * preferences file that UserManage uses. Access goes through a lazily created single instance that
 * holds no data. saveUserInfo puts just those two keys, so the login name, password, token and
 * other entries stay as they were. hasUserInfo is true only when both values read back non-empty.
 */
package com.tordafen.customer.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tordafen.customer.entity.userbean.UserInfo;

public class UserManage12306 {

    private static UserManage12306 instance;

    private UserManage12306() {
    }

    public static UserManage12306 getInstance() {
        if (instance == null) {
            instance = new UserManage12306();
        }
        return instance;
    }

    //保存12306用户信息
    public void saveUserInfo(Context context, String user12306,String password12306) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("user12306",user12306);
        editor.putString("password12306",password12306);

        editor.commit();
    }

    //检索用户信息
    public UserInfo getUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Only the two account fields are filled; every other field of this UserInfo keeps the
        // value a new UserInfo starts with.
        UserInfo userInfo = new UserInfo();

        userInfo.setUser12306(sharedPreferences.getString("user12306",""));
        userInfo.setPassword12306(sharedPreferences.getString("password12306",""));

        return userInfo;
    }

    // 是否存在用户信息(用户名、密码)
    public boolean hasUserInfo(Context context) {
        UserInfo userInfo = getUserInfo(context);
        if (userInfo == null) {
            return false;
        } else if (TextUtils.isEmpty(userInfo.getUser12306()) || TextUtils.isEmpty(userInfo.getPassword12306())) {
            return false;
        }
        userInfo.getUserName();
        userInfo.getTouxiang();
        userInfo.getLc_type();
        userInfo.getDriver_id();
        userInfo.getToken();
        return true;

    }
}
