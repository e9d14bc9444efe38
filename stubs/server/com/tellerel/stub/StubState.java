// Stand-in for the app's own server, which can't be had here: the state it keeps in memory
// (users, tokens, SMS codes, orders). One instance per server, so each test starts fresh.
package com.tellerel.stub;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps this stub server's records in memory: users keyed by id, tokens that map to user ids, the
 * last SMS code for each phone with the phone:code pairs already used, orders and uploaded bytes,
 * plus helpers that make random digits, hex and codes. User ids count up from 10001, and
 * userByToken returns null for a user marked removed.
 */
final class StubState {

    static final class User {
        int id;
        String phone, password, nickname, avatar, birthday = "2000-01-01";
        String realName = "", idCard = "";
        int integral;
        double balance, coins, toppedUp;
        LocalDateTime registered, lastLogin, vipUntil;
        int vipPlan = 1;
        boolean removed;
        LocalDate lastDetailView;
        final LinkedHashSet<Integer> collected = new LinkedHashSet<>(), played = new LinkedHashSet<>();
        final Set<Integer> boughtGames = new HashSet<>(), readNotices = new HashSet<>();
        final LinkedHashMap<String, LocalDateTime> vouchers = new LinkedHashMap<>(); // voucher id -> drawn at
        final Map<Integer, String> giftCodes = new HashMap<>();                       // gift id -> code
        final LinkedHashMap<Integer, LocalDateTime> giftsDrawn = new LinkedHashMap<>();
        final Set<String> claimedTasks = new HashSet<>(), rebateApplications = new HashSet<>();
        final Set<Integer> reminds = new HashSet<>(), subAccounts = new HashSet<>(), freeAccounts = new HashSet<>();
        final Set<LocalDate> signIns = new HashSet<>();

        boolean vip() {
            return vipUntil != null && vipUntil.isAfter(LocalDateTime.now());
        }

        boolean verified() {
            return !realName.isEmpty();
        }
    }

    static final class Order {
        String number;
        int userId, tradeType, payType, memberId, gameId;
        double amount;
        String channel;
        boolean paid;
        LocalDateTime created;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();   // phone -> last code made
    final Set<String> usedCodes = new HashSet<>();          // "phone:code" already used to sign in
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId = 10001;

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String code(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.removed ? null : u;
    }

    User createUser(String phone, String password, StubData data) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.password = password;
        u.nickname = "玩家" + phone.substring(phone.length() - 4);
        u.avatar = data.img("avatar", "u" + u.id);
        u.registered = LocalDateTime.now();
        users.put(u.id, u);
        return u;
    }

    String newToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        u.lastLogin = LocalDateTime.now();
        return t;
    }

    void dropTokens(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }
}
