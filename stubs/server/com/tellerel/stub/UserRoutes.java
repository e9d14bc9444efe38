// Stand-in for the app's own server, which can't be had here: sign-in, the user's own data,
// notices, image upload and the app-level switches (version, launch page, system switch).
package com.tellerel.stub;

import com.tellerel.stub.StubServer.Fail;
import com.tellerel.stub.StubServer.Msg;
import com.tellerel.stub.StubServer.Req;
import com.tellerel.stub.StubState.User;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.tellerel.stub.StubServer.obj;

/**
 * Registers this stub's routes for sign-in, profile, notices, image upload and app switches on a
 * StubServer, and all of them read and write its shared StubState. sendCode prints the code to
 * standard output instead of sending it, and checkCode accepts only a phone's latest code, and
 * only once. Mobile login creates the user on first use with an empty password, which password
 * login then refuses. Each successful login makes a new token through userBean. Logout and account
 * removal drop tokens. GET /api/front/user returns the profile as JSON encrypted with AES_KEY in
 * ECB mode, encoded as Base64 with '+' swapped for '_'. Image upload walks the multipart body by
 * its boundary and keeps the first part that has a filename. That part must be non-empty and at
 * most 5 MB, and it is stored under a random name served from upload/.
 */
final class UserRoutes {
    private UserRoutes() {}

    static final String[] PHONE = {"phone", "mobile", "account", "userMobile"};
    static final String[] CODE = {"code", "captcha", "smsCode", "verifyCode"};
    static final String[] PASSWORD = {"password", "pwd", "passWord", "newPassword"};
    /** The key the app decrypts GET /api/front/user with (api/ApiHelper.kt). */
    static final String AES_KEY = "YOUR_16_BYTE_KEY";

    static void register(StubServer s) {
        StubState st = s.state;
        StubData d = s.data;

        s.route("POST", "/api/front/sendCode", r -> {
            String phone = phone(r);
            String code = StubState.digits(6);
            st.smsCodes.put(phone, code);
            System.out.println("[stub-sms] " + phone + " -> " + code);
            return new Msg("验证码已发送", true);
        });

        s.route("POST", "/api/front/login/mobile", r -> {
            String phone = phone(r);
            checkCode(st, phone, r.need("验证码", CODE));
            User u = st.userByPhone(phone);
            boolean created = u == null;
            if (created) u = st.createUser(phone, "", d);
            if (u.removed) throw new Fail(500, "账号已注销");
            return new Msg("登录成功", userBean(st, u, created));
        });

        s.route("POST", "/api/front/login", r -> {
            String phone = r.need("账号", PHONE);
            String password = r.need("密码", PASSWORD);
            User u = st.userByPhone(phone);
            if (u == null) throw new Fail(500, "账号不存在");
            if (u.removed) throw new Fail(500, "账号已注销");
            if (u.password.isEmpty()) throw new Fail(500, "未设置密码，请使用验证码登录");
            if (!u.password.equals(password)) throw new Fail(500, "密码错误");
            return new Msg("登录成功", userBean(st, u, false));
        });

        s.route("POST", "/api/front/register/reset", r -> {
            String phone = phone(r);
            User u = st.userByPhone(phone);
            if (u == null || u.removed) throw new Fail(500, "账号不存在");
            String password = r.need("新密码", PASSWORD);
            if (password.length() < 6) throw new Fail(500, "密码至少6位");
            checkCode(st, phone, r.need("验证码", CODE));
            u.password = password;
            return new Msg("密码已重置", "");
        });

        s.route("GET", "/api/front/register/removeAccount", r -> {
            User u = r.user();
            u.removed = true;
            st.dropTokens(u);
            return new Msg("账号已注销", "");
        });

        s.route("GET", "/api/front/logout", r -> {
            r.user();
            st.tokens.remove(r.token);
            return new Msg("已退出登录", "");
        });

        s.route("GET", "/api/front/verifyLogin", r -> r.userOrNull() != null);

        s.route("GET", "/api/front/user", r -> encrypt(s.gson.toJson(userInfo(r.user()))));

        s.route("POST", "/api/front/user/edit", r -> {
            User u = r.user();
            String nick = r.str("nickName", "nikeName", "nickname"), avatar = r.str("avatar", "userAvatar");
            String birthday = r.str("userBirthday", "birthday");
            if (nick == null && avatar == null && birthday == null) throw new Fail(500, "没有要修改的内容");
            if (nick != null) u.nickname = nick;
            if (avatar != null) u.avatar = avatar;
            if (birthday != null) u.birthday = birthday;
            return new Msg("修改成功", "");
        });

        s.route("POST", "/api/front/realname", r -> {
            User u = r.user();
            if (u.verified()) throw new Fail(500, "已完成实名认证");
            String name = r.need("真实姓名", "realName", "name", "trueName");
            String idCard = r.need("身份证号", "idCard", "idNo", "cardNo");
            if (name.length() < 2) throw new Fail(500, "请输入真实姓名");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new Fail(500, "身份证号格式错误");
            u.realName = name;
            u.idCard = idCard.toUpperCase();
            return new Msg("实名认证成功", true);
        });

        s.route("POST", "/api/front/upload/image", r -> upload(s, r));

        s.route("GET", "/api/front/notify/list", r -> {
            User u = r.user();
            return d.notices.stream().sorted((a, b) -> b.time().compareTo(a.time())).map(n -> obj(
                    "createTime", StubData.fmt(n.time()), "delStatus", 0, "id", n.id(), "notifyContent", n.content(),
                    "notifyTitle", n.title(), "notifyType", n.type(), "readStatus", u.readNotices.contains(n.id()) ? 1 : 0,
                    "updateTime", StubData.fmt(n.time()), "userId", u.id)).toList();
        });

        s.route("GET", "/api/front/notify/read", r -> {
            User u = r.user();
            int id = r.needNum("notifyId");
            if (d.notices.stream().noneMatch(n -> n.id() == id)) throw new Fail(500, "通知不存在");
            u.readNotices.add(id);
            return new Msg("已读", "");
        });

        s.route("GET", "/api/front/version", r -> {
            int current = r.needNum("version");
            return obj("installPackage", s.baseUrl() + "download/app-v" + s.appVersion + ".apk",
                    "installType", r.num("installType", 1), "newest", current >= s.appVersion,
                    "updateConstraint", s.updateConstraint, "version", s.appVersion,
                    "versionDescribe", "版本 " + s.appVersion + "：<br>1. 优化游戏下载速度<br>2. 修复已知问题");
        });

        s.route("GET", "/api/front/game/hellowPage", r -> obj("id", "1", "image", d.img("launch", "hello-1")));

        s.route("GET", "/api/front/systemSwitch", r -> obj("buyMode", 1, "mode", 1, "protogenesis", 0, "showDownload", 1));
    }

