package com.bratera.app.uikit.compose.component.complex.cropper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A composable that displays an efficiently loaded image from a [Uri] for cropping.
 * It handles image loading and sampling internally, providing a cropper UI.
 *
 * @param uri The URI of the image to be cropped.
 * @param state The state holder for the cropper, managing frame and image interactions.
 * @param onImageCropped Callback invoked with the cropped [Bitmap] when cropping is successful.
 * @param onFailedToLoadImage Callback invoked if the image fails to load.
 * @param modifier The modifier to be applied to the cropper view.
 * @param option Configuration options for the cropper's appearance and behavior.
 * @param detectionPointOption Optional configuration for detected points on the image.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BSCropper(
    uri: Uri,
    state: BSCropperState,
    onImageCropped: (Bitmap) -> Unit,
    onFailedToLoadImage: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
    option: BSCropperOption = BSCropperOption(),
    detectionPointOption: BSDetectionPointOption? = null,
) {
    BoxWithConstraints(modifier) {
        val context = LocalContext.current
        // Keyed on uri, so a new uri resets this to null and the loading indicator shows again.
        val sampledImageBitmapState = remember(uri) { mutableStateOf<SampledImageBitmap?>(null) }
        val sampledImageBitmap by sampledImageBitmapState
        if (sampledImageBitmap == null) {
            BSLoading(modifier = Modifier.align(Alignment.Center))
        }
        // A new uri cancels the previous load before starting the next.
        LaunchedEffect(uri) {
            loadCropperImage(
                context = context,
                uri = uri,
                boxScope = this@BoxWithConstraints,
                state = state,
                onFailedToLoadImage = onFailedToLoadImage,
                sampledImageBitmap = sampledImageBitmapState,
            )
        }

        if (sampledImageBitmap != null) {
            // The delegated property cannot be smart-cast, so the null check is repeated here.
            BSCropper(
                bitmap = requireNotNull(sampledImageBitmap).imageBitmap,
                state = state,
                onImageCropped = onImageCropped,
                modifier = Modifier.matchParentSize(),
                option = option,
                detectionPointOption = detectionPointOption,
            )
        }
    }
}


/**
 * Calculates the frame rectangle based on the given image rectangle, canvas size, cropper size, and padding.
 *
 * @param imageRect The rectangle representing the displayed image bounds.
 * @param canvasSize The size of the canvas within which the image is displayed.
 * @param bsCropperSize The desired size configuration for the cropping frame.
 * @param paddingPx The padding around the cropping frame in pixels.
 * @return The calculated [Rect] for the cropping frame.
 */
fun calculateFrameRect(
    imageRect: Rect,
    canvasSize: Size,
    bsCropperSize: BSCropperSize?,
    paddingPx: Float
): Rect {
    val minSide = min(imageRect.width, imageRect.height)
    val frameSize = when (bsCropperSize) {
        is BSCropperSize.FixedAspectRatio -> {
            // The value acts as height over width, since the height below is width times value.
            // For a 400x300 image with no padding and a value of 0.5: raw = 300 / 400 = 0.75, so
            // the frame is 300x150.
            val rawFrameSize =
                minSide / max(imageRect.width, imageRect.width * bsCropperSize.value)
            // The width is clamped so both sides fit the padded image size, and the height
            // follows the ratio.
            val frameWidth = minOf(
                imageRect.width - paddingPx * 2,
                (imageRect.height - paddingPx * 2) / bsCropperSize.value,
                imageRect.width * rawFrameSize
            )
            Size(
                width = frameWidth,
                height = frameWidth * bsCropperSize.value
            )
        }

        is BSCropperSize.PercentageSize -> Size(
            width = (imageRect.width - paddingPx * 2) * bsCropperSize.widthPercentage,
            height = (imageRect.height - paddingPx * 2) * bsCropperSize.heightPercentage
        )

        // With no size option, the frame is a centred square. Rect(center, radius) takes half the
        // side, so a 300 px short side with 20 px padding gives a 260 px square.
        null -> return Rect(
            imageRect.center,
            (minSide - paddingPx * 2) / 2f
        )
    }
    // The frame is placed at the image's top-left plus padding, not centred.
    return Rect(
        offset = Offset(
            x = imageRect.left + paddingPx,
            y = imageRect.top + paddingPx
        ),
        size = frameSize
    )
}

