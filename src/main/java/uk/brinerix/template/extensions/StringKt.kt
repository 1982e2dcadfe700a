/*
 * String helpers for display texts and keys. toSnakeLowerCase trims, turns each run of spaces or
 * hyphens into one underscore and lowercases, so " Live - Now " gives "live_now". replaceKeys
 * applies its map entries one after another. format drops any fraction before padding, so
 * format(7.9, 3) gives "007", and a width below 1 counts as 1.
 */
@file:JvmName("StringKt")

package uk.brinerix.template.extensions

import android.text.Spanned
import android.util.Patterns

import java.util.Locale

import uk.brinerix.template.utils.HtmlUtils

/** "My Stuff" gives "my_stuff"; null gives an empty text. */
fun String?.toSnakeLowerCase(): String =
    this?.trim()?.replace(Regex("[\\s-]+"), "_")?.lowercase(Locale.ROOT) ?: ""

/** "live now" gives "Live Now". */
fun String.capitalizeEachWord(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }

/**
 * This needs its own JVM name, because the extension already compiles to a static
 * capitalizeEachWord(String).
 */
@JvmName("capitalizeEachWordOf")
fun capitalizeEachWord(text: String?): String = text?.capitalizeEachWord() ?: ""

/** An http(s) address of a well-formed form. */
fun String.isValidUrl(): Boolean =
    (startsWith("http://", true) || startsWith("https://", true)) && Patterns.WEB_URL.matcher(this).matches()

/** Puts each value in place of its key, such as "{{SEASON_NUMBER}}"; null text gives "". */
fun String?.replaceKeys(values: Map<String, String?>): String =
    values.entries.fold(this ?: "") { text, (key, value) -> text.replace(key, value ?: "") }

/**
 * HtmlUtils turns the markup into styled text.
 */
fun String.fromHtml(): Spanned = HtmlUtils.loadHtml(this)

/** Puts the title in place of the text's {{TITLE}} placeholder. */
fun formatTitlePlaceholder(text: String?, title: String?): String =
    (text ?: "").replace("{{TITLE}}", title ?: "")

/** The number with at least that many digits: format(7, 2) gives "07". */
fun format(value: Number, decimals: Int): String =
    String.format(Locale.US, "%0${decimals.coerceAtLeast(1)}d", value.toLong())
