// Stand-in for the app's own server, which can't be had here: the small data set it ships.
// Every name and text below is invented for the stand-in. Built per server instance (URLs need
// its port, and comments, gift and voucher stock change as users act), never shared.
package com.tellerel.stub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StubData {

    record Category(int id, String name) {}

    record Game(int id, String name, String abbr, int genreCat, boolean featured, String genre1,
                String genre2, List<String> labels, String company, String discount,
                String version, double size, int downloads, String summary, boolean video) {}

    /** A tab of the home page (homepageTypes); its homePage answer is built from sections. */
    record HomeType(int id, String name, int homepageType, int sort) {}

    /** A home page section (GameRecommend); picture sections (layoutType 5) carry an image. */
    record Section(int id, int homepageType, String name, int layoutType, List<Integer> gameIds) {}

    /** A shortcut of the home page (TypeBeans): 2 VIP, 3 vouchers, 4 points mall, 5 invite. */
    record Shortcut(int type, String name) {}

    record Banner(int id, int homepageType, int gameId) {}

    static final class Reply {
        int id, userId, replyStatus;
        String nick, avatar, content, replyTo;
        LocalDateTime time;
    }

    static final class Comment {
        String id;
        int gameId, userId, score;
        String nick, avatar, content;
        LocalDateTime time;
        final List<Reply> replies = new ArrayList<>();
    }

    /** condition 1 = members only; privilege 1 = shown in the welfare centre. */
    static final class Gift {
        int id, gameId, condition, privilege, total, left;
        String name, type, content, useMethod;
    }

    /** shopping 1 = bought in the points mall for buyIntegral; 0 = free to draw. */
    static final class Voucher {
        String id, name, title;
        int gameId, deduction, useAmount, shopping, buyIntegral, total, left, validDays, type;
    }

    /**
     * type: 1 newcomer, 2 top-up, 3 daily (as the UI's NewTaskActivity "status" extras; daily tasks
     * can be claimed once a day, the others once). goal names what completes it (WelfareRoutes.done).
     */
    record Task(int id, int type, String goal, String title, String content, int condition, int integral) {}

    record Plan(int id, String name, int days, int amount, int dailyCoins) {}

    /** appLink: the payment app's link that the cashier page leads to, followed by the order number. */
    record PayType(int payType, String name, String title, String appLink) {}

    record Notice(int id, int type, String title, String content, LocalDateTime time) {}

    record District(int id, int gameId, String name, String serviceId, LocalDateTime start, boolean newest) {}

    record Activity(int id, int gameId, String title, int type, LocalDateTime start, LocalDateTime end) {}

    /** type 1 top-up rebate, 2 event rebate; grantType 1 automatic, 2 reviewed by staff. */
    record Rebate(int id, int gameId, String name, int type, int grantType, String award,
                  String amount, String explain) {}

    record SubAccount(int id, int gameId, String account, int district, String districtName,
                      String roleId, String roleName, int balance) {}

    /** free = handed out by freePurchaseAccount, then listed for that user; the others are listed for all. */
    record PlatformAccount(int id, int gameId, String account, String password, boolean free) {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static String fmt(LocalDateTime t) {
        return t.format(TIME);
    }

    final String base;
    final LocalDateTime t0 = LocalDateTime.now().withSecond(0).withNano(0);
    final List<Category> categories = List.of(new Category(1, "精选推荐"), new Category(2, "角色扮演"),
            new Category(3, "策略卡牌"), new Category(4, "休闲益智"));
    final List<Game> games = new ArrayList<>();
    final Map<Integer, Game> gameById = new LinkedHashMap<>();
    final List<HomeType> homeTypes = List.of(new HomeType(1, "推荐", 1, 1), new HomeType(2, "新游", 2, 2),
            new HomeType(3, "折扣", 3, 3));
    final List<Section> sections = List.of(
            new Section(101, 1, "精品推荐", 1, List.of(1, 3, 5, 6, 8, 10)),
            new Section(102, 1, "视频抢先看", 2, List.of(1, 8)),
            new Section(103, 1, "大图赏析", 3, List.of(2, 3, 9)),
            new Section(104, 1, "热门榜单", 4, List.of(6, 1, 5, 4, 7)),
            new Section(105, 1, "国风专题", 5, List.of(1, 8, 10)),
            new Section(201, 2, "本周新游", 4, List.of(9, 10, 8, 7)),
            new Section(202, 2, "新游专题", 5, List.of(9, 2)),
            new Section(301, 3, "超低折扣", 1, List.of(4, 7, 2)),
            new Section(302, 3, "折扣大图", 3, List.of(5, 6)));
    final List<Shortcut> shortcuts = List.of(new Shortcut(2, "月卡会员"), new Shortcut(3, "代金券"),
            new Shortcut(4, "积分商城"), new Shortcut(5, "好友推荐"));
    final List<Banner> banners = List.of(new Banner(1, 1, 1), new Banner(2, 1, 8), new Banner(3, 1, 5),
            new Banner(4, 2, 9), new Banner(5, 3, 4));
    final List<Comment> comments = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Voucher> vouchers = new ArrayList<>();
    final List<Task> tasks = List.of(
            new Task(1, 1, "realname", "完成实名认证", "在个人中心完成实名认证", 1, 50),
            new Task(2, 1, "collect", "收藏一款游戏", "在游戏详情页收藏任意游戏", 1, 20),
            new Task(3, 1, "comment", "发表一条评论", "在任意游戏下发表评论", 1, 30),
            new Task(4, 1, "topup", "完成首次充值", "任意金额的首次充值", 1, 100),
            new Task(21, 2, "topup", "累计充值1元", "累计充值满1元", 1, 10),
            new Task(22, 2, "topup", "累计充值30元", "累计充值满30元", 30, 200),
            new Task(23, 2, "topup", "累计充值100元", "累计充值满100元", 100, 800),
            new Task(11, 3, "login", "每日登录", "每天登录一次", 1, 5),
            new Task(12, 3, "view", "浏览游戏详情", "每天浏览任意一款游戏的详情", 1, 5),
            new Task(13, 3, "share", "分享一款游戏", "把喜欢的游戏分享给好友", 1, 10));
    final List<Plan> plans = List.of(new Plan(1, "月卡会员", 30, 30, 1), new Plan(2, "季卡会员", 90, 80, 2),
            new Plan(3, "年卡会员", 365, 298, 3));
    final List<PayType> payTypes = List.of(new PayType(1, "支付宝", "推荐支付宝用户使用", "alipays://platformapi/startapp?orderNo="),
            new PayType(2, "微信支付", "推荐微信用户使用", "weixin://wap/pay?orderNo="));
    final List<Notice> notices = new ArrayList<>();
    final List<District> districts = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final List<Rebate> rebates = new ArrayList<>();
    final List<SubAccount> subAccounts = new ArrayList<>();
    final List<PlatformAccount> platformAccounts = new ArrayList<>();
    int nextCommentId = 1001, nextReplyId = 5001;

    StubData(String base) {
        this.base = base;
        addGame(1, "云岚剑歌", "仙侠回合", 2, true, "角色扮演", "仙侠", "仙侠,回合,福利", "青禾互娱", "0.1折", "1.2.0", 512.5, 86000, "御剑云端的回合制仙侠", true);
        addGame(2, "星海征途", "太空策略", 3, true, "策略", "科幻", "科幻,策略,联盟", "远帆网络", "3折", "2.0.1", 736.0, 54000, "经营舰队的星际策略", false);
        addGame(3, "幻塔物语", "奇幻冒险", 2, true, "角色扮演", "奇幻", "奇幻,冒险,收集", "晨光工作室", "0.5折", "1.0.8", 420.3, 47000, "攀登幻塔的奇幻冒险", false);
        addGame(4, "萌宠乐园", "休闲养成", 4, false, "休闲", "养成", "萌宠,养成,治愈", "小橘游戏", "5折", "3.1.0", 188.6, 39000, "养一群萌宠的治愈小游戏", false);
        addGame(5, "铁骑三国", "三国卡牌", 3, true, "卡牌", "三国", "三国,卡牌,国战", "长风互动", "0.1折", "1.5.2", 640.0, 71000, "招募名将的三国卡牌", false);
        addGame(6, "龙脉传说", "经典传奇", 2, true, "角色扮演", "传奇", "传奇,打金,怀旧", "炎山网络", "0.3折", "1.9.9", 355.2, 92000, "怀旧打金的传奇手游", false);
        addGame(7, "方块消消乐", "轻松消除", 4, false, "休闲", "消除", "消除,益智,单机", "小橘游戏", "免费", "4.0.0", 96.4, 33000, "三消闯关的益智小游戏", false);
        addGame(8, "山海异闻录", "国风奇谭", 2, true, "角色扮演", "国风", "国风,捉妖,剧情", "青禾互娱", "0.1折", "1.1.3", 820.8, 61000, "山海经题材的国风捉妖", true);
        addGame(9, "机甲风暴", "机甲对战", 3, false, "策略", "机甲", "机甲,对战,即时", "远帆网络", "2折", "0.9.5", 905.1, 28000, "组装机甲的即时对战", false);
        addGame(10, "江湖侠客令", "武侠江湖", 2, true, "角色扮演", "武侠", "武侠,门派,社交", "长风互动", "0.2折", "2.3.4", 598.7, 45000, "行走江湖的武侠社交", false);

        String[] names = {"清风徐来", "夜航船", "小鹿乱撞", "北城以北", "橘子汽水", "一只咸鱼", "不吃香菜"};
        String[] says = {"画面很精致，剧情也不错", "福利给得很足，上线就送了不少", "玩了一周，节奏比较慢但很耐玩",
                "客服回复挺快的，问题解决了", "抽卡概率还行，不算太肝", "希望多开几个新服", "配音很用心，推荐",
                "操作有点复杂，新手要适应一下", "社交玩法有意思，认识了好多朋友", "整体还不错，期待后续更新"};
        String[] replies = {"同感！", "楼上说得对", "新服明天就开了", "我也是这么觉得的"};
        int[] scores = {10, 8, 10, 6, 8, 4, 10};
        for (Game g : games) {
            int n = g.id() == 1 ? 7 : 2 + g.id() % 3;
            for (int j = 0; j < n; j++) {
                int who = (g.id() + j) % names.length;
                Comment c = comment(g.id(), 900 + who, names[who], says[(g.id() * 3 + j) % says.length],
                        scores[(g.id() + j) % scores.length], t0.minusDays(n - j).minusHours(g.id()));
                if (j % 2 == 0) {
                    int other = (who + 2) % names.length;
                    reply(c, 900 + other, names[other], replies[(g.id() + j) % replies.length], null,
                            c.time.plusHours(3));
                }
            }
        }

        String[][] giftKinds = {
                {"新手礼包", "新手礼包", "元宝x200，强化石x20，经验药水x5", "0", "0"},
                {"会员专属礼包", "特权礼包", "高级坐骑x1，元宝x1000，限定称号", "1", "1"},
                {"充值回馈礼包", "充值礼包", "钻石x300，紫色装备箱x1", "0", "0"},
                {"节日礼包", "活动礼包", "节日时装x1，烟花x10", "0", "0"},
                {"周末狂欢礼包", "活动礼包", "双倍经验卡x2，金币x5000", "0", "0"},
                {"登录礼包", "新手礼包", "体力药水x10，银两x2000", "0", "1"}};
        int giftId = 1;
        for (Game g : games) {
            int kinds = g.id() == 1 ? giftKinds.length : 2 + g.id() % 2;
            for (int k = 0; k < kinds; k++) {
                Gift f = new Gift();
                f.id = giftId++;
                f.gameId = g.id();
                f.name = g.name() + giftKinds[k][0];
                f.type = giftKinds[k][1];
                f.content = giftKinds[k][2];
                f.condition = Integer.parseInt(giftKinds[k][3]);
                f.privilege = Integer.parseInt(giftKinds[k][4]);
                f.total = 200 + 100 * k;
                f.left = f.total - 37 * (k + 1);
                f.useMethod = "进入游戏后点击右上角【福利】-【礼包兑换】，输入礼包码即可领取";
                gifts.add(f);
            }
            voucher(g, "满50减10", 10, 50, 0, 0, 500);
            voucher(g, "无门槛5元", 5, 0, 0, 0, 300);
            if (g.id() <= 6) voucher(g, "积分兑换满100减30", 30, 100, 1, 100 + 50 * g.id(), 100);
        }

        notices.add(new Notice(1, 1, "服务器维护公告", "本周四凌晨2点至6点进行例行维护，期间无法登录，敬请谅解。", t0.minusDays(3)));
        notices.add(new Notice(2, 2, "新游《机甲风暴》上线", "新游上线首周充值享双倍返利，快来体验吧！", t0.minusDays(2)));
        notices.add(new Notice(3, 2, "会员福利升级", "月卡会员每日签到可领取平台币，年卡会员加倍。", t0.minusDays(1)));
        notices.add(new Notice(4, 1, "防沉迷提示", "请合理安排游戏时间，未成年人请在家长陪同下游戏。", t0.minusHours(5)));

        int districtId = 1, activityId = 1, accountId = 1;
        String[] activityTitles = {"首充双倍返利", "七日登录送豪礼", "限时抽卡狂欢", "节日累充大回馈", "帮派争霸赛", "周末经验翻倍"};
        for (Game g : games) {
            for (int k = 0; k < 3; k++) {
                int no = 100 + g.id() * 3 + k;
                districts.add(new District(districtId++, g.id(), "双线" + no + "服", "S" + no,
                        t0.plusHours(2 + k * 24 + g.id()), k == 0));
            }
            int acts = g.id() == 1 ? activityTitles.length : 2;
            for (int k = 0; k < acts; k++) {
                activities.add(new Activity(activityId++, g.id(), activityTitles[(g.id() + k) % activityTitles.length],
                        1 + k % 2, t0.minusDays(k), t0.plusDays(7 + k)));
            }
            rebates.add(new Rebate(g.id() * 10 + 1, g.id(), "单日充值返利", 1, 2, "返还充值金额10%的元宝",
                    "单日充值满100元", "活动期间单日累计充值满100元，次日申请返还10%元宝"));
            rebates.add(new Rebate(g.id() * 10 + 2, g.id(), "等级冲榜奖励", 2, 1, "稀有坐骑x1",
                    "角色等级达到60级", "活动期间角色等级达到60级，申请后自动发放稀有坐骑"));
            if (g.id() <= 3 || g.id() == 5) {
                int subs = g.id() == 1 ? 2 : 1;
                for (int k = 0; k < subs; k++) {
                    subAccounts.add(new SubAccount(accountId, g.id(), "xh" + (1000 + accountId), 1 + k,
                            "双线" + (1 + k) + "服", "R" + (70000 + accountId), g.abbr() + "小号" + (k + 1), 10 * accountId));
                    accountId++;
                }
            }
        }
        int[] platformGames = {1, 4, 7}, freeGames = {2, 3, 6};
        int pid = 1;
        for (int gid : platformGames) platformAccounts.add(new PlatformAccount(pid++, gid, "tl" + (8800 + gid), "pw" + (5200 + gid), false));
        for (int gid : freeGames) platformAccounts.add(new PlatformAccount(pid++, gid, "free" + (6600 + gid), "fp" + (3100 + gid), true));
    }

    private void addGame(int id, String name, String abbr, int cat, boolean featured, String g1, String g2,
                         String labels, String company, String discount, String version, double size,
                         int downloads, String summary, boolean video) {
        Game g = new Game(id, name, abbr, cat, featured, g1, g2, Arrays.asList(labels.split(",")), company,
                discount, version, size, downloads, summary, video);
        games.add(g);
        gameById.put(id, g);
    }

    private void voucher(Game g, String title, int deduction, int useAmount, int shopping, int integral, int total) {
        Voucher v = new Voucher();
        v.id = "V" + (g.id() * 10 + vouchers.stream().filter(x -> x.gameId == g.id()).count() + 1);
        v.gameId = g.id();
        v.name = g.name() + title;
        v.title = title;
        v.deduction = deduction;
        v.useAmount = useAmount;
        v.shopping = shopping;
        v.buyIntegral = integral;
        v.total = total;
        v.left = total - 3 * g.id();
        v.validDays = shopping == 1 ? 30 : 7;
        v.type = useAmount == 0 ? 2 : 1;
        vouchers.add(v);
    }

    Comment comment(int gameId, int userId, String nick, String content, int score, LocalDateTime time) {
        Comment c = new Comment();
        c.id = String.valueOf(nextCommentId++);
        c.gameId = gameId;
        c.userId = userId;
        c.nick = nick;
        c.avatar = img("avatar", "u" + userId);
        c.content = content;
        c.score = score;
        c.time = time;
        comments.add(c);
        return c;
    }

    Reply reply(Comment to, int userId, String nick, String content, String replyTo, LocalDateTime time) {
        Reply r = new Reply();
        r.id = nextReplyId++;
        r.userId = userId;
        r.nick = nick;
        r.avatar = img("avatar", "u" + userId);
        r.content = content;
        r.replyStatus = replyTo == null ? 0 : 1;
        r.replyTo = replyTo == null ? to.nick : replyTo;
        r.time = time;
        to.replies.add(r);
        return r;
    }

    // ---- look-ups and URLs ----

    Game game(int id) {
        Game g = gameById.get(id);
        if (g == null) throw new StubServer.Fail(500, "游戏不存在");
        return g;
    }

    List<Integer> classifies(Game g) {
        return g.featured() ? List.of(1, g.genreCat()) : List.of(g.genreCat());
    }

    String categoryName(int id) {
        return categories.stream().filter(c -> c.id() == id).map(Category::name).findFirst().orElse("");
    }

    /** An image URL on this server; kind picks the placeholder's size (see StubServer.image). */
    String img(String kind, String name) {
        return base + "img/" + kind + "/" + name + ".png";
    }

    String icon(Game g) {
        return img("icon", "game-" + g.id());
    }

    String apk(Game g) {
        return base + "download/game-" + g.id() + ".apk";
    }

    String video(Game g) {
        return base + "video/game-" + g.id() + ".mp4";
    }
}
