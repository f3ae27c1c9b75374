/*
 * Turns an HTML string into styled text, treating null as empty; the two-argument Html.fromHtml
 * needs API 24 or later.
 */
package com.yy.tool.utils;

import android.content.Context;
import android.text.Html;

/**
 * The server's texts are HTML: shown as rich text whose links LinkMovementMethod follows.
 */
public class ContentParse {

    public static CharSequence getRichText(Context context, String text) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }
}
