// Replacement for io.github.armcha.autolink.AutoLinkTextView (an outside library no registry
// serves): a TextView that finds the links of the modes it is given in its text, shows each in the
// mode's colour (under another name where a transformation says so) and reports taps on them.
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    // Nullable: TextView's constructor calls setText before these are initialised.
    private var modes: MutableSet<Mode>? = null
    private var urlTransformations: MutableMap<String, String>? = null
    private var onClick: ((AutoLinkItem) -> Unit)? = null
    private var linking = false

    var urlModeColor: Int = Color.RED

    fun addAutoLinkMode(vararg modes: Mode) {
        (this.modes ?: mutableSetOf<Mode>().also { this.modes = it }).addAll(modes)
    }

    /** Pairs of link as written to text shown in its place. */
    fun addUrlTransformations(vararg pairs: Pair<String, String>) {
        (urlTransformations ?: mutableMapOf<String, String>().also { urlTransformations = it })
            .putAll(pairs)
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        onClick = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // setMovementMethod sets the text again: that inner call keeps it as given.
        if (linking || text.isNullOrEmpty() || modes?.contains(MODE_URL) != true) {
            super.setText(text, type)
            return
        }
        val shown = SpannableStringBuilder()
        val matcher = Patterns.WEB_URL.matcher(text)
        var end = 0
        while (matcher.find()) {
            shown.append(text, end, matcher.start())
            val link = matcher.group()
            val linkText = urlTransformations?.get(link) ?: link
            val start = shown.length
            shown.append(linkText)
            shown.setSpan(LinkSpan(linkText), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            end = matcher.end()
        }
        shown.append(text, end, text.length)
        linking = true
        movementMethod = LinkMovementMethod.getInstance()
        linking = false
        highlightColor = Color.TRANSPARENT
        super.setText(shown, BufferType.SPANNABLE)
    }

    private inner class LinkSpan(private val shownText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke(AutoLinkItem(shownText))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = urlModeColor
            ds.isUnderlineText = false
        }
    }
}