/**
 * Determines the position and size of the image within the given canvas.
 *
 * @param bitmap The image data.
 * @param canvasSize The size of the container.
 * @return The calculated [Rect] for the image.
 */
fun calculateImagePosition(bitmap: ImageBitmap, canvasSize: Size): Rect {
    val imageSize = calculateImageSize(bitmap, canvasSize)
    // Centres the image. A 1000x500 image in a 1000x800 canvas gives dy = 150.
    val dx = (canvasSize.width - imageSize.width) / 2
    val dy = (canvasSize.height - imageSize.height) / 2
    return Rect(Offset(dx, dy), imageSize)
}

/**
 * Calculates the size of an image to be drawn such that it fits within the given canvas dimensions,
 * preserving its aspect ratio. The image's width will be scaled to match the canvas width,
 * and its height will be scaled proportionally. If the resulting height exceeds the canvas height,
 * the size will be further reduced to fit within the canvas's height, again preserving the aspect ratio.
 *
 * @param bitmap The [ImageBitmap] to get the dimensions (width and height) from.
 * @param canvasSize The [Size] representing the dimensions (width and height) of the canvas
 * or container in which the image will be displayed.
 * @return The calculated [Size] (width and height) for the image, ensuring it fits within the
 * canvas bounds while maintaining its original aspect ratio.
 */
fun calculateImageSize(bitmap: ImageBitmap, canvasSize: Size): Size {
    var width = canvasSize.width
    // Fits the width first, then shrinks if too tall. A 2000x1000 bitmap in a 1000x800 canvas
    // gives 1000x500. A 1000x2000 bitmap gives height 2000, scaled by 0.4 to 400x800.
    var height = canvasSize.width * bitmap.height / bitmap.width

    if (height > canvasSize.height) {
        val scaleHeight = canvasSize.height / height
        width *= scaleHeight
        height *= scaleHeight
    }
    return Size(width, height)
}


/**
 * Crops the image for the given [frameRect] and [imageRect]. If [sampledDisplayBitmap] was loaded
 * without sampling it is cropped directly; otherwise the original full-resolution bitmap is loaded
 * from the [uri] and cropped, falling back to [sampledDisplayBitmap] if that load fails.
 *
 * @param context The Android context.
 * @param sampledDisplayBitmap The bitmap currently used for display.
 * @param uri The URI of the original image.
 * @param frameRect The rectangle defining the cropping area in screen coordinates.
 * @param imageRect The rectangle defining the displayed image area in screen coordinates.
 * @param currentInSampleSize The inSampleSize used to load [sampledDisplayBitmap].
 * @return A [Bitmap] cropped from either the [sampledDisplayBitmap] or the original image.
 */
private suspend fun cropSampledImage(
    context: Context,
    sampledDisplayBitmap: ImageBitmap,
    uri: Uri,
    frameRect: Rect,
    imageRect: Rect,
    currentInSampleSize: Int,
    maxOutputSide: Int,
    backgroundArgb: Int,
): Bitmap {
    return withContext(Dispatchers.IO) {
        // An inSampleSize of 1 or less means the display bitmap already has full resolution, so
        // the file is not read again.
        if (currentInSampleSize <= 1) {
            return@withContext cropImage(
                sourceImageBitmapForCrop = sampledDisplayBitmap,
                frameRect = frameRect,
                imageRect = imageRect,
                maxOutputSide = maxOutputSide,
                backgroundArgb = backgroundArgb,
            )
        }
        // Load full resolution bitmap and crop
        val fullResBitmap = loadImageBitmap(context, uri)
        // If the full-resolution load returns null, the sampled bitmap is cropped instead, giving
        // a smaller but valid result.
        fullResBitmap?.let {
            cropImage(
                sourceImageBitmapForCrop = it,
                frameRect = frameRect,
                imageRect = imageRect,
                maxOutputSide = maxOutputSide,
                backgroundArgb = backgroundArgb,
            )
        } ?: cropImage(
            sourceImageBitmapForCrop = sampledDisplayBitmap,
            frameRect = frameRect,
            imageRect = imageRect,
            maxOutputSide = maxOutputSide,
            backgroundArgb = backgroundArgb,
        ) // Fallback to crop the (potentially smaller) sampled bitmap if full load fails.
    }
}

