/*
 * Holds six stored composable lambdas: the first fills its parent with a box and centres a large
 * red "Test" label, while the other five each just call SimpleTestText.
 */
package ir.bratera.bratera.common.compose.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R

internal val `lambda-1`: @Composable () -> Unit = {
    Box(
        Modifier.fillMaxSize(),
        Alignment.TopStart,
    ) {
        val text = "Test"
        // Modifier.align is only reachable inside the Box content scope, so this centres the label
        // alone and overrides the box's TopStart default.
        val modifier = Modifier.align(Alignment.Center)
        val color = colorResource(R.color.red)
        val fontSize = 64.sp
        Text(text, modifier, color, fontSize)
    }
}
internal val `lambda-2`: @Composable () -> Unit = {
    SimpleTestText()
}
internal val `lambda-3`: @Composable () -> Unit = {
    SimpleTestText()
}
internal val `lambda-4`: @Composable () -> Unit = {
    SimpleTestText()
}
internal val `lambda-5`: @Composable () -> Unit = {
    SimpleTestText()
}
internal val `lambda-6`: @Composable () -> Unit = {
    SimpleTestText()
}
