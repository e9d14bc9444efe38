// Replacement for the link modes of AutoLinkTextView (io.github.armcha.autolink, an outside library
// no registry serves): the modes the app asks for.
package io.github.armcha.autolink

/**
 * Only MODE_URL exists in this stub; the library also has hashtag, mention, email, phone and
 * custom modes.
 */
sealed class Mode(val modeName: String)

/** Web addresses in the text. */
object MODE_URL : Mode("Url")
