// Replacement for AutoLinkTextView's AutoLinkItem (io.github.armcha.autolink, an outside library no
// registry serves): the link the user tapped, as shown.
package io.github.armcha.autolink

/**
 * This stub keeps only transformedText; the library's item also carries the original text, its
 * start and end positions and its mode.
 */
class AutoLinkItem(val transformedText: String)