/**
 * Crops the given [sourceImageBitmapForCrop] based on the provided [frameRect] which is relative
 * to the [imageRect] within your view.
 *
 * @param sourceImageBitmapForCrop The source bitmap to be cropped (could be the loaded and potentially sampled bitmap).
 * @param frameRect The rectangle defining the cropping area in the context of the composable.
 * @param imageRect The rectangle representing the actual bounds of the loaded image within the composable.
 * @return A new cropped bitmap.
 */
private suspend fun cropImage(
    sourceImageBitmapForCrop: ImageBitmap,
    frameRect: Rect,
    imageRect: Rect,
    maxOutputSide: Int,
    backgroundArgb: Int,
): Bitmap {
    return withContext(Dispatchers.IO) {
        val originalBitmap = sourceImageBitmapForCrop.asAndroidBitmap()
        val originalBitmapWidth = originalBitmap.width
        val originalBitmapHeight = originalBitmap.height

        // An empty source yields a 1x1 bitmap instead of an exception from createBitmap.
        if (originalBitmapWidth <= 0 || originalBitmapHeight <= 0) {
            return@withContext Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            )
        }

        // Maps screen pixels to bitmap pixels. A 4000 px wide bitmap shown 1000 px wide gives
        // scaleX = 4.
        val scaleX =
            if (imageRect.width == 0f) 1f else originalBitmapWidth / imageRect.width
        // Calculate the vertical scale factor.
        // Avoid division by zero if imageRect.height is 0, though this typically shouldn't happen.
        val scaleY =
            if (imageRect.height == 0f) 1f else originalBitmapHeight / imageRect.height

        // The output size follows the frame's on-screen size in pixels, not the bitmap's pixels,
        // capped at maxOutputSide. A frame that rounds to 0 on either side in the uncapped branch
        // reaches createBitmap with a zero size, which throws.
        val desiredOutputWidth = frameRect.width.roundToInt()
        val desiredOutputHeight = frameRect.height.roundToInt()

        var resultWidth: Int
        var resultHeight: Int

        if (desiredOutputWidth > maxOutputSide || desiredOutputHeight > maxOutputSide) {
            // Need to downscale to fit within maxOutputSide
            val aspectRatio = desiredOutputWidth.toFloat() / desiredOutputHeight.toFloat()
            // Keeps the aspect ratio and caps the longer side. A 1200x800 frame with a
            // maxOutputSide of 1000 gives an aspect of 1.5 and an output of 1000x667.
            if (desiredOutputWidth > desiredOutputHeight) { // Landscape
                resultWidth = maxOutputSide
                resultHeight = (resultWidth / aspectRatio).roundToInt()
            } else { // Portrait or square
                resultHeight = maxOutputSide
                resultWidth = (resultHeight * aspectRatio).roundToInt()
            }
            // Ensure dimensions are at least 1x1
            resultWidth = resultWidth.coerceAtLeast(1)
            resultHeight = resultHeight.coerceAtLeast(1)
        } else {
            // Current frame size is within limits
            resultWidth = desiredOutputWidth
            resultHeight = desiredOutputHeight
        }

        val resultBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
        // Fills the parts of the frame not covered by the image, which happens when the frame
        // extends past the image.
        resultBitmap.eraseColor(backgroundArgb)
        val canvas = Canvas(resultBitmap)

        val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG)

        // Calculate the source rectangle in the bitmap's coordinate system to draw
        // This rectangle is determined by mapping the visible frameRect area onto the bitmap.
        val bitmapSourceRect = Rect(
            left = max(
                0f,
                (frameRect.left - imageRect.left) * scaleX
            ),
            top = max(0f, (frameRect.top - imageRect.top) * scaleY),
            right = min(
                originalBitmapWidth.toFloat(),
                (frameRect.right - imageRect.left) * scaleX
            ),
            bottom = min(
                originalBitmapHeight.toFloat(),
                (frameRect.bottom - imageRect.top) * scaleY
            )
        )

        // Calculate the destination rectangle within the frame
        // This is the portion of the frameRect that is actually covered by the imageRect (visible part)
        // Its origin is the frame's top-left corner
        val visibleRectInFrame = Rect(
            left = max(0f, imageRect.left - frameRect.left),
            top = max(0f, imageRect.top - frameRect.top),
            right = min(frameRect.width, imageRect.right - frameRect.left),
            bottom = min(frameRect.height, imageRect.bottom - frameRect.top)
        )

        // Scale the target rectangle to match the resultWidth/Height
        val scaleFactorWidth = resultWidth / frameRect.width
        // Maps frame coordinates onto the result bitmap, so the visible part keeps its place
        // inside the frame after downscaling.
        val scaleFactorHeight = resultHeight / frameRect.height

        val destRectOnCanvas = RectF(
            visibleRectInFrame.left * scaleFactorWidth,
            visibleRectInFrame.top * scaleFactorHeight,
            visibleRectInFrame.right * scaleFactorWidth,
            visibleRectInFrame.bottom * scaleFactorHeight
        )

        // Draw the portion of the original bitmap onto the canvas
        canvas.drawBitmap(
            originalBitmap,
            android.graphics.Rect(
                bitmapSourceRect.left.roundToInt(),
                bitmapSourceRect.top.roundToInt(),
                bitmapSourceRect.right.roundToInt(),
                bitmapSourceRect.bottom.roundToInt()
            ), // Source rect in bitmap's pixels
            destRectOnCanvas, // Target rect on this resultBitmap
            paint
        )

        resultBitmap
    }
}

