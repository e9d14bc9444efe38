// Stand-in for the app's own server, which can't be had here: gift packs, vouchers, points mall,
// tasks, rebates, sub-accounts and platform accounts, VIP plans and sign-in, pay types and orders.
// Orders are a billing stand-in: created unpaid, and only StubServer.markPaid (a test) pays one.
package com.tellerel.stub;

import com.tellerel.stub.StubData.Game;
import com.tellerel.stub.StubData.Gift;
import com.tellerel.stub.StubData.Plan;
import com.tellerel.stub.StubData.Task;
import com.tellerel.stub.StubData.Voucher;
import com.tellerel.stub.StubServer.Fail;
import com.tellerel.stub.StubServer.Msg;
import com.tellerel.stub.StubServer.Req;
import com.tellerel.stub.StubState.Order;
import com.tellerel.stub.StubState.User;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import static com.tellerel.stub.StubData.fmt;
import static com.tellerel.stub.StubServer.obj;

final class WelfareRoutes {
    private WelfareRoutes() {}

    /** The three voucher beans differ in a few key types: Voucher, VoucherBeanItem, PointMall. */
    private enum VoucherShape { WELFARE, ITEM, MALL }

    static void register(StubServer s) {
        StubData d = s.data;
        StubState st = s.state;

        // ---- gift packs ----
        s.route("GET", "/api/front/giftbag/list", r -> {
            Game g = d.game(r.needNum("gameId"));
            User u = r.userOrNull();
            return s.page(r, d.gifts.stream().filter(f -> f.gameId == g.id()).toList(), f -> giftList(d, f, u));
        });

        s.route("GET", "/api/front/giftbag/draw", r -> {
            User u = r.user();
            int id = r.needNum("id");
            Gift f = d.gifts.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(500, "礼包不存在"));
            if (u.giftsDrawn.containsKey(id)) throw new Fail(500, "已领取");
            if (f.condition == 1 && !u.vip()) throw new Fail(500, "该礼包仅限会员领取");
            if (f.left <= 0) throw new Fail(500, "礼包已领完");
            f.left--;
            u.giftsDrawn.put(id, LocalDateTime.now());
            return new Msg("领取成功", giftCode(u, f));
        });

        s.route("GET", "/api/front/giftbag/getMyGifbag", r -> {
            User u = r.user();
            return s.page(r, GameRoutes.newestFirst(u.giftsDrawn.keySet()),
                    id -> giftList(d, d.gifts.stream().filter(f -> f.id == id).findFirst().orElseThrow(), u));
        });

        // ---- vouchers and points mall ----
        s.route("GET", "/api/front/voucher/list", r -> {
            int gid = r.has("gameId") ? d.game(r.needNum("gameId")).id() : 0; // none: every game's vouchers
            User u = r.userOrNull();
            return s.page(r, d.vouchers.stream().filter(v -> (gid == 0 || v.gameId == gid) && v.shopping == 0).toList(),
                    v -> voucher(d, v, u, VoucherShape.ITEM));
        });

