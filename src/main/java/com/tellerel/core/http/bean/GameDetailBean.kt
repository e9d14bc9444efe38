/*
 * Holds the full detail record of one game as a single value with read-only properties:
 * identifiers, descriptive text, download and install paths, media, labels, ratings, status flags,
 * and nested lists of evaluations, screenshots and scores.
 */
package com.tellerel.core.http.bean

import java.io.Serializable

/**
 * Implementing Serializable allows Java serialization of an instance, but this only succeeds if
 * the Evaluate, GameScreenshot and Score elements in its lists are serializable too. As a data
 * class, its equality, hash code and copy cover every property listed here.
 */
data class GameDetailBean(
        val androidPath: String,
        val appId: String,
        val createTime: String,
        val cutAccount: Int,
        val delStatus: Int,
        val downloadPort: Int,
        val evaluates: ArrayList<Evaluate>,
        val gameAbbreviation: String,
        val gameAbstract: String,
        val gameCompanyName: String,
        val gameDiscount: String,
        val gameDownload: Int,
        val gameGeneralize: String,
        val gameIcon: String,
        val gameLabel: String,
        val gameLabels: ArrayList<String>,
        val gameName: String,
        val gamePlatform: Int,
        val gameScore: String,
        val gameScreenshots: ArrayList<GameScreenshot>,
        val gameSize: Double,
        val gameSupport: Int,
        val gameTypeName: String,
        val gameVersion: String,
        val gameVideo: String,
        val gamebtStatus: Int,
        val genreNameFirst: String,
        val genreNameSencord: String,
        val id: String,
        val installPath: String,
        val iosPath: String,
        val openType: Int,
        val scores: ArrayList<Score>,
        val shareBenefitInfo: String,
        val shareBenefitMode: Int,
        val startServiceTime: String,
        val thumbnail: String,
        val voucherStatus: Int,
        val welfareIntroduction: String,
        val gameCollect: Boolean,
        val gameStatus: Int
) : Serializable
