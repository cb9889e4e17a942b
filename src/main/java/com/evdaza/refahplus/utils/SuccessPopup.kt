package com.evdaza.refahplus.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * The result popup of the payment screens: the [icon], the title [text] under it and the
 * [message] under the title, stacked and centred across the width it is given.
 */
@Composable
fun successPopup(message: String, text: String, icon: Int) {
    Layout(
        content = {
            Image(painter = painterResource(id = icon), contentDescription = null)
            BasicText(text = text, style = TextStyle(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center))
            BasicText(text = message, style = TextStyle(textAlign = TextAlign.Center))
        },
        modifier = Modifier.background(Color.White)
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOf { it.width }
        layout(width, placeables.sumOf { it.height }) {
            var y = 0
            placeables.forEach {
                it.placeRelative((width - it.width) / 2, y)
                y += it.height
            }
        }
    }
}
