// Replacement for com.gushenge.core.beans.Game (an outside helper library no registry serves): a
// downloaded game's package and the URL it came from, stored with LitePal.
package com.gushenge.core.beans

import org.litepal.crud.LitePalSupport

class Game : LitePalSupport() {
    var packageName: String? = null
    var aurl: String? = null
}
