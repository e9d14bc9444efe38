/*
 * One activity tied to a game by gameId, with its start and end times kept as strings.
 */
package com.tellerel.core.http.bean

data class GameActivity(
    val activityTitle: String, //活动描述
    val endTime: String, //结束时间
    val gameId: Int, //游戏id
    val id: Int,
    val startTime: String, //开始时间
    val activityType: Int
)
