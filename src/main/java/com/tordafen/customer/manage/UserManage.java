/*
 * Saves the user's login details to the private SharedPreferences file named userInfo and reads
 * them back as a UserInfo. getInstance lazily creates one instance, which holds no data; all state
 * lives in that file. saveUserInfo writes all eight keys in one commit. hasUserInfo reports a user
 * only when both name and password read back non-empty. UserManage12306 uses the same file and the
 * keys user12306 and password12306, so saving here overwrites those two values as well.
 */
package com.tordafen.customer.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tordafen.customer.entity.userbean.UserInfo;

public class UserManage {

    private static UserManage instance;

    private UserManage() {
    }

    public static UserManage getInstance() {
        if (instance == null) {
            instance = new UserManage();
        }
        return instance;
    }

    //保存用户信息
    public void saveUserInfo(Context context, String user_name, String password, String picture, String lc_type, String driver_id, String token,String user12306,String password12306) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("USER_NAME", user_name);
        editor.putString("PASSWORD", password);
        editor.putString("TOUXIANG",picture);
        editor.putString("LC_TYPE",lc_type);
        editor.putString("DRIVER_ID",driver_id);
        editor.putString("TOKEN",token);
        editor.putString("user12306",user12306);
        editor.putString("password12306",password12306);

        // commit writes to disk before returning, rather than in the background as apply does.
        editor.commit();
    }

    //检索用户信息
    public UserInfo getUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        UserInfo userInfo = new UserInfo();
        // Absent keys read back as the empty string, so before any save every field is set to
        // empty rather than null.
        userInfo.setUserName(sharedPreferences.getString("USER_NAME", ""));
        userInfo.setPassword(sharedPreferences.getString("PASSWORD", ""));
        userInfo.setTouxiang(sharedPreferences.getString("TOUXIANG",""));
        userInfo.setLc_type(sharedPreferences.getString("LC_TYPE",""));
        userInfo.setDriver_id(sharedPreferences.getString("DRIVER_ID",""));
        userInfo.setToken(sharedPreferences.getString("TOKEN",""));
        userInfo.setUser12306(sharedPreferences.getString("user12306",""));
        userInfo.setPassword12306(sharedPreferences.getString("password12306",""));

        return userInfo;
    }

    //是否存在用户信息(用户名、密码)
    public boolean hasUserInfo(Context context) {
        UserInfo userInfo = getUserInfo(context);
        if (userInfo == null) {
            return false;
        } else if (TextUtils.isEmpty(userInfo.getUserName()) || TextUtils.isEmpty(userInfo.getPassword())) {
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
