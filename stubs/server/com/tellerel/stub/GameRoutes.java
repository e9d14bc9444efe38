// Stand-in for the app's own server, which can't be had here: home page, game lists and search,
// game details, comments, collected and played games, open-server lists and game activities.
package com.tellerel.stub;

import com.tellerel.stub.StubData.Comment;
import com.tellerel.stub.StubData.Game;
import com.tellerel.stub.StubData.Reply;
import com.tellerel.stub.StubServer.Fail;
import com.tellerel.stub.StubServer.Msg;
import com.tellerel.stub.StubState.User;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.IntStream;

import static com.tellerel.stub.StubData.fmt;
import static com.tellerel.stub.StubServer.obj;

final class GameRoutes {
    private GameRoutes() {}

    static void register(StubServer s) {
        StubData d = s.data;

        s.route("GET", "/api/front/game/homepageTypes", r -> d.homeTypes.stream().map(t -> obj(
                "createTime", fmt(d.t0.minusDays(30)), "delStatus", 0, "id", t.id(), "name", t.name(), "showing", 1,
                "sort", t.sort(), "homepageType", t.homepageType())).toList());

        s.route("GET", "/api/front/game/homePage", r -> {
            int type = r.needNum("homepageType");
            if (d.homeTypes.stream().noneMatch(t -> t.homepageType() == type)) throw new Fail(500, "首页类型不存在");
            User u = r.userOrNull();
            return obj("banners", d.banners.stream().filter(b -> b.homepageType() == type).map(b -> {
                        Game g = d.game(b.gameId());
                        return obj("bannerUrl", d.img("banner", "b" + b.id()), "gameGenreFirstName", g.genre1(),
                                "gameGenreSencordName", g.genre2(), "gameId", String.valueOf(g.id()),
                                "gameLabel", String.join(",", g.labels()), "gameLabels", g.labels(), "gameName", g.name(),
                                "id", String.valueOf(b.id()));
                    }).toList(),
                    "gameRecommends", d.sections.stream().filter(x -> x.homepageType() == type).map(x -> obj(
                            "gameRecommend", x.id(), "gameRecommendName", x.name(), "games", games(s, x.gameIds(), u),
                            "layoutType", x.layoutType(), "recommendImgs", x.layoutType() == 5
                                    ? List.of(obj("id", String.valueOf(x.id()), "recommendImg", d.img("picture", "rec-" + x.id()), "recommendType", 1))
                                    : List.of())).toList(),
                    "games", List.of(),
                    "typeBeans", IntStream.range(0, d.shortcuts.size()).mapToObj(i -> obj(
                            "icon", d.img("icon", "type-" + d.shortcuts.get(i).type()), "name", d.shortcuts.get(i).name(),
                            "showing", 1, "sort", i + 1, "type", d.shortcuts.get(i).type())).toList(),
                    "layoutType", 0);
        });

        s.route("GET", "/api/front/game/recommendDetails", r -> {
            int id = r.needNum("recommendId");
            StubData.Section x = d.sections.stream().filter(e -> e.id() == id).findFirst()
                    .orElseThrow(() -> new Fail(500, "推荐不存在"));
            return obj("gameRecommend", x.id(), "gameRecommendName", x.name(), "games", games(s, x.gameIds(), r.userOrNull()),
                    "layoutType", x.layoutType(), "recommendImgs",
                    List.of(obj("id", x.id(), "recommendImg", d.img("picture", "rec-" + x.id()), "recommendType", 1)));
        });

        s.route("GET", "/api/front/game/classifyList", r -> d.categories.stream().map(c -> obj(
                "classifyName", c.name(), "id", c.id(), "bgcolor", 0xFFF7F7F7, "color", 0xFFF7F7F7)).toList());

        s.route("GET", "/api/front/game/list", r -> {
            String name = r.str("gameName");
            int classify = r.num("gameClassifyId", 0);
            User u = r.userOrNull();
            List<Game> found = d.games.stream()
                    .filter(g -> name == null || g.name().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                    .filter(g -> classify == 0 || d.classifies(g).contains(classify)).toList();
            return s.page(r, found, g -> game(s, g, u));
        });

        s.route("GET", "/api/front/game/getGameDetails", r -> {
            Game g = d.game(r.needNum("gameId"));
            User u = r.userOrNull();
            if (u != null) {
                u.played.remove(g.id());
                u.played.add(g.id());
                u.lastDetailView = LocalDate.now();
            }
            return game(s, g, u);
        });

        s.route("GET", "/api/front/game/hotGames", r -> d.games.stream()
                .sorted(Comparator.comparingInt(Game::downloads).reversed()).limit(6)
                .map(g -> obj("gameIcon", d.icon(g), "gameName", g.name(), "id", g.id())).toList());

        s.route("GET", "/api/front/collectGame", r -> {
            User u = r.user();
            Game g = d.game(r.needNum("gameId"));
            if (u.collected.contains(g.id())) throw new Fail(500, "已收藏");
            u.collected.add(g.id());
            return new Msg("收藏成功", "");
        });

        s.route("GET", "/api/front/cancelCollectGame", r -> {
            User u = r.user();
            Game g = d.game(r.needNum("gameId"));
            if (!u.collected.remove(g.id())) throw new Fail(500, "未收藏该游戏");
            return new Msg("已取消收藏", "");
        });

        s.route("GET", "/api/front/game/gameCollectList", r -> {
            User u = r.user();
            return s.page(r, newestFirst(u.collected), id -> game(s, d.game(id), u));
        });

        s.route("GET", "/api/front/game/gamesPlayedList", r -> {
            User u = r.user();
            return s.page(r, newestFirst(u.played), id -> game(s, d.game(id), u));
        });

        s.route("POST", "/api/front/evaluate/list", r -> {
            Game g = d.game(r.needNum("gameId"));
            List<Comment> cs = comments(d, g.id());
            Map<String, Object> page = s.page(r, cs, GameRoutes::evaluate);
            page.put("datas", scores(cs));
            return page;
        });

        s.route("POST", "/api/front/evaluate/details", r -> {
            String id = r.need("评论编号", "evaluateId");
            Comment c = d.comments.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail(500, "评论不存在"));
            // The replies, as Evaluate (whose id is a string).
            return s.page(r, c.replies, x -> {
                Map<String, Object> m = child(x);
                m.put("id", String.valueOf(x.id));
                return m;
            });
        });

        s.route("POST", "/api/front/evaluate/gameEvaluate", r -> {
            User u = r.user();
            String content = r.need("评论内容", "evaluateContent", "content");
            if (content.length() > 500) throw new Fail(500, "评论内容不能超过500字");
            String superId = r.str("superEvaluateId");
            if (superId == null || superId.equals("0")) {
                Game g = d.game(r.needNum("gameId"));
                int score = Math.max(1, Math.min(10, r.num("evaluateScore", r.num("score", 10))));
                return new Msg("评论成功", d.comment(g.id(), u.id, u.nickname, content, score, LocalDateTime.now()).id);
            }
            for (Comment c : d.comments) {
                if (c.id.equals(superId)) {
                    d.reply(c, u.id, u.nickname, content, null, LocalDateTime.now());
                    return new Msg("回复成功", c.id);
                }
                for (Reply x : c.replies) {
                    if (String.valueOf(x.id).equals(superId)) {
                        d.reply(c, u.id, u.nickname, content, x.nick, LocalDateTime.now());
                        return new Msg("回复成功", c.id);
                    }
                }
            }
            throw new Fail(500, "评论不存在");
        });

        DateTimeFormatter shortTime = DateTimeFormatter.ofPattern("MM-dd HH:mm");
        s.route("GET", "/api/front/district/notStartList", r -> {
            Game g = d.game(r.needNum("gameId"));
            LocalDateTime now = LocalDateTime.now();
            return d.districts.stream().filter(x -> x.gameId() == g.id() && x.start().isAfter(now))
                    .sorted(Comparator.comparing(StubData.District::start)).map(x -> obj(
                            "districtName", x.name(), "districtServiceid", x.serviceId(), "endTime", fmt(x.start().plusDays(30)),
                            "gameId", g.id(), "gameName", g.name(), "id", x.id(), "newDistrict", x.newest() ? 1 : 0,
                            "serverStatus", 0, "startTime", fmt(x.start()), "startTimeStr", x.start().format(shortTime))).toList();
        });

        // data = milliseconds from now until the server opens (the app adds it to its clock).
        s.route("GET", "/api/front/district/remind", r -> {
            User u = r.user();
            int id = r.needNum("districtId");
            StubData.District x = d.districts.stream().filter(e -> e.id() == id).findFirst()
                    .orElseThrow(() -> new Fail(500, "区服不存在"));
            long ms = Duration.between(LocalDateTime.now(), x.start()).toMillis();
            if (ms <= 0) throw new Fail(500, "该区服已开服");
            if (!u.reminds.add(id)) throw new Fail(500, "已设置过提醒");
            return new Msg("开服提醒设置成功", String.valueOf(ms));
        });

        // The whole list in one page: the activities page loads once, with no load-more.
        s.route("GET", "/api/front/game/gameActivitys", r -> {
            Game g = d.game(r.needNum("gameId"));
            List<StubData.Activity> activities = d.activities.stream().filter(a -> a.gameId() == g.id()).toList();
            return s.page(activities, Math.max(1, r.num("page", 1)), Math.max(1, activities.size()), a -> obj(
                    "activityTitle", a.title(), "endTime", fmt(a.end()), "gameId", a.gameId(), "id", a.id(),
                    "startTime", fmt(a.start()), "activityType", a.type()));
        });
    }