    private static String phone(Req r) {
        String phone = r.need("手机号", PHONE);
        if (!phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式错误");
        return phone;
    }

    /** A code is good once: the last one sendCode made for the phone, not yet used. */
    private static void checkCode(StubState st, String phone, String code) {
        String made = st.smsCodes.get(phone);
        if (made == null) throw new Fail(500, "请先获取验证码");
        if (!made.equals(code)) throw new Fail(500, "验证码错误");
        if (!st.usedCodes.add(phone + ":" + code)) throw new Fail(500, "验证码已失效，请重新获取");
    }

    /** UserBean; type "1" = the account was just created by this sign-in, "0" = it existed. */
    private static Map<String, Object> userBean(StubState st, User u, boolean created) {
        return obj("key", StubState.hex(8), "nikeName", u.nickname, "phone", u.phone, "token", st.newToken(u),
                "type", created ? "1" : "0", "uid", String.valueOf(u.id));
    }

    static Map<String, Object> userInfo(User u) {
        return obj("account", u.phone, "avatar", u.avatar, "buyAccount", u.boughtGames.size(), "idCard", u.idCard,
                "identityVerify", u.verified() ? 2 : 1, "lastLoginTime", StubData.fmt(u.lastLogin == null ? u.registered : u.lastLogin),
                "userBanlance", u.balance, "realName", u.realName, "registerMode", "手机号注册",
                "registerip", "127.0.0.1", "userTotalBanlance", u.balance + u.coins, "userBirthday", u.birthday,
                "userIntegral", u.integral, "userMobile", u.phone, "userStatus", 1,
                "voucherNumber", u.vouchers.size(), "nickName", u.nickname, "superMember", u.vip(),
                "expireTime", u.vip() ? StubData.fmt(u.vipUntil) : "", "drawAmount", u.coins);
    }

    /** AES/ECB/PKCS5 with AES_KEY, standard Base64 without line breaks, '+' written as '_'. */
    static String encrypt(String json) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8))).replace('+', '_');
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");
    private static final List<String> IMAGE_EXT = List.of("png", "jpg", "jpeg", "gif", "webp");

    /** Keeps the first file part of a multipart body and answers UploadImageBean with its URL here. */
    private static Object upload(StubServer s, Req r) {
        r.user();
        Matcher b = BOUNDARY.matcher(r.contentType);
        if (!r.contentType.toLowerCase().startsWith("multipart/") || !b.find()) throw new Fail(500, "请使用multipart上传图片");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(r.body, delim, 0); at >= 0; ) {
            int headEnd = indexOf(r.body, crlf2, at + delim.length);
            int next = headEnd < 0 ? -1 : indexOf(r.body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(r.body, at + delim.length, headEnd - at - delim.length, StandardCharsets.UTF_8);
            Matcher f = FILENAME.matcher(head);
            if (f.find()) {
                byte[] file = Arrays.copyOfRange(r.body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (file.length == 0) throw new Fail(500, "图片内容为空");
                if (file.length > 5 << 20) throw new Fail(500, "图片不能超过5MB");
                Matcher t = PART_TYPE.matcher(head);
                String type = t.find() ? t.group(1).trim() : "image/jpeg";
                String original = f.group(1).isEmpty() ? "image.jpg" : f.group(1);
                String ext = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1).toLowerCase() : "jpg";
                if (!IMAGE_EXT.contains(ext)) ext = type.endsWith("png") ? "png" : "jpg";
                String stored = "img-" + StubState.hex(6) + "." + ext;
                s.state.uploads.put(stored, file);
                return new Msg("上传成功", obj("extName", ext, "fileName", original, "fileSize", file.length,
                        "type", type, "url", s.baseUrl() + "upload/" + stored));
            }
            at = next;
        }
        throw new Fail(500, "请选择图片");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
