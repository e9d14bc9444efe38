/*
 * Two-String Slide record plus one global list of slides.
 */
package com.tellerel.core.http.bean

data class Slide(
    val type: String,
    val video: String)

/**
 * Top-level, so every caller shares this single mutable list; it starts empty.
 */
val slide:ArrayList<Slide> = ArrayList()
