// Replacement for com.daasuu.ei.Ease of EasingInterpolator (an outside library no registry serves,
// needed by ShineButton): the easing curves ShineButton uses.
package com.daasuu.ei

enum class Ease {
    /**
     * Only QUART_OUT exists here; the library's Ease enum has many more curves.
     */
    QUART_OUT
}