/**
 * Detects if a tap occurred on any of the given detection points
 *
 * @param tapOffset The offset of the tap
 * @param detectionPoints The full list of available detection points
 * @param imageRect The rectangle representing the image bounds on screen
 * @param imageBitmapSize The size of the bitmap
 * @param pointRadius The radius of the detection point
 * @return The clicked detection point if found, null otherwise
 */
fun detectClickedPoint(
    tapOffset: Offset,
    detectionPoints: List<BSDetectionPointOption.DetectionPoint>,
    imageRect: Rect,
    imageBitmapSize: Size,
    pointRadius: Float
): BSDetectionPointOption.DetectionPoint? {
    // Point bounds are in bitmap pixels and are scaled to screen pixels here.
    val scaleX = imageRect.width / imageBitmapSize.width
    val scaleY = imageRect.height / imageBitmapSize.height
    // The first matching point in list order wins when hit areas overlap. The hit area is 1.5
    // times the drawn radius.
    return detectionPoints.firstOrNull { detectionPoint ->
        val screenX = imageRect.left + (detectionPoint.bounds.center.x * scaleX)
        val screenY = imageRect.top + (detectionPoint.bounds.center.y * scaleY)

        val pointCenter = Offset(screenX, screenY)
        val tapOffsetFromCenter = tapOffset - pointCenter
        val distance = tapOffsetFromCenter.getDistance()

        // Check if tap is within the detection point's radius
        distance <= 1.5f * pointRadius
    }
}

/**
 * Determines which vertex or the inside of the frame the touch falls on.
 *
 * @param tapPosition The screen coordinates of the touch event.
 * @param frameRect The screen rectangle representing the cropper's frame.
 * @param tolerance The touch tolerance in pixels around each vertex.
 * @return The [TouchRegion] identifying the touched handler, or null if none are near.
 */
fun detectTouchRegion(
    tapPosition: Offset,
    frameRect: Rect,
    tolerance: Float,
): TouchRegion? {
    // Corners are tested before the inside, so a touch near a corner resizes rather than moves.
    // Each corner area is a square with sides of 2 * tolerance. On a frame smaller than that, the
    // earlier corner in this order wins.
    return when {
        Rect(frameRect.topLeft, tolerance).contains(tapPosition) -> {
            TouchRegion.Vertex.TOP_LEFT
        }

        Rect(frameRect.topRight, tolerance).contains(tapPosition) -> {
            TouchRegion.Vertex.TOP_RIGHT
        }

        Rect(frameRect.bottomLeft, tolerance).contains(tapPosition) -> {
            TouchRegion.Vertex.BOTTOM_LEFT
        }

        Rect(frameRect.bottomRight, tolerance).contains(tapPosition) -> {
            TouchRegion.Vertex.BOTTOM_RIGHT
        }

        frameRect.contains(tapPosition) -> {
            TouchRegion.Inside
        }

        else -> {
            null
        }
    }
}

