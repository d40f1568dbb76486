/*
 * Three theme choices as an enum, with no behaviour attached here.
 */
package com.example.quabebex.utils

enum class Themes{
    DEFAULT,
    LIGHT,
    DARK
}
