/*
 * Serializable recommendation group bundling games and images, exposed as a multi-type list entry.
 */
package com.tellerel.core.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.ArrayList

data class GameRecommend(
    val gameRecommend: Int,
    val gameRecommendName: String,
    val games: ArrayList<GameDetailBean>,
    val layoutType: Int = 0,
    val recommendImgs: ArrayList<RecommendImgs>
):Serializable, MultiItemEntity {
    /**
     * The list adapter's view type comes straight from layoutType, which defaults to 0.
     */
    override val itemType: Int get() {
        return layoutType
    }
}
