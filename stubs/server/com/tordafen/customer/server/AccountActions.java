/*
 * Stands in for the backend's account actions: verification codes, registration, log-in by password
 * and by WeChat, and the new password.
 */
package com.tordafen.customer.server;

import com.tordafen.customer.server.BackendState.User;

import java.util.Map;

/** The account actions, as the app's account screens send them. */
final class AccountActions {

    private AccountActions() {
    }

    static void register(BackendServer server) {
        // YzmService (ImpRegisterYzm, from RegistActivity and UpdataPwd through YzmPRegister)
        server.on("app_shoujiregist", AccountActions::sendCode);
        // RegisterService (regist.modle.ImpRegister, from RegistPhoneActivity through PRegister)
        server.on("app_user_reg", AccountActions::registerUser);
        // LoginService (login.modle.ImpLogin, from LoginActivity through PLogin)
        server.on("app_user_login", AccountActions::logIn);
        // WeinxinService (wenxin.modle.ImpRegister, from LoginActivity through PWeixin)
        server.on("app_oauth2", AccountActions::weChat);
        // UpdataService (ImUpdata, from UpdataPwd through Pupdata) and UpdataPwd.post() by xUtils
        server.on("app_user_resetpwd", AccountActions::resetPassword);
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /**
     * gryhphone -> a new code for that phone, kept as the phone's last code. The app compares what the
     * user types with list.toString(), so list is the code (a string), and "" when refused.
     */
    static Map<String, Object> sendCode(BackendServer.Request request, BackendState state) {
        String phone = request.field("gryhphone").trim();
        if (!isPhone(phone)) {
            Map<String, Object> answer = BackendServer.refuse(400, "手机号格式不正确");
            answer.put("list", "");
            return answer;
        }
        String code = state.newCode();
        state.codes.put(phone, code);
        Map<String, Object> answer = BackendServer.ok("验证码已发送至" + phone);
        answer.put("list", code);
        return answer;
    }

    /**
     * type ("1" personal, "2" company), username, phone, password -> a new user. A phone or a user
     * name that someone already logs in with is refused, since log-in takes either.
     */
    static Map<String, Object> registerUser(BackendServer.Request request, BackendState state) {
        String type = request.field("type").trim();
        String username = request.field("username").trim();
        String phone = request.field("phone").trim();
        String password = request.field("password");
        if (!isPhone(phone)) {
            return BackendServer.refuse(400, "手机号格式不正确");
        }
        if (username.isEmpty()) {
            return BackendServer.refuse(400, "用户名不能为空");
        }
        if (password.isEmpty()) {
            return BackendServer.refuse(400, "密码不能为空");
        }
        if (!type.equals("1") && !type.equals("2")) {
            return BackendServer.refuse(400, "账户类型不正确");
        }
        if (state.byLoginName(phone) != null) {
            return BackendServer.refuse(409, "该手机号已注册");
        }
        if (state.byLoginName(username) != null) {
            return BackendServer.refuse(409, "该用户名已被使用");
        }
        User user = new User();
        user.type = type;
        user.username = username;
        user.phone = phone;
        user.password = password;
        state.add(user);
        return BackendServer.ok("注册成功");
    }

    /**
     * app_type, username (phone or user name), password -> a new token and the avatar path (list,
     * below http://www.coachline.example/wx/). list and token are "" when refused.
     */
    static Map<String, Object> logIn(BackendServer.Request request, BackendState state) {
        String name = request.field("username").trim();
        String password = request.field("password");
        Map<String, Object> answer;
        User user = name.isEmpty() ? null : state.byLoginName(name);
        if (name.isEmpty()) {
            answer = BackendServer.refuse(400, "请输入手机号或用户名");
        } else if (password.isEmpty()) {
            answer = BackendServer.refuse(400, "请输入密码");
        } else if (user == null) {
            answer = BackendServer.refuse(404, "用户不存在");
        } else if (!password.equals(user.password)) {
            answer = BackendServer.refuse(401, "密码错误");
        } else {
            user.token = state.newToken();
            answer = BackendServer.ok("登录成功");
            answer.put("list", user.avatar);
            answer.put("token", user.token);
            return answer;
        }
        answer.put("list", "");
        answer.put("token", "");
        return answer;
    }

    /**
     * openid, wx_nikename, wx_sex, wx_touxiang -> the user of that openid, made on its first log-in,
     * with the WeChat avatar, and nickname and sex as last sent; a new token. Later calls name this
     * user by the nickname.
     */
    static Map<String, Object> weChat(BackendServer.Request request, BackendState state) {
        String openid = request.field("openid").trim();
        if (openid.isEmpty()) {
            Map<String, Object> answer = BackendServer.refuse(400, "微信授权失败");
            answer.put("list", "");
            answer.put("token", "");
            return answer;
        }
        User user = state.byOpenid(openid);
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.openid = openid;
            user.avatar = request.field("wx_touxiang");
            state.add(user);
        }
        user.nickname = request.field("wx_nikename");
        user.sex = request.field("wx_sex");
        user.token = state.newToken();
        Map<String, Object> answer = BackendServer.ok(isNew ? "注册成功" : "登录成功");
        answer.put("list", user.avatar);
        answer.put("token", user.token);
        return answer;
    }

    /** phone, lc_password -> the phone's user gets the new password; an unknown phone is refused. */
    static Map<String, Object> resetPassword(BackendServer.Request request, BackendState state) {
        String phone = request.field("phone").trim();
        String password = request.field("lc_password");
        User user = state.byPhone(phone);
        if (user == null) {
            return BackendServer.refuse(404, "该手机号未注册");
        }
        if (password.isEmpty()) {
            return BackendServer.refuse(400, "新密码不能为空");
        }
        user.password = password;
        return BackendServer.ok("密码修改成功");
    }
}
