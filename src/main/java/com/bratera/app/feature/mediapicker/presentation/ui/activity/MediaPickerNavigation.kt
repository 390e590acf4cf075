/*
 * Registers the media picker's navigation destinations on a NavGraphBuilder and wires each
 * screen's callbacks to NavController moves. Every screen gets the same MediaPickerViewModel
 * passed in by the caller, so selection and edit state is shared through it, while routes carry
 * only a media id. Selection leads forward to the media editor or the preview, and the media
 * editor leads on to the image or video editor. The preview and both editors read their id from
 * JSON params inside the typed route, and backing out of selection goes to a cancel destination
 * that reports a cancelled result to the activity.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.bratera.app.feature.mediapicker.navigation.MediaPickerRootRoute
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.ImageEditorScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.MediaEditorScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.MediaSelectionScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.PreviewScreen
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.VideoEditorScreen
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken

/**
 * Extension on NavGraphBuilder, so it is meant to be called inside a NavHost builder block; the
 * activity and view model are captured by every destination lambda below.
 */
fun NavGraphBuilder.setupGraph(
    navController: NavController,
    mediaPickerActivity: MediaPickerActivity,
    mediaPickerViewModel: MediaPickerViewModel,
) {

    //-------------------------------region : Main
    composable<MediaPickerRootRoute.MediaSelectionRoute> {
        // Back here does not pop the stack but navigates to CancelRoute, so leaving selection
        // always goes through the cancel result path.
        MediaSelectionScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            navigateToBack = { navController.navigate(MediaPickerRootRoute.CancelRoute) },
            navigateToEditScreen = { navController.navigate(MediaPickerRootRoute.MediaEditorRoute) },
            navigateToPreviewScreen = { previewMediaId ->
                navController.navigate(
                    route = MediaPickerRootRoute.PreviewRoute(
                        MediaPickerRootRoute.PreviewRoute.Params(previewMediaId)
                    )
                )
            }
        )
    }

    // This destination draws no UI; it exists only so that arriving at it triggers the cancelled
    // result.
    composable<MediaPickerRootRoute.CancelRoute> {
        // Runs as part of composing the destination, so the activity receives
        // MediaPickerResult.cancelledResult whenever this entry is composed.
        mediaPickerActivity.setMediaPickerResultIntent(MediaPickerResult.cancelledResult)
    }
    //-------------------------------endregion

    //-------------------------------region : MediaEditor
    composable<MediaPickerRootRoute.MediaEditorRoute> {
        // Both back and the return-to-selection callback call navigateUp, so they behave the same
        // and land on whatever entry sits below the editor, which is selection when it was opened
        // from there.
        MediaEditorScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            navigateToBack = { navController.navigateUp() },
            navigateToMediaSelectionScreen = {
                navController.navigateUp()
            },
            navigateToImageEditorScreen = { editedMediaId ->
                navController.navigate(
                    route = MediaPickerRootRoute.ImageEditorRoute(
                        MediaPickerRootRoute.ImageEditorRoute.Params(editedMediaId)
                    )
                )
            },
            navigateToVideoEditorScreen = { editedMediaId ->
                navController.navigate(
                    route = MediaPickerRootRoute.VideoEditorRoute(
                        MediaPickerRootRoute.VideoEditorRoute.Params(editedMediaId)
                    )
                )
            }
        )
    }
    //-------------------------------endregion

    //-------------------------------region : PreviewScreen
    composable<MediaPickerRootRoute.PreviewRoute> { navBackStackEntry ->
        // Route params are carried as JSON inside the route and parsed with the shared Gson mapper
        val route = navBackStackEntry.toRoute<MediaPickerRootRoute.PreviewRoute>()
        // The result is typed nullable because Gson can return null, for example for empty JSON;
        // the Params type token tells Gson which class to build.
        val params: MediaPickerRootRoute.PreviewRoute.Params? = routeParamsMapperGson.fromJson(
            route.paramsJson,
            object : TypeToken<MediaPickerRootRoute.PreviewRoute.Params>() {}.type
        )

        // If parsing gave null, the screen is opened with id 0L rather than failing.
        PreviewScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            selectMediaId = params?.mediaId ?: 0L,
            navigateToBack = { navController.navigateUp() }
        )
    }
    //-------------------------------endregion

    //-------------------------------region : ImageEditorScreen
    composable<MediaPickerRootRoute.ImageEditorRoute> { navBackStackEntry ->
        val route = navBackStackEntry.toRoute<MediaPickerRootRoute.ImageEditorRoute>()
        // Same parse as the preview route, but with the image editor's own Params type; the id was
        // put in by the media editor's navigateToImageEditorScreen callback.
        val params: MediaPickerRootRoute.ImageEditorRoute.Params? = routeParamsMapperGson.fromJson(
            route.paramsJson,
            object : TypeToken<MediaPickerRootRoute.ImageEditorRoute.Params>() {}.type
        )

        // Falls back to 0L when params are missing; back pops to the media editor via navigateUp.
        ImageEditorScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            selectMediaId = params?.mediaId ?: 0L,
            navigateToBack = {
                navController.navigateUp()
            }
        )
    }
    //-------------------------------endregion

    //-------------------------------region : VideoEditorScreen
    composable<MediaPickerRootRoute.VideoEditorRoute> { navBackStackEntry ->
        val route = navBackStackEntry.toRoute<MediaPickerRootRoute.VideoEditorRoute>()
        // Mirrors the image editor parse, with VideoEditorRoute.Params built from the media
        // editor's navigateToVideoEditorScreen id.
        val params: MediaPickerRootRoute.VideoEditorRoute.Params? = routeParamsMapperGson.fromJson(
            route.paramsJson,
            object : TypeToken<MediaPickerRootRoute.VideoEditorRoute.Params>() {}.type
        )

        // Same fallback of 0L for a null parse, and back returns up the stack to the media editor.
        VideoEditorScreen(
            mediaPickerViewModel = mediaPickerViewModel,
            selectMediaId = params?.mediaId ?: 0L,
            navigateToBack = {
                navController.navigateUp()
            }
        )
    }
    //-------------------------------endregion
}