    /** The items of an insertion-ordered collection, last added first. */
    static <T> List<T> newestFirst(Collection<T> inOrderAdded) {
        List<T> list = new ArrayList<>(inOrderAdded);
        Collections.reverse(list);
        return list;
    }

    private static List<Comment> comments(StubData d, int gameId) {
        return d.comments.stream().filter(c -> c.gameId == gameId)
                .sorted(Comparator.comparing((Comment c) -> c.time).reversed()).toList();
    }

    private static List<Object> games(StubServer s, List<Integer> ids, User u) {
        return ids.stream().map(id -> (Object) game(s, s.data.game(id), u)).toList();
    }

    /** A reply as Children; replyStatus 1 = it answers another reply (replyUserName). */
    private static Map<String, Object> child(Reply x) {
        return obj("children", List.of(), "createTime", fmt(x.time), "evaluateContent", x.content, "evaluateScore", 0,
                "id", x.id, "nickName", x.nick, "replyStatus", x.replyStatus, "replyUserName", x.replyTo,
                "userAvatar", x.avatar, "userId", x.userId);
    }

    private static Map<String, Object> evaluate(Comment c) {
        return obj("children", c.replies.stream().map(GameRoutes::child).toList(),
                "createTime", fmt(c.time), "evaluateContent", c.content, "evaluateScore", c.score, "id", c.id,
                "nickName", c.nick, "replyStatus", 0, "replyUserName", "", "userAvatar", c.avatar, "userId", c.userId);
    }

