/*
 * Holds one home-feed section's banner, game and type lists, each empty by default, plus its
 * layout type.
 */
package com.tellerel.core.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeRecomBean(
    /**
     * 轮播图
     */
    val banners: ArrayList<Banner> = arrayListOf(),
    /**
     * 热门游戏
     */
    val gameRecommends: ArrayList<GameRecommend> = arrayListOf(),
    /**
     * 精品好游
     */
    val games: ArrayList<GameX> = arrayListOf(),
    /**
     * 游戏分类
     */
    val typeBeans: ArrayList<TypeBeans> = arrayListOf(),


    /**
     * 布局类型
     */
    val layoutType: Int = 0

) : Serializable, MultiItemEntity {
    /**
     * A multi-item adapter reads this to pick the row layout; it equals layoutType, 0 by default.
     */
    override val itemType get() = layoutType
}
