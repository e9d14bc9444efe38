// Replacement for com.gushenge.core.beans.Text (an outside helper library no registry serves): a
// text tag.
package com.gushenge.core.beans

data class Text(var name: String = "")
