/*
 * Runs text through EmojiCompat so emojis render with a downloadable color emoji font, and tests
 * whether text is only a short run of emojis. initEmojis must run first. Until the font has
 * loaded, safeProcess and emojify return their input unchanged, and isEmojiSequence finds spans
 * only in text that processing has already marked.
 */
@file:JvmName("EmojiHelper")

package com.brivivel.android.app.utils.helpers

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.widget.EditText
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.brivivel.android.app.R
import com.brivivel.android.app.widget.SimpleTextWatcher

fun CharSequence.emojify(): CharSequence {
    val compat = EmojiCompat.get()
    return compat.safeProcess(this)
}

fun initEmojis(context: Context) {
    // Use a downloadable font for EmojiCompat
    val fontRequest = FontRequest(
        "com.google.android.gms.fonts",
        "com.google.android.gms",
        "Noto Color Emoji Compat",
        R.array.com_google_android_gms_fonts_certs
    )
    val config = FontRequestEmojiCompatConfig(context, fontRequest)
    // Replaces every emoji with an EmojiSpan, including ones the system font could draw, so
    // isEmojiSequence finds a span for each.
    config.setReplaceAll(true)
    EmojiCompat.init(config)
}

@JvmOverloads
fun isEmojiSequence(data: CharSequence, emojiLimit: Int = 3, lengthLimit: Int = 100): Boolean {
    if (data !is Spannable
        || data.length > lengthLimit) {
        return false
    }

    val emojis = data.getSpans(0, data.length, EmojiSpan::class.java)

    if (emojis.size > emojiLimit) {
        return false
    }

    // Each span must start where the previous one ended, with at most one zero-width joiner
    // between them. For a processed "😀😀", spans [0,2) and [2,4) leave cursor at 4, equal to the
    // length, so the method returns true.
    var cursor = 0
    for (emo in emojis) {
        // Skip a zero-width joiner between emojis
        if (Character.codePointAt(data, cursor) == 0x200d) {
            cursor++
        }
        if (data.getSpanStart(emo) != cursor) {
            return false
        }
        cursor = data.getSpanEnd(emo)
    }

    return cursor == data.length
}

fun EmojiCompat.safeProcess(data: CharSequence): CharSequence
= when(loadState) {
        EmojiCompat.LOAD_STATE_SUCCEEDED -> process(data) ?: data
        else -> data
    }

fun EditText.emojify() {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                it.emojify()
            }
        }
    })
}
