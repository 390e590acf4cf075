/*
 * Builds a full-screen, vertically scrolling login column whose top padding and logos depend on
 * the application variant the registration module runs in. For Customer, a centered logo sits
 * above the caller's content and a second logo sits after a weighted spacer. For Vendor, only the
 * content is shown, with no top padding.
 */
package com.bratera.app.feature.registration.presentation.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratera.app.common.Applications
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun LoginBaseColumn(
    modifier: Modifier = Modifier,
    withoutToolbar: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    val application = FeatureRegistrationModule.app
    val scrollState = androidx.compose.foundation.rememberScrollState()
    // Despite its name, this value is used as the top padding below. For Customer with
    // withoutToolbar true, it is padding_24 plus the toolbar height; otherwise it is padding_24
    // alone. For Vendor, it is zero.
    val paddingBottomValue = when (application) {
        Applications.Customer -> {
            if (withoutToolbar) {
                BrateraTheme.dimens.defaultDimens.padding_24 + BrateraTheme.dimens.toolbarDimens.height
            } else BrateraTheme.dimens.defaultDimens.padding_24
        }

        Applications.Vendor -> {
            0.dp
        }
    }

    // Scroll is applied before padding, so the padding scrolls with the content rather than
    // staying as a fixed inset. Bottom padding is zero, so for Customer the bottom gap comes from
    // the small logo's own padding_40.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .verticalScroll(scrollState)
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                end = BrateraTheme.dimens.defaultDimens.padding_24,
                top = paddingBottomValue,
                bottom = 0.dp
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        when (application) {
            Applications.Customer -> {
                BrateraIcon(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    painter = painterResource(R.drawable.ic_new_logo),
                    contentDescription = "BrateraLogo"
                )
            }

            Applications.Vendor -> {

            }
        }
        // Caller content runs in this ColumnScope between the two variant-specific blocks, so it
        // can use align and weight itself.
        content()
        when (application) {
            Applications.Customer -> {
                Spacer(modifier = Modifier.weight(1f))
                BrateraIcon(
                    modifier = Modifier
                        .padding(bottom = BrateraTheme.dimens.defaultDimens.padding_40)
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(R.drawable.ic_logo_bottom),
                    contentDescription = "BrateraMiniLogo"
                )
            }

            Applications.Vendor -> {
                Unit
            }
        }
    }
}
