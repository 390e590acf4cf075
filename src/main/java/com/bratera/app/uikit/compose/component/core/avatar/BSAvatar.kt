/*
 * Renders a clickable avatar whose picture comes from its BSAvatarType, whose size comes from a
 * BSAvatarWrapper, and which can show a presence badge, along with an interactive preview. The
 * preview keeps its avatar type, size, status and story-seen flag in remembered state. Its buttons
 * step that state through fixed cycles, and each change recomposes BSAvatar with the new values.
 * BSAvatar sizes a Box from the wrapper, lets the type draw its content, and then overlays the
 * status icon.
 */
package com.bratera.app.uikit.compose.component.core.avatar

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A top-level value, so the corner size is read from the theme dimensions once, when the file's
 * values are first set up, not on each composition.
 */
val CircleShape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_48)
/**
 * The opt-in is needed because FlowRow is marked as an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Preview
fun AvatarPreview() {
    var avatarState by remember {
        mutableStateOf<BSAvatarType>(BSAvatarType.Default("https://statics.example/public-3/users/sample/avatar_512X512X70.jpg"))
    }
    // Starts at the largest size, so the first "change size" tap wraps around to Size28.
    var avatarSize by remember {
        mutableStateOf(BSAvatarWrapper.Size96)
    }
    var statusState by remember {
        mutableStateOf(BSAvatarStatus.Online)
    }
    // Decides whether the Story step is built as seen; it changes only inside the "change type"
    // handler.
    var seenStory by remember {
        mutableStateOf(false)
    }
    BrateraTheme {

        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reads the current state values, so any button that changes them redraws the avatar
            // here.
            BSAvatar(
                bsAvatarType = avatarState,
                bsAvatarWrapper = avatarSize,
                bsAvatarStatus = statusState, onClick = {}
            )
            val buttonType = BSButtonType.PrimaryBorder
            val buttonSize = BSButtonSize.Size32
            // FlowRow moves buttons onto a new line when the preview width is too narrow for all
            // three.
            FlowRow(Modifier.fillMaxWidth().padding(top = 20.dp)){
                BSButton(
                    text = "change size",
                    size = buttonSize,
                    type = buttonType,
                    modifier = Modifier.wrapContentWidth().padding(4.dp),
                    onClick = {
                        avatarSize = when (avatarSize) {
                            // Sizes step upward, 28 → 32 → 40 → 44 → 48 → 56 → 64 → 72 → 96, then
                            // back to 28; the when is an exhaustive expression, so a new wrapper
                            // entry must get a branch here.
                            BSAvatarWrapper.Size96 -> BSAvatarWrapper.Size28
                            BSAvatarWrapper.Size72 -> BSAvatarWrapper.Size96
                            BSAvatarWrapper.Size64 -> BSAvatarWrapper.Size72
                            BSAvatarWrapper.Size56 -> BSAvatarWrapper.Size64
                            BSAvatarWrapper.Size48 -> BSAvatarWrapper.Size56
                            BSAvatarWrapper.Size44 -> BSAvatarWrapper.Size48
                            BSAvatarWrapper.Size40 -> BSAvatarWrapper.Size44
                            BSAvatarWrapper.Size32 -> BSAvatarWrapper.Size40
                            BSAvatarWrapper.Size28 -> BSAvatarWrapper.Size32
                        }
                    }
                )
                BSButton(
                    text = "change type",
                    size = buttonSize,
                    type = buttonType,
                    modifier = Modifier.wrapContentWidth().padding(4.dp),
                    onClick = {
                        when (avatarState) {
                            is BSAvatarType.Default -> {
                                // Types cycle Default → Upload → Story (unseen) → Story (seen) →
                                // Default, so four taps return to the start.
                                avatarState = BSAvatarType.Upload
                            }
                            is BSAvatarType.Upload -> {
                                // The flag is reset before the Story is built, because the
                                // constructor takes its value at that moment; the first Story step
                                // is therefore always unseen.
                                seenStory = false
                                avatarState = BSAvatarType.Story(
                                    "https://statics.example/public-3/users/sample/avatar_512X512X70.jpg",
                                    seenStory
                                )
                            }
                            is BSAvatarType.Story -> {
                                // The first tap on an unseen Story rebuilds it as seen, and the
                                // next tap goes back to Default.
                                if(!seenStory){
                                    seenStory = true
                                    avatarState = BSAvatarType.Story(
                                        "https://statics.example/public-3/users/sample/avatar_512X512X70.jpg",
                                        seenStory
                                    )
                                }else
                                    avatarState = BSAvatarType.Default("https://statics.example/public-3/users/sample/avatar_512X512X70.jpg")
                            }
                        }
                    }
                )
                BSButton(
                    text = "show status",
                    size = buttonSize,
                    type = buttonType,
                    modifier = Modifier.wrapContentWidth().padding(4.dp),
                    onClick = {
                        statusState = when(statusState){
                            // The status starts at Online, then goes to Offline (no badge), then
                            // to RecentlyOnline, then back to Online.
                            BSAvatarStatus.Offline -> BSAvatarStatus.RecentlyOnline
                            BSAvatarStatus.Online -> BSAvatarStatus.Offline
                            BSAvatarStatus.RecentlyOnline -> BSAvatarStatus.Online
                        }
                    }
                )
            }
        }


    }
}

/**
 * By default the avatar is Size44 and Offline, so it draws no badge unless the caller passes a
 * status.
 */
@Composable
fun BSAvatar(
    modifier: Modifier = Modifier,
    bsAvatarType: BSAvatarType,
    bsAvatarWrapper: BSAvatarWrapper = BSAvatarWrapper.Size44,
    bsAvatarStatus: BSAvatarStatus = BSAvatarStatus.Offline,
    onClick: () -> Unit
){
    // The caller's modifier comes first, and the size is set before clickable, so the tappable
    // area matches the wrapper's size.
    Box(
        // Clickable without a ripple indication
        modifier = modifier.size(bsAvatarWrapper.value.size).clickable(interactionSource = null, indication = null) { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // The content is drawn before the badge, so the badge is painted on top of the picture.
        bsAvatarType.Content(bsAvatarWrapper)
        if (bsAvatarStatus != BSAvatarStatus.Offline) {
            // The badge uses the wrapper's statusSize, and its own BottomEnd alignment overrides
            // the Box's TopStart default; a null contentDescription keeps it out of accessibility
            // announcements.
            BrateraIcon(
                modifier = Modifier.size(bsAvatarWrapper.value.statusSize).align(Alignment.BottomEnd),
                painter = if (bsAvatarStatus == BSAvatarStatus.Online){
                    // Of the three statuses, only Online and RecentlyOnline get this far, so the
                    // else branch always draws the recently-online icon.
                    painterResource(R.drawable.icon_online_avatar)
                }else{
                    painterResource(R.drawable.icon_recentlyonline_avatar)
                },
                contentDescription = null
            )
        }
    }
}
