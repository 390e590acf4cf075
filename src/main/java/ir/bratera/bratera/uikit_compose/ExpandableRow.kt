/*
 * A collapsible section: a header row with an icon, a one-line bold title and an arrow, and below
 * it a content slot that slides open and shut. ExpandableRow keeps the expanded flag in saveable
 * state and flips it on a tap. That flag drives both the arrow's animated rotation and
 * ContentView's AnimatedVisibility. The whole block is laid out right-to-left whatever the
 * surrounding direction is, and ExpandableViewPreview calls ExpandableRow with sample styling and
 * text.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * Shows or hides content with AnimatedVisibility. It expands downward from the top edge and
 * shrinks back toward it, taking 300 ms each way. The content lambda runs inside the
 * AnimatedVisibilityScope, so callers can add their own enter and exit effects for children.
 */
@Composable
private fun ContentView(
    isExpanded: Boolean,
    content: @Composable() (AnimatedVisibilityScope.() -> Unit)
) {
    
    // remember builds each transition once and reuses it on later recompositions, instead of
    // making a new one every time isExpanded changes.
    val enterTween = remember { 
        expandVertically(animationSpec = tween(durationMillis = 300),
        expandFrom = Alignment.Top)
        
    }
    val exitTween = remember {
        shrinkVertically(animationSpec = tween(durationMillis = 300),
            shrinkTowards = Alignment.Top)
    }
    AnimatedVisibility(
        visible = isExpanded,
        enter = enterTween,
        exit = exitTween,
        content = content
    )
}

/**
 * When isVisible is false nothing is emitted and no expanded state is created. If isVisible later
 * turns true, the state starts again from isExpandedAtStart.
 */
@Composable
fun ExpandableRow(
    modifier: Modifier,
    isExpandedAtStart: Boolean,
    isVisible: Boolean,
    icon: @Composable (() -> Unit),
    title: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    if (isVisible) {

        // rememberSaveable keeps the flag across configuration changes and saved-state
        // restoration. isExpandedAtStart is read only when the state is first created, so later
        // changes to that argument do not move an existing row.
        var isExpanded by rememberSaveable { mutableStateOf(isExpandedAtStart) }
        // Arrow rotation: 90 degrees while expanded, 270 degrees while collapsed
        val imageDegree by animateFloatAsState(if (isExpanded) 90f else 270f)

        // Forcing Rtl makes Start mean the right edge. The icon and title therefore sit on the
        // right and the arrow on the left. The same direction also applies inside the caller's
        // content slot.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

            // A remembered interaction source paired with indication = null gives a tap target
            // that draws no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // clickable is chained after the caller's modifier, so any padding the caller passes
            // lies outside the tappable area. The clickable covers the whole column, including the
            // expanded content, so a tap on the body also collapses it.
            Column(modifier = modifier.clickable(
                interactionSource = interactionSource, indication = null, onClick = { isExpanded = !isExpanded }), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                // SpaceBetween pushes the icon-and-title group to one end of the full width and
                // the arrow to the other.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart
                        ) {
                            icon()
                        }

                        Spacer(modifier = Modifier.width(8.dp))
                        val textStyle = TextStyle(
                            fontFamily = anjomanFontFamily, fontWeight = FontWeight.Bold, fontSize = 14.sp, textDirection = TextDirection.Rtl
                        )
                        // maxLines = 1 with Ellipsis keeps a long title to a single line so the
                        // header height stays fixed.
                        Text(
                            text = title,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(top = 4.dp),
                            color = colorResource(id = R.color.black),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textStyle
                        )
                    }
                    // imageDegree animates the arrow through a half turn, from 270 to 90 degrees
                    // when opening and back when closing.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left_line_24dp),
                        contentDescription = "بیشتر",
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(imageDegree)
                            .align(Alignment.CenterVertically)

                    )
                }
                // The 12 dp gap above the content switches at once, with no animation, while the
                // content itself animates. The gap therefore appears at the start of an expand and
                // vanishes at the start of a collapse.
                Box(
                    modifier = Modifier.padding(top = if (isExpanded) 12.dp else 0.dp), contentAlignment = Alignment.TopStart
                ) {
                    ContentView(isExpanded, content)
                }

            }
        }
    }
}

/**
 * Renders one collapsed row with a tinted background, 24 by 16 dp padding, a 48 dp icon and a
 * multi-line text body.
 */
@Composable
fun ExpandableViewPreview() {
    val context = LocalContext.current
    ExpandableRow(
        modifier = Modifier
            .background(color = Color(0xffeef5fb))
            .padding(horizontal = 24.dp, vertical = 16.dp),
        isExpandedAtStart = false,
        isVisible = true,
        icon = {
            val context = LocalContext.current
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
            )
        },
        title = "قفسه چیست ؟",
        content = {
            Text(
                text = "فروشگاه نمونه مجموعه ای متشکل از محصولات، قیمت ها، نظرات و اطلاعات ارائه شده از سمت فروش",
                modifier = Modifier.padding(end = 4.dp),
                style = TextStyle(
                    fontFamily = anjomanFontFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 28.sp
                ),
                color = colorResource(id = R.color.grey_800),
            )
        }
    )
}
