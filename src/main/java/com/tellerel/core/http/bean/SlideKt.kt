@file:JvmName("SlideKt")

package com.tellerel.core.http.bean

/**
 * Single shared mutable list at file level; every caller sees the same contents, and ArrayList is
 * unsynchronized.
 */
val slide:ArrayList<Slide> = ArrayList()