    /** Share of comments per score 10/8/6/4/2, in percent (the app shows them as progress bars). */
    private static List<Object> scores(List<Comment> cs) {
        return IntStream.of(10, 8, 6, 4, 2).mapToObj(b -> (Object) obj("number", cs.isEmpty() ? 0
                : (int) Math.round(100.0 * cs.stream().filter(c -> Math.min(10, (c.score + 1) / 2 * 2) == b).count() / cs.size()),
                "score", b)).toList();
    }

    /** A full GameDetailBean; gameCollect and gameStatus (1 = account bought) follow the caller. */
    private static Map<String, Object> game(StubServer s, Game g, User u) {
        StubData d = s.data;
        List<Comment> cs = comments(d, g.id());
        List<Object> shots = new ArrayList<>();
        if (g.video()) shots.add(obj("screenshotAddr", d.video(g), "screenshotType", 2, "thumbnail", d.img("thumb", "game-" + g.id())));
        for (int i = 1; i <= 3; i++) {
            String shot = d.img("shot", "game-" + g.id() + "-" + i);
            shots.add(obj("screenshotAddr", shot, "screenshotType", 1, "thumbnail", shot));
        }
        String nextServer = d.districts.stream().filter(x -> x.gameId() == g.id() && x.start().isAfter(LocalDateTime.now()))
                .map(x -> fmt(x.start())).sorted().findFirst().orElse("");
        double avg = cs.stream().mapToInt(c -> c.score).average().orElse(8.0);
        return obj("androidPath", d.apk(g), "appId", "tl" + (1000 + g.id()), "createTime", fmt(d.t0.minusDays(60 - 5L * g.id())),
                "cutAccount", 1, "delStatus", 0, "downloadPort", 1, "evaluates", cs.stream().limit(3).map(GameRoutes::evaluate).toList(),
                "gameAbbreviation", g.abbr(), "gameAbstract", g.summary(), "gameCompanyName", g.company(),
                "gameDiscount", g.discount(), "gameDownload", g.downloads(),
                "gameGeneralize", "《" + g.name() + "》是一款" + g.summary() + "游戏。" + g.genre2() + "题材，上手轻松，耐玩度高。",
                "gameIcon", d.icon(g), "gameLabel", String.join(",", g.labels()), "gameLabels", g.labels(), "gameName", g.name(),
                "gamePlatform", 1, "gameScore", String.format(Locale.ROOT, "%.1f", avg), "gameScreenshots", shots,
                "gameSize", g.size(), "gameSupport", 1, "gameTypeName", d.categoryName(g.genreCat()), "gameVersion", g.version(),
                "gameVideo", g.video() ? d.video(g) : "", "gamebtStatus", 1, "genreNameFirst", g.genre1(),
                "genreNameSencord", g.genre2(), "id", String.valueOf(g.id()), "installPath", "com.tellerel.game" + g.id(),
                "iosPath", s.baseUrl() + "download/game-" + g.id() + ".ipa", "openType", 1, "scores", scores(cs),
                "shareBenefitInfo", "邀请好友下载《" + g.name() + "》，好友充值你得10%返利", "shareBenefitMode", 1,
                "startServiceTime", nextServer, "thumbnail", d.img("thumb", "game-" + g.id()),
                "voucherStatus", d.vouchers.stream().anyMatch(v -> v.gameId == g.id()) ? 1 : 0,
                "welfareIntroduction", "<p>1. 上线即送VIP3与元宝888</p><p>2. 充值享" + g.discount() + "优惠</p><p>3. 每日登录领取礼包</p>",
                "gameCollect", u != null && u.collected.contains(g.id()), "gameStatus", u != null && u.boughtGames.contains(g.id()) ? 1 : 0);
    }
}
