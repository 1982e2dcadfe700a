/*
 * Parity checks on Int, based on the remainder of division by two.
 */
package uk.brinerix.template.extensions

fun Int.isOddNumber(): Boolean = this % 2 == 1
fun Int.isEvenNumber(): Boolean = this % 2 == 0
