// Replacement for com.gushenge.core.beans.Banner (an outside helper library no registry serves):
// a banner picture.
package com.gushenge.core.beans

data class Banner(var image: String = "")
