/*
 * Defines the avatar variants, and each variant draws its own content through the shared Content
 * composable. Default and Story load the image at avatarUrl through Coil and crop it to a circle;
 * the logo drawable shows while the image loads and when the load fails. Story adds a ring whose
 * color depends on isSeen. Upload draws a plus icon on a white circular surface, with the icon
 * sized from the wrapper. Every variant fills its parent, so the caller must place Content inside
 * a container that already has the avatar's size.
 */
package com.bratera.app.uikit.compose.component.core.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Callers render any variant with one Content call and never branch on the subclass.
 */
sealed class BSAvatarType {
    @Composable
    abstract fun Content(wrapper: BSAvatarWrapper)

    data class Default(
        val avatarUrl: String
    ) : BSAvatarType() {
        @Composable
        override fun Content(wrapper: BSAvatarWrapper) {
            val context = LocalContext.current

            // The painter is remembered across recompositions, so the request is not rebuilt on
            // every recomposition.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(avatarUrl)
                    .placeholder(R.drawable.icon_bratera_logo)
                    .error(R.drawable.icon_bratera_logo)
                    .transformations(CircleCropTransformation()) // circular image
                    .build()
            )

            // A null contentDescription means accessibility services skip the image.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * isSeen defaults to false, so a Story avatar shows the unseen ring color unless the caller
     * sets it.
     */
    data class Story(
        val avatarUrl: String,
        val isSeen: Boolean = false,
    ) : BSAvatarType() {
        @Composable
        override fun Content(wrapper: BSAvatarWrapper) {
            val context = LocalContext.current

            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(avatarUrl)
                    .placeholder(R.drawable.icon_bratera_logo)
                    .error(R.drawable.icon_bratera_logo)
                    .transformations(CircleCropTransformation()) // circular image
                    .build()
            )

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .border(
                        width = BrateraTheme.dimens.defaultDimens.padding_2,
                        color = if (isSeen) BrateraTheme.colorScheme.divider else BrateraTheme.colorScheme.primaryIcon,
                        shape = CircleShape
                    )
                    .padding(BrateraTheme.dimens.defaultDimens.padding_4),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * This variant holds no data, so one shared object serves every use.
     */
    data object Upload : BSAvatarType() {
        @Composable
        override fun Content(wrapper: BSAvatarWrapper) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(BrateraTheme.colorScheme.whiteSurface),
                contentAlignment = Alignment.TopStart
            ) {
                BrateraIcon(
                    painter = painterResource(com.bratera.app.uikit.R.drawable.icon_plus_line_24dp),
                    contentDescription = null,
                    modifier = Modifier
                        .size(wrapper.value.size / 2)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