/**
 * A cropper for an already loaded [ImageBitmap], with a draggable and resizable frame.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BSCropper(
    bitmap: ImageBitmap,
    state: BSCropperState,
    onImageCropped: (Bitmap) -> Unit,
    modifier: Modifier = Modifier,
    option: BSCropperOption = BSCropperOption(),
    detectionPointOption: BSDetectionPointOption? = null,
) {
    val density = LocalDensity.current
    // Converted once. The same margin serves as the corner touch tolerance and is passed to the
    // overlay.
    val boundsMargin = remember { with(density) { 24.dp.toPx() } }
    // Set at drag start and cleared at drag end. A drag that starts outside the frame and its
    // corners stays null and moves nothing.
    var lastTouchRegion: TouchRegion? = remember { null }
    val cropperSize = option.frameSize
    val frameRatio = (cropperSize as? BSCropperSize.FixedAspectRatio)
    val bitmapSize = remember(bitmap) {
        Size(
            bitmap.width.toFloat(), bitmap.height.toFloat()
        )
    }
    BoxWithConstraints(
        modifier = modifier
            .pointerInput(bitmap, frameRatio, option.cropWithinImageBounds) {
                detectDragGestures(
                    onDragStart = { down ->
                        lastTouchRegion = detectTouchRegion(
                            tapPosition = down,
                            frameRect = state.frameRect,
                            tolerance = boundsMargin
                        )
                    },
                    onDragEnd = { lastTouchRegion = null },
                    onDrag = { _, delta ->
                        when (val touchRegion = lastTouchRegion) {
                            // Moving keeps the size and shifts only the offset.
                            TouchRegion.Inside -> {
                                state.updateFrameRect(
                                    newOffset = state.frameRect.topLeft + delta,
                                    newSize = state.frameRect.size,
                                    forceKeepInsideBounds = option.cropWithinImageBounds
                                )
                            }

                            is TouchRegion.Vertex -> {
                                // Each corner moves only its two adjacent edges, and the opposite
                                // corner stays fixed.
                                val newFrameRect = when (touchRegion) {
                                    TouchRegion.Vertex.TOP_LEFT -> {
                                        Rect(
                                            left = state.frameRect.left + delta.x,
                                            top = state.frameRect.top + delta.y,
                                            right = state.frameRect.right,
                                            bottom = state.frameRect.bottom
                                        )
                                    }

                                    TouchRegion.Vertex.TOP_RIGHT -> {
                                        Rect(
                                            left = state.frameRect.left,
                                            top = state.frameRect.top + delta.y,
                                            right = state.frameRect.right + delta.x,
                                            bottom = state.frameRect.bottom
                                        )
                                    }

                                    TouchRegion.Vertex.BOTTOM_LEFT -> {
                                        Rect(
                                            left = state.frameRect.left + delta.x,
                                            top = state.frameRect.top,
                                            right = state.frameRect.right,
                                            bottom = state.frameRect.bottom + delta.y
                                        )
                                    }

                                    TouchRegion.Vertex.BOTTOM_RIGHT -> {
                                        Rect(
                                            left = state.frameRect.left,
                                            top = state.frameRect.top,
                                            right = state.frameRect.right + delta.x,
                                            bottom = state.frameRect.bottom + delta.y
                                        )
                                    }
                                }
                                val newHeight = when (frameRatio) {
                                    null -> newFrameRect.height
                                    else -> newFrameRect.width * frameRatio.value
                                }
                                state.updateFrameRect(
                                    newOffset = Offset(
                                        x = newFrameRect.left,
                                        y = when (touchRegion) {
                                            TouchRegion.Vertex.TOP_LEFT,
                                            TouchRegion.Vertex.TOP_RIGHT -> newFrameRect.bottom - newHeight
                                            else -> newFrameRect.top
                                        }
                                    ),
                                    newSize = Size(
                                        width = newFrameRect.width,
                                        height = newHeight
                                    ),
                                    forceKeepInsideBounds = option.cropWithinImageBounds
                                )
                            }

                            null -> {}
                        }
                    }
                )
            }
            .pointerInput(detectionPointOption, bitmapSize) {
                // A tap that hits no point leaves the current selection unchanged, because
                // handlePointSelection is called only on a match.
                detectTapGestures { tapOffset ->
                    detectionPointOption?.points?.let { points ->
                        detectClickedPoint(
                            tapOffset = tapOffset,
                            detectionPoints = points,
                            imageRect = state.imageRect,
                            imageBitmapSize = bitmapSize,
                            pointRadius = with(density) { detectionPointOption.radius.toPx() }
                        )
                    }?.also { state.handlePointSelection(it) }
                }
            }
    ) {
        val context = LocalContext.current

        // The id and bounds of the initially selected point, if any
        val selectedPoint = remember(detectionPointOption) {
            // The effect below compares this id and bounds pair by value, so a new option instance
            // with the same selected point does not rerun it.
            detectionPointOption?.points?.firstOrNull { it.selected }?.let { it.id to it.bounds }
        }

        LaunchedEffect(selectedPoint) {
            // When no point is marked selected, any existing highlight is cleared.
            detectionPointOption?.points?.find { it.selected }?.also {
                state.handlePointSelection(it)
            } ?: state.highlightedPoint?.also { state.highlightedPoint = null }
        }

        option.autoCropDelayMillis?.toLong()?.also { delayMillis ->
            var lastRevision by remember { mutableStateOf(state.frameChangeRevision) }
            // This effect restarts on every revision change and cancels a pending delay, so it
            // debounces: only the last change in a burst triggers a crop. With a delay of 300 and
            // changes at 0, 100 and 200 ms, one crop is requested at about 500 ms.
            LaunchedEffect(state.frameChangeRevision) {
                if (state.frameChangeRevision != lastRevision) {
                    delay(delayMillis)
                    // Updated only after the delay completes, so a cancelled wait leaves the
                    // revision unmarked and the next run still sees a change.
                    lastRevision = state.frameChangeRevision
                    state.crop()
                }
            }
        }

        // Keyed only on shouldCrop, so frameRect and imageRect are read once at launch; moving the
        // frame while a crop runs does not restart it.
        LaunchedEffect(state.shouldCrop) {
            if (state.shouldCrop) {
                cropSampledImage(
                    context = context,
                    sampledDisplayBitmap = bitmap,
                    uri = state.uri,
                    frameRect = state.frameRect,
                    imageRect = state.imageRect,
                    currentInSampleSize = state.inSampleSize,
                    maxOutputSide = option.maxCropResultDimension,
                    backgroundArgb = option.backgroundColor?.toArgb() ?: 0,
                ).also { croppedBitmap -> onImageCropped(croppedBitmap) }
                // Must return to false so that setting it true again changes the key and
                // relaunches this effect. The relaunch that follows this reset sees false and does
                // nothing.
                state.shouldCrop = false // Reset crop state after cropping
            }
        }

        // Holds only ids and bounds, so changing which point is selected does not recalculate the
        // layout below.
        val detectionPointBounds = remember(detectionPointOption) {
            detectionPointOption?.points?.map { it.id to it.bounds }
        }

        LaunchedEffect(
            bitmap,
            frameRatio,
            constraints,
            option.cropWithinImageBounds,
            detectionPointBounds
        ) {
            // Waits until the box has been measured. Because && binds tighter than ||, the bitmap
            // check stops the effect only when both sides are zero.
            if (constraints.isZero || bitmap.height == 0 && bitmap.width == 0) return@LaunchedEffect
            // The canvas is the box's maximum constraints, so the image is fitted to the full
            // available area.
            val canvasSize = constraints.run {
                Size(maxWidth.toFloat(), maxHeight.toFloat())
            }

            calculateImagePosition(
                bitmap = bitmap,
                canvasSize = canvasSize
            ).also { rect ->
                state.updateImageRect(imageRect = rect)
                // The first layout places the frame from option.frameSize; later ones keep it.
                val frame = if (state.frameRect.isEmpty) calculateFrameRect(
                    rect, canvasSize, cropperSize, with(density) { option.cropperPadding.toPx() }
                ) else state.frameRect
                state.updateFrameRect(
                    newOffset = frame.topLeft,
                    newSize = frame.size,
                    forceKeepInsideBounds = option.cropWithinImageBounds
                )
            }
        }

        // Drawn before the overlay, so the frame and points appear on top of the image.
        ImageCanvas(
            bitmap,
            state.imageRect.topLeft,
            state.imageRect.size,
            option = option,
            Modifier.matchParentSize()
        )
        ImageOverlay(
            state.frameRect.topLeft,
            state.frameRect.size,
            boundsMargin,
            option = option,
            Modifier.matchParentSize(),
            state.imageRect, bitmapSize, detectionPointOption
        )
    }
}
