// Replacement for com.gushenge.atools.utils.StatusBarUtils, the same helper under a second package
// spelling the app imports: it is com.gushenge.atools.util.StatusBarUtils.
package com.gushenge.atools.utils

typealias StatusBarUtils = com.gushenge.atools.util.StatusBarUtils