        s.route("GET", "/api/front/voucher/draw", r -> {
            User u = r.user();
            String id = r.need("代金券编号", "voucherId");
            Voucher v = d.vouchers.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail(500, "代金券不存在"));
            if (u.vouchers.containsKey(id)) throw new Fail(500, "已领取");
            if (v.left <= 0) throw new Fail(500, "代金券已领完");
            if (v.shopping == 1) {
                if (u.integral < v.buyIntegral) throw new Fail(500, "积分不足");
                u.integral -= v.buyIntegral;
            }
            v.left--;
            u.vouchers.put(id, LocalDateTime.now());
            return new Msg(v.shopping == 1 ? "兑换成功" : "领取成功", v.id);
        });

        s.route("GET", "/api/front/voucher/received", r -> {
            User u = r.user();
            return s.page(r, GameRoutes.newestFirst(u.vouchers.keySet()),
                    id -> voucher(d, d.vouchers.stream().filter(v -> v.id.equals(id)).findFirst().orElseThrow(), u, VoucherShape.ITEM));
        });

        s.route("GET", "/api/front/voucher/voucherShopping", r -> {
            User u = r.userOrNull();
            return s.page(r, d.vouchers.stream().filter(v -> v.shopping == 1).toList(), v -> voucher(d, v, u, VoucherShape.MALL));
        });

        s.route("GET", "/api/front/game/welfareCenter", r -> {
            User u = r.userOrNull();
            return obj("giftbags", d.gifts.stream().filter(f -> f.privilege == 1).map(f -> giftbag(d, f, u)).toList(),
                    "vouchers", d.vouchers.stream().filter(v -> v.shopping == 0 && v.useAmount == 0)
                            .map(v -> voucher(d, v, u, VoucherShape.WELFARE)).toList());
        });

        // ---- tasks (taskType 1 newcomer, 2 top-up, 3 daily) ----
        s.route("GET", "/api/front/task/list", r -> {
            User u = r.user();
            int type = r.needNum("taskType");
            List<Task> list = d.tasks.stream().filter(t -> t.type() == type).toList();
            return s.page(r, list, t -> obj("buyAmount", t.goal().equals("topup") ? t.condition() : 0,
                    "createTime", fmt(d.t0.minusDays(30)), "giveIntegral", String.valueOf(t.integral()), "id", t.id(),
                    "taskCondition", t.condition(), "taskContent", t.content(), "taskStage", list.indexOf(t) + 1,
                    "taskStatus", taskStatus(d, u, t), "taskTitle", t.title(), "taskType", t.type(),
                    "icon", d.img("icon", "task-" + t.goal())));
        });

        s.route("GET", "/api/front/task/received", r -> {
            User u = r.user();
            int id = r.needNum("taskId");
            Task t = d.tasks.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> new Fail(500, "任务不存在"));
            int status = taskStatus(d, u, t);
            if (status == 2) throw new Fail(500, "已领取");
            if (status == 0) throw new Fail(500, "任务未完成");
            u.claimedTasks.add(claimKey(t));
            u.integral += t.integral();
            return new Msg("领取成功，获得" + t.integral() + "积分", String.valueOf(t.integral()));
        });

        // ---- rebates ----
        s.route("GET", "/api/front/rebate/list", r -> {
            Game g = d.game(r.needNum("gameId"));
            return IntStream.of(1, 2).mapToObj(type -> obj("rebateName", type == 1 ? "充值返利" : "活动返利", "rebateType", type,
                    "rebates", d.rebates.stream().filter(x -> x.gameId() == g.id() && x.type() == type).map(x -> obj(
                            "awardContent", x.award(), "grantType", x.grantType(), "id", x.id(), "rebateName", x.name(),
                            "rebateType", x.type())).toList())).toList();
        });

        s.route("GET", "/api/front/rebate/gameEvaluate", r -> {
            StubData.Rebate x = rebate(d, r.needNum("rebateId"));
            Game g = d.game(x.gameId());
            return obj("endTime", fmt(d.t0.plusDays(30)), "gameIcon", d.icon(g), "gameId", g.id(), "gameName", g.name(),
                    "grantMode", x.grantType() == 1 ? "自动发放" : "人工审核后发放", "grantType", x.grantType(), "id", x.id(),
                    "rebateName", x.name(), "rebateRemark", "申请后1-3个工作日内发放到所选小号", "rebateType", x.type(),
                    "startTime", fmt(d.t0.minusDays(5)), "amount", x.amount(), "awardExplain", x.explain());
        });

        s.route("GET", "/api/front/rebate/apply", r -> {
            User u = r.user();
            StubData.Rebate x = rebate(d, r.needNum("rebateId"));
            int accountId = r.needNum("accountId");
            StubData.SubAccount a = d.subAccounts.stream().filter(e -> e.id() == accountId && u.subAccounts.contains(e.id())).findFirst()
                    .orElseThrow(() -> new Fail(500, "小号不存在"));
            if (a.gameId() != x.gameId()) throw new Fail(500, "该小号不属于此游戏");
            if (!u.rebateApplications.add(x.id() + ":" + a.id())) throw new Fail(500, "已申请");
            return new Msg("申请已提交", "");
        });

        // ---- sub-accounts and platform accounts ----
        s.route("GET", "/api/front/account/list", r -> {
            User u = r.user();
            int gameId = r.num("gameId", 0);
            return d.subAccounts.stream().filter(a -> u.subAccounts.contains(a.id()) && (gameId == 0 || a.gameId() == gameId)).map(a -> {
                Game g = d.game(a.gameId());
                return obj("account", a.account(), "gameDistrict", a.district(), "id", a.id(), "roleId", a.roleId(),
                        "uid", String.valueOf(u.id), "userTotalBanlance", a.balance(), "gameDistrictName", a.districtName(),
                        "roleName", a.roleName(), "gameName", g.name(), "gameIcon", d.icon(g));
            }).toList();
        });

        s.route("GET", "/api/front/platformaccount/list", r -> {
            User u = r.user();
            return d.platformAccounts.stream().filter(a -> a.free() ? u.freeAccounts.contains(a.id()) : u.boughtGames.contains(a.gameId())).map(a -> platformAccount(d, a, u)).toList();
        });

        s.route("GET", "/api/front/platformaccount/freePurchaseAccount", r -> {
            User u = r.user();
            int gameId = r.needNum("gameId");
            StubData.PlatformAccount a = d.platformAccounts.stream().filter(x -> x.gameId() == gameId
                    && (x.free() || u.boughtGames.contains(gameId))).findFirst().orElseThrow(() -> new Fail(500, "该游戏暂无免费账号"));
            if (a.free()) u.freeAccounts.add(a.id());
            return platformAccount(d, a, u);
        });

        // ---- VIP ----
        s.route("GET", "/api/front/member/list", r -> {
            User u = r.userOrNull();
            LocalDateTime from = u != null && u.vip() ? u.vipUntil : LocalDateTime.now();
            return d.plans.stream().map(p -> obj("amount", String.valueOf(p.amount()), "createTime", fmt(d.t0.minusDays(90)),
                    "delStatus", 0, "id", p.id(), "memberDays", String.valueOf(p.days()), "memberName", p.name(),
                    "receiverAmount", p.dailyCoins(), "updateTime", fmt(d.t0.minusDays(10)),
                    "expirationTime", from.plusDays(p.days()).format(StubData.DAY))).toList();
        });

        s.route("POST", "/api/front/member/buyMember", r -> {
            User u = r.user();
            Plan p = plan(d, r.needNum("memberId"));
            if (u.balance < p.amount()) throw new Fail(500, "余额不足");
            u.balance -= p.amount();
            extendVip(u, p);
            return new Msg("开通成功", "");
        });

        s.route("GET", "/api/front/member/memberReceiveList", r -> {
            User u = r.user();
            int coins = plan(d, u.vipPlan).dailyCoins();
            return signWeek().stream().map(day -> obj("drawAmount", coins, "drawStatus", u.signIns.contains(day) ? 1 : 0,
                    "newTimer", day.equals(LocalDate.now()), "receiverTime", day.format(StubData.DAY))).toList();
        });

        s.route("GET", "/api/front/member/receive", r -> {
            User u = r.user();
            String text = r.need("领取日期", "receiverTime");
            LocalDate day;
            try {
                day = LocalDate.parse(text.substring(0, Math.min(10, text.length())), DateTimeFormatter.ISO_LOCAL_DATE);
            } catch (DateTimeParseException e) {
                throw new Fail(500, "日期格式错误");
            }
            if (!u.vip()) throw new Fail(500, "请先开通会员");
            if (!signWeek().contains(day)) throw new Fail(500, "不在本周领取范围内");
            if (day.isAfter(LocalDate.now())) throw new Fail(500, "还未到领取时间");
            if (!u.signIns.add(day)) throw new Fail(500, "已领取");
            int coins = plan(d, u.vipPlan).dailyCoins();
            u.coins += coins;
            return new Msg("领取成功，获得" + coins + "平台币", String.valueOf(coins));
        });

        // ---- pay types and orders ----
        s.route("GET", "/api/front/payment/paymentSwitch", r -> d.payTypes.stream().map(p -> obj(
                "icon", d.img("pay", "pay-" + p.payType()), "payType", p.payType(), "typeName", p.name(),
                "typeTitle", p.title())).toList());

        s.route("POST", "/api/front/payment/generOrder", r -> {
            User u = r.user();
            int payType = r.needNum("payType");
            if (d.payTypes.stream().noneMatch(p -> p.payType() == payType)) throw new Fail(500, "不支持的支付方式");
            Order o = new Order();
            o.tradeType = r.needNum("tradeType");
            if (o.tradeType == 2) {
                Plan p = plan(d, r.needNum("memberId"));
                o.memberId = p.id();
                o.amount = p.amount();
            } else {
                o.amount = amount(r);
                if (o.tradeType == 8) {
                    o.gameId = d.game(r.needNum("gameId")).id();
                    if (u.boughtGames.contains(o.gameId)) throw new Fail(500, "已购买该游戏账号");
                }
            }
            o.number = "TL" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + StubState.digits(6);
            o.userId = u.id;
            o.payType = payType;
            o.channel = String.valueOf(r.str("channel"));
            o.created = LocalDateTime.now();
            st.orders.put(o.number, o);
            return obj("banlanceDeduction", 0.0, "banlancePay", false, "orderNumber", o.number, "realityAmount", o.amount,
                    "userBanlace", u.balance, "voucherDeduction", 0.0, "paymentAddr", s.baseUrl() + "pay/cashier?order=" + o.number);
        });

        s.route("POST", "/api/front/payment/orderStatus", r -> {
            User u = r.user();
            Order o = st.orders.get(r.need("订单号", "orderNumber"));
            if (o == null || o.userId != u.id) throw new Fail(500, "订单不存在");
            return new Msg(o.paid ? "支付成功" : "订单未支付", o.paid);
        });

        s.route("GET,POST", "/api/front/payment/buyAccount", r -> {
            int g = d.game(r.needNum("gameId")).id();
            return r.user().boughtGames.contains(g) || d.platformAccounts.stream().anyMatch(a -> a.free() && a.gameId() == g);
        });
    }

    /** Called by StubServer.markPaid: the order's effect (VIP days, a game account, or balance). */
    static void paid(StubServer s, Order o) {
        if (o.paid) return;
        o.paid = true;
        User u = s.state.users.get(o.userId);
        u.toppedUp += o.amount;
        switch (o.tradeType) {
            case 2 -> extendVip(u, plan(s.data, o.memberId));
            case 8 -> u.boughtGames.add(o.gameId);
            default -> u.balance += o.amount;
        }
    }

    private static void extendVip(User u, Plan p) {
        u.vipUntil = (u.vip() ? u.vipUntil : LocalDateTime.now()).plusDays(p.days());
        u.vipPlan = p.id();
    }

    private static double amount(Req r) {
        try {
            double a = Double.parseDouble(r.need("支付金额", "payAmount"));
            if (a > 0) return a;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Fail(500, "支付金额错误");
    }

    private static Plan plan(StubData d, int id) {
        return d.plans.stream().filter(p -> p.id() == id).findFirst().orElseThrow(() -> new Fail(500, "会员套餐不存在"));
    }

    private static StubData.Rebate rebate(StubData d, int id) {
        return d.rebates.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> new Fail(500, "返利活动不存在"));
    }

    /** The VIP sign-in rows: Monday to Sunday of this week. */
    private static List<LocalDate> signWeek() {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        return IntStream.range(0, 7).mapToObj(monday::plusDays).toList();
    }

    private static String claimKey(Task t) {
        return t.type() == 3 ? t.id() + "@" + LocalDate.now() : String.valueOf(t.id());
    }

    /** 0 not done, 1 done and claimable, 2 claimed. */
    private static int taskStatus(StubData d, User u, Task t) {
        if (u.claimedTasks.contains(claimKey(t))) return 2;
        boolean done = switch (t.goal()) {
            case "realname" -> u.verified();
            case "collect" -> u.collected.size() >= t.condition();
            case "comment" -> d.comments.stream().filter(c -> c.userId == u.id).count() >= t.condition();
            case "topup" -> u.toppedUp >= t.condition();
            case "login" -> true;
            case "view" -> LocalDate.now().equals(u.lastDetailView);
            default -> false;
        };
        return done ? 1 : 0;
    }

    /** The user's code for a gift pack: made once per user and pack, kept and shown after the draw. */
    private static String giftCode(User u, Gift f) {
        return u.giftCodes.computeIfAbsent(f.id, k -> "TL" + StubState.code(10));
    }

    /** The caller's own code of a pack: none when signed out, nor of a member-only pack a non-member has not drawn. */
    private static String codeFor(User u, Gift f) {
        return u == null || f.condition == 1 && !u.vip() && !u.giftsDrawn.containsKey(f.id) ? "" : giftCode(u, f);
    }

    /** GiftList; giftbagCode is codeFor's; percentage = share left. */
    private static Map<String, Object> giftList(StubData d, Gift f, User u) {
        return obj("drawStatus", u != null && u.giftsDrawn.containsKey(f.id) ? 1 : 0, "endTime", fmt(d.t0.plusDays(30)),
                "gameId", f.gameId, "giftbagCode", codeFor(u, f), "giftbagCondition", f.condition,
                "giftbagContent", f.content, "giftbagName", f.name, "giftbagNumber", f.left, "giftbagPrivilege", f.privilege,
                "giftbagThumbnail", d.icon(d.game(f.gameId)), "giftbagType", f.type, "id", f.id,
                "startTime", fmt(d.t0.minusDays(10)), "status", 1, "useMethod", f.useMethod,
                "percentage", (f.left * 100 / f.total) + "%");
    }

    private static Map<String, Object> giftbag(StubData d, Gift f, User u) {
        Game g = d.game(f.gameId);
        return obj("gameIcon", d.icon(g), "gameId", g.id(), "gameLabel", String.join(",", g.labels()), "gameLabels", g.labels(),
                "gameName", g.name(), "giftbagCondition", f.condition, "giftbagContent", f.content, "giftbagName", f.name,
                "giftbagType", f.type, "id", f.id, "useMethod", f.useMethod, "giftbagCode", codeFor(u, f));
    }

    private static Map<String, Object> platformAccount(StubData d, StubData.PlatformAccount a, User u) {
        Game g = d.game(a.gameId());
        return obj("account", a.account(), "androidPath", d.apk(g), "gameIcon", d.icon(g), "gameId", g.id(),
                "gameLabels", g.labels(), "gameName", g.name(),
                "giftbags", d.gifts.stream().filter(f -> f.gameId == g.id()).map(f -> giftbag(d, f, u)).toList(),
                "id", a.id(), "iosPath", d.base + "download/game-" + g.id() + ".ipa", "password", a.password(),
                "userId", u.id, "userName", u.nickname);
    }

    /** A voucher as the caller sees it; once drawn, its dates run from the draw. */
    private static Map<String, Object> voucher(StubData d, Voucher v, User u, VoucherShape shape) {
        Game g = d.game(v.gameId);
        LocalDateTime drawn = u == null ? null : u.vouchers.get(v.id);
        LocalDateTime start = drawn != null ? drawn : d.t0.minusDays(5);
        LocalDateTime end = drawn != null ? drawn.plusDays(v.validDays) : d.t0.plusDays(30);
        boolean asString = shape == VoucherShape.ITEM;
        Map<String, Object> m = obj("buyIntegral", shape == VoucherShape.MALL ? (Object) v.buyIntegral : String.valueOf(v.buyIntegral),
                "createTime", fmt(d.t0.minusDays(20)), "drawStatus", drawn != null ? 1 : 0, "endTime", fmt(end),
                "gameId", asString ? String.valueOf(g.id()) : g.id(), "gameName", g.name(), "id", v.id,
                "percentage", (v.left * 100 / v.total) + "%", "shopping", v.shopping, "startTime", fmt(start),
                "updateTime", fmt(d.t0.minusDays(1)), "validDays", v.validDays, "voucherCount", v.left,
                "voucherDeduction", String.valueOf(v.deduction), "voucherLevel", 0, "voucherName", v.name,
                "voucherStatus", 1, "voucherTitle", v.title, "voucherTotalCount", v.total, "voucherType", v.type,
                "voucherUseAmount", asString ? String.valueOf(v.useAmount) : v.useAmount,
                "voucherUseContent", (v.useAmount == 0 ? "任意金额可用" : "满" + v.useAmount + "元可用") + "，限《" + g.name() + "》使用",
                "voucherUserId", drawn == null ? (asString ? "" : 0) : (asString ? String.valueOf(u.id) : u.id),
                "voucherUserName", drawn == null ? "" : u.nickname);
        if (shape == VoucherShape.WELFARE) m.put("gameIcon", d.icon(g));
        return m;
    }
}
