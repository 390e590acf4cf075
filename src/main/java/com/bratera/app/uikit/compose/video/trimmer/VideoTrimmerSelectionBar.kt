/*
 * Draws a video trim bar in Compose: a strip of thumbnail frames, two handles that bound a
 * selected range, and a playback marker between them. Frames are pulled from the video on the IO
 * dispatcher and added to a state list one at a time, so the strip fills in from left to right.
 * Handle and marker positions are kept as fractions of the padded bar width. Each drag picks
 * whichever of start handle, end handle or marker is nearest, moves it while holding the minimum
 * and maximum selection lengths, and reports the result through onRangeChanged and
 * onProgressChanged. Drawing and hit testing both place an element at padding plus width times
 * fraction, so what is drawn and what is touched stay aligned.
 */
package com.bratera.app.uikit.compose.video.trimmer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.extension.dpToPixel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import android.graphics.Path as GraphicsPath

/**
 * Converts the millisecond durations to fractions of videoDuration, and keeps every position in
 * the 0..1 range of the padded bar. playbackProgress seeds the marker and overrides it each time
 * the value changes. onStartTouch and onStopTouch are called at the start and end of each drag.
 */
@Composable
fun VideoTrimmerSelectionBar(
    modifier: Modifier = Modifier,
    videoDuration: Long, // video duration in ms
    videoUri: Uri,
    frameCount: Int = 8,
    minDuration: Long? = null, // min length in ms
    maxDuration: Long? = null, // max length in ms
    playbackProgress: Float,
    borderColor: Color = BrateraTheme.colorScheme.primaryBorder,
    onRangeChanged: (Float, Float) -> Unit,
    onProgressChanged: (Float) -> Unit,
    onStartTouch: (() -> Unit)? = { },
    onStopTouch: (() -> Unit)? = { }
) {
    // Calculate bar dimensions based on device density
    val barHeight = 40f.dpToPixel()

    // Get the density and context for calculations and frame extraction
    val density = LocalDensity.current
    // The context supplies the contentResolver that opens videoUri during frame extraction.
    val context = LocalContext.current

    // Horizontal padding around the bar
    val contentPadding = 8f.dpToPixel()

    // State variables with remember to persist between recompositions
    val minPercent = remember { mutableStateOf(0f) }      // Minimum allowed position (0-1)
    // In the drag code minPercent and maxPercent act as selection lengths, not positions:
    // maxPercent is the initial end and the furthest the handles may be apart, and minPercent is
    // the closest they may be.
    val maxPercent = remember { mutableStateOf(1f) }      // Maximum allowed position (0-1)
    val startPercent = remember { mutableStateOf(0f) }    // Start handle position (0-1)
    val endPercent = remember { mutableStateOf(1f) }      // End handle position (0-1)
    // remember only uses this value at first composition, and the effect on playbackProgress keeps
    // it current after that.
    val progressPercent = remember { mutableStateOf(playbackProgress) } // Current playback position (0-1)
    val lastTouchX = remember { mutableStateOf(0f) }
    // Records which element the current drag moves; it is reset to NONE when a drag ends.
    val activeHandle = remember { mutableStateOf(RangeHandle.NONE) }

    // Store video frames as ImageBitmap for Canvas drawing
    val frames = remember { mutableStateListOf<ImageBitmap>() }

    // Calculate min and max positions as percentages based on durations
    LaunchedEffect(minDuration, maxDuration, videoDuration) {
        // Calculate minimum position with 30ms buffer
        minPercent.value = if (minDuration != null) {
            ((minDuration + 30L).toFloat() / videoDuration.toFloat()).coerceIn(0f, 1f)
        } else {
            // Without a minDuration the handles may meet, giving a zero-length selection.
            0f
        }
        // Calculate maximum position
        maxPercent.value = if (maxDuration != null) {
            (maxDuration.toFloat() / videoDuration.toFloat()).coerceIn(0f, 1f)
        } else {
            1f
        }

        // Set initial handle positions
        startPercent.value = 0f
        // Any change of duration resets the selection. Example: with videoDuration 10000,
        // maxDuration 3000 and minDuration 1000, maxPercent is 0.3 and minPercent is 1030/10000 =
        // 0.103, so the range starts as 0..0.3.
        endPercent.value = maxPercent.value
        // The reset range is reported right away, so the caller matches it before any drag
        // happens.
        onRangeChanged(startPercent.value, endPercent.value)
    }

    // Update progress when playback position changes
    LaunchedEffect(playbackProgress) {
        // A later marker drag continues from this externally set value.
        progressPercent.value = playbackProgress
    }

    // Update frames when video changes
    LaunchedEffect(videoUri) {
        // Clearing first keeps thumbnails of the previous video out of the new strip.
        frames.clear()
        // Extraction runs in its own scope and is not cancelled with this effect, so it can keep
        // delivering frames after videoUri changes. The flag makes those late callbacks drop their
        // bitmaps.
        var isCurrent = true
        // Returns at once; frames are square bitmaps of barHeight pixels per side and arrive later
        // on the main dispatcher.
        extractFramesFromVideoAsync(
            context = context,
            videoUri = videoUri,
            frameCount = frameCount,
            frameWidth = barHeight.toInt(),
            frameHeight = barHeight.toInt(),
            onFrameExtracted = { bitmap ->
                if (isCurrent) frames.add(bitmap.asImageBitmap())
            },
            onComplete = {
                // Additional actions after frames extraction if needed
            },
            onError = {
                // Error handling if needed
            }
        )
        try {
            // Suspends until the effect leaves composition or videoUri changes, and only then does
            // the finally block turn off the flag.
            awaitCancellation()
        } finally {
            isCurrent = false
        }
    }

    // Main canvas for drawing the trimmer UI
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(with(density) { (4f.dpToPixel() + barHeight).toDp() })
            // Gesture detection for dragging handles and progress indicator
            .pointerInput(Unit) {
                // Hit test: w is the width minus both paddings, each handle sits at padding plus w
                // times its fraction, and the marker sits at its fraction of the span between the
                // two handles.
                detectDragGestures(
                    onDragStart = { offset ->
                        onStartTouch?.let { it() }
                        // Calculate available width (excluding padding)
                        val w = size.width - (contentPadding * 2)

                        // Calculate handle positions on screen
                        val startHandlePos = contentPadding + (w * startPercent.value)
                        val endHandlePos = contentPadding + (w * endPercent.value)

                        // Calculate distances from touch point
                        val distStart = abs(offset.x - startHandlePos)
                        val distEnd = abs(offset.x - endHandlePos)
                        val distProgress = abs(
                            offset.x - (startHandlePos + progressPercent.value * (endHandlePos - startHandlePos))
                        )

                        // Determine which handle is closer to touch point
                        activeHandle.value = when {
                            // The marker wins only when it is strictly closer than both handles,
                            // and a tie between handles goes to START. Example: padding 8, w 300,
                            // range 0..1 and progress 0.5 put the handles at 8 and 308 and the
                            // marker at 158; a touch at 150 gives distances 142, 158 and 8, so
                            // PROGRESS.
                            distProgress < distStart && distProgress < distEnd -> RangeHandle.PROGRESS
                            distStart <= distEnd -> RangeHandle.START
                            else -> RangeHandle.END
                        }
                        lastTouchX.value = offset.x
                    },
                    onDrag = { _, dragAmount ->
                        // Calculate available width for dragging
                        val w = size.width - (contentPadding * 2)
                        val dxPercent = dragAmount.x / w

                        // Update handle positions based on active handle
                        when (activeHandle.value) {
                            // First clamps to 0..end, then pins to end minus maxPercent if the
                            // span would grow too long, otherwise to end minus minPercent if it
                            // would be too short. Example: end 0.6, max 0.3, min 0.1; dragging to
                            // 0.2 gives 0.3, and dragging to 0.55 gives 0.5.
                            RangeHandle.START -> {
                                val newStart = (startPercent.value + dxPercent).coerceIn(
                                    0f,
                                    endPercent.value
                                )
                                // Prevent exceeding maximum duration
                                val maxStartPos = endPercent.value - maxPercent.value
                                // The maximum check comes before the minimum check. When end is
                                // below maxPercent, maxStartPos is negative and this branch is
                                // never taken.
                                startPercent.value = if (newStart < maxStartPos) {
                                    maxStartPos
                                } else {
                                    // Ensure minimum duration requirement
                                    val duration = endPercent.value - newStart
                                    if (abs(duration) < minPercent.value) {
                                        endPercent.value - minPercent.value
                                    } else {
                                        newStart
                                    }
                                }
                            }

                            // Mirrors the START branch: clamp to start..1, pin to start plus
                            // maxPercent once reached, else keep at least minPercent from start.
                            // Both values are non-negative here, so the abs comparison is just
                            // newEnd >= maxEndPos.
                            RangeHandle.END -> {
                                val newEnd =
                                    (endPercent.value + dxPercent).coerceIn(startPercent.value, 1f)
                                // Prevent exceeding maximum duration
                                val maxEndPos = startPercent.value + maxPercent.value
                                endPercent.value = if (abs(maxEndPos) <= abs(newEnd)) {
                                    maxEndPos
                                } else {
                                    // Ensure minimum duration requirement
                                    val duration = newEnd - startPercent.value
                                    if (abs(duration) < minPercent.value) {
                                        startPercent.value + minPercent.value
                                    } else {
                                        newEnd
                                    }
                                }
                            }

                            // The marker is clamped to the current start and end fractions, and
                            // only this branch calls onProgressChanged.
                            RangeHandle.PROGRESS -> {
                                // Update playback position constrained between handles
                                progressPercent.value =
                                    (progressPercent.value + dxPercent).coerceIn(
                                        startPercent.value,
                                        endPercent.value
                                    )
                                onProgressChanged(progressPercent.value)
                            }

                            // No element was picked, so nothing moves, yet onRangeChanged below
                            // still fires, as it does after every drag event, including marker
                            // drags.
                            RangeHandle.NONE -> {}
                        }

                        // Notify about range changes
                        onRangeChanged(startPercent.value, endPercent.value)
                    },
                    onDragEnd = {
                        activeHandle.value = RangeHandle.NONE
                        onStopTouch?.let { it() }
                    }
                )
            }
    ) {
        // Calculate actual drawing area dimensions
        val barLeft = contentPadding.toFloat()
        val barRight = size.width - contentPadding
        // The bar is centred vertically. The canvas is barHeight plus 4dp tall, so barTop is 2dp,
        // which leaves exactly the room the taller marker overhangs above and below.
        val barTop = size.height / 2 - (barHeight / 2)

        // Get theme colors
        val lightSurfaceColor = BrateraTheme.colorScheme.lightSurface.toArgb()
        val primarySurfaceColor = BrateraTheme.colorScheme.primarySurface.toArgb()
        val primaryBorderColor = borderColor.toArgb()

        // Calculate handle screen positions
        val totalWidth = barRight - barLeft
        // Uses the same padding plus width times fraction formula as the hit test in onDragStart.
        val startX = barLeft + (totalWidth * startPercent.value)
        val endX = barLeft + (totalWidth * endPercent.value)

        // Draw background frames
        drawVideoFrames(
            drawScope = this,
            frames = frames,
            frameCount = frameCount,
            barLeft = barLeft,
            barRight = barRight,
            barTop = barTop,
            barHeight = barHeight
        )

        // Draw handles
        drawHandle(
            drawScope = this,
            x = startX,
            barTop = barTop,
            height = barHeight.toFloat(),
            isStart = true,
            borderColor = primaryBorderColor,
            fillColor = lightSurfaceColor
        )

        // Handles are drawn after the frames so they cover the strip edges that reach beyond the
        // bar.
        drawHandle(
            drawScope = this,
            x = endX,
            barTop = barTop,
            height = barHeight.toFloat(),
            isStart = false,
            borderColor = primaryBorderColor,
            fillColor = lightSurfaceColor
        )

        // The top and bottom strips between the handles form the selection outline, each
        // borderWidth thick and inside the bar height.
        val borderWidth = 2f.dpToPixel()
        // Draw border lines connecting handles
        drawRect(
            color = Color(primaryBorderColor),
            topLeft = Offset(startX, barTop),
            size = Size(width = endX - startX, height = borderWidth)
        )

        drawRect(
            color = Color(primaryBorderColor),
            topLeft = Offset(startX, (barTop + barHeight - borderWidth)),
            size = Size(width = endX - startX, height = borderWidth)
        )

        // Draw progress indicator
        val progressPos = startX + (progressPercent.value * (endX - startX))
        // progressPos is the marker's left edge, so the marker extends progressWidth to the right
        // of the computed point.
        val progressWidth = 4f.dpToPixel()
        val deltaHeight = 4f.dpToPixel()

        // Drawn last so it sits above frames, handles and border; it is deltaHeight taller than
        // the bar and centred on it.
        drawRoundRect(
            color = Color(primarySurfaceColor),
            topLeft = Offset(progressPos, barTop - deltaHeight / 2),
            size = Size(width = progressWidth, height = barHeight + deltaHeight),
            cornerRadius = CornerRadius(8f.dpToPixel(), 8f.dpToPixel())
        )
    }
}

/**
 * Crops a bitmap to fit target dimensions while maintaining aspect ratio
 * - Scales the image to fill the target area
 * - Centers the image
 * - Crops excess parts
 */
private fun centerCropBitmap(src: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
    val srcWidth = src.width
    val srcHeight = src.height

    // The larger of the two ratios makes both scaled sides cover the target. Example: 1920x1080
    // into 120x120 gives scale 0.111, a 213x120 copy, xOffset 46 and yOffset 0.
    val scale = max(targetWidth / srcWidth.toFloat(), targetHeight / srcHeight.toFloat())

    // max with the target stops float truncation from leaving the scaled bitmap one pixel short of
    // the crop size.
    val scaledWidth = max(targetWidth, (srcWidth * scale).toInt())
    val scaledHeight = max(targetHeight, (srcHeight * scale).toInt())

    val xOffset = (scaledWidth - targetWidth) / 2
    val yOffset = (scaledHeight - targetHeight) / 2

    val scaledBitmap = Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true)
    // The crop is taken from the scaled copy; src is returned to the caller untouched.
    return Bitmap.createBitmap(scaledBitmap, xOffset, yOffset, targetWidth, targetHeight)
}

/**
 * Draws a handle (start or end) at the specified position
 * - Creates rounded rectangle shape
 * - Adds center line indicator
 * - Handles start/end differently
 */
private fun drawHandle(
    drawScope: DrawScope,
    x: Float,
    barTop: Float,
    height: Float,
    isStart: Boolean,
    borderColor: Int,
    fillColor: Int
) {
    // The start handle lies wholly left of x and the end handle wholly right of it, so both sit
    // just outside the selected span.
    val handleWidth = 8f.dpToPixel()
    val radiusPx = 8f.dpToPixel()

    // Adjust position based on handle type
    val left = if (isStart) x - handleWidth else x
    val right = if (isStart) x else x + handleWidth

    // Draw handle shape
    val rectF = RectF(left, barTop, right, barTop + height)
    val path = GraphicsPath().apply {
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the outer corners of each handle are rounded.
        val radii = if (isStart) {
            floatArrayOf(
                radiusPx, radiusPx,
                0f, 0f,
                0f, 0f,
                radiusPx, radiusPx
            )
        } else {
            floatArrayOf(
                0f, 0f,
                radiusPx, radiusPx,
                radiusPx, radiusPx,
                0f, 0f
            )
        }
        addRoundRect(rectF, radii, GraphicsPath.Direction.CW)
    }

    // The handle body is filled with the border colour, and a small pill in the fill colour is
    // drawn on top of it.
    drawScope.drawPath(path.asComposePath(), Color(borderColor))

    // Draw center line indicator
    val lineWidth = 2f.dpToPixel()
    val lineHeight = 8f.dpToPixel()
    val lineRadius = 1f.dpToPixel()

    // centerX and centerY are the pill's top-left corner, and the size expressions reduce to
    // lineWidth by lineHeight, centring the pill in the handle.
    val centerX = (left + right - lineWidth) / 2f
    val centerY = ((barTop + barTop + height - lineHeight) / 2f)

    drawScope.drawRoundRect(
        color = Color(fillColor),
        topLeft = Offset(centerX, centerY),
        size = Size(
            width = (left + right + lineWidth) / 2f - centerX,
            height = ((barTop + barTop + height + lineHeight) / 2f - centerY)
        ),
        cornerRadius = CornerRadius(lineRadius, lineRadius)
    )
}

/**
 * Draws video frames as a background for the trimmer
 * - Handles frame distribution
 * - Manages frame clipping
 * - Ensures proper spacing and sizing
 */
private fun drawVideoFrames(
    drawScope: DrawScope,
    frames: List<ImageBitmap>,
    frameCount: Int,
    barLeft: Float,
    barRight: Float,
    barTop: Float,
    barHeight: Float
) {
    // The strip is 16dp wider than the bar and starts 8dp left of barLeft, so it runs under both
    // 8dp handles. With the default 8dp padding it spans the full canvas width.
    val totalFrameWidth = barRight - barLeft + 16f.dpToPixel()
    val eachFrameWidth = totalFrameWidth / frameCount

    for (i in frames.indices) {
        val bitmap = frames[i]
        val cornerRadiusPx = 8f.dpToPixel()
        // Slot i is fixed by index, not by how many frames have arrived, so missing frames leave
        // an empty area on the right.
        val left = barLeft - 8f.dpToPixel() + (i * eachFrameWidth)
        val right = left + eachFrameWidth
        val top = barTop
        val bottom = barTop + barHeight

        // Create rounded rectangle for frame
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    left = left,
                    top = top,
                    right = right,
                    bottom = bottom,
                    topLeftCornerRadius = CornerRadius(if (i == 0) cornerRadiusPx else 0f),
                    topRightCornerRadius = CornerRadius(if (i == frameCount - 1) cornerRadiusPx else 0f),
                    bottomRightCornerRadius = CornerRadius(if (i == frameCount - 1) cornerRadiusPx else 0f),
                    bottomLeftCornerRadius = CornerRadius(if (i == 0) cornerRadiusPx else 0f)
                )
            )
        }

        // Draw clipped frame
        drawScope.drawContext.run {
            // save, clip and restore limit each clip to one frame, and the finally block restores
            // the canvas and size even if drawing throws.
            val originalSize = size
            canvas.save()
            try {
                transform.clipPath(path, clipOp = ClipOp.Intersect)
                // The whole bitmap is scaled into the slot, so a square thumbnail is stretched
                // whenever the slot is not square.
                drawScope.drawImage(
                    image = bitmap,
                    srcSize = IntSize(bitmap.width, bitmap.height),
                    dstOffset = IntOffset(left.toInt(), top.toInt()),
                    dstSize = IntSize(eachFrameWidth.toInt(), barHeight.toInt())
                )
            } finally {
                canvas.restore()
                size = originalSize
            }
        }
    }
}

/**
 * Asynchronously extracts frames from video for thumbnail preview
 * - Uses MediaMetadataRetriever for frame extraction
 * - Runs on IO dispatcher
 * - Handles frame cropping
 * - Notifies completion/errors on Main thread
 */
fun extractFramesFromVideoAsync(
    context: Context,
    videoUri: Uri,
    frameCount: Int,
    frameWidth: Int,
    frameHeight: Int,
    onFrameExtracted: (Bitmap) -> Unit,
    onComplete: () -> Unit = { },
    onError: (Throwable) -> Unit = { }
) {
    // Launches in a new scope that is not tied to any lifecycle, and the function returns at once.
    // Every callback is switched to the main dispatcher.
    CoroutineScope(Dispatchers.IO).launch {
        val retriever = MediaMetadataRetriever()
        try {
            // The use block closes the descriptor once setDataSource returns.
            context.contentResolver.openFileDescriptor(videoUri, "r")?.use { pfd ->
                retriever.setDataSource(pfd.fileDescriptor)
            }

            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or non-numeric duration throws, and the catch below passes it to onError.
            val durationMs = durationStr?.toLongOrNull() ?: throw IllegalArgumentException("Invalid duration")

            // Example: 10000 ms and 8 frames give a 1250 ms step and samples at 0 to 8750 ms,
            // converted to microseconds below. A frameCount of 0 throws ArithmeticException, which
            // also reaches onError.
            val interval = durationMs / frameCount

            for (i in 0 until frameCount) {
                val timeUs = i * interval * 1000
                // CLOSEST_SYNC picks the nearest key frame, so neighbouring thumbnails can look
                // the same. Null results are skipped, so fewer than frameCount frames may arrive.
                val bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                bitmap?.let {
                    val croppedBitmap = centerCropBitmap(it, frameWidth, frameHeight)
                    // Each frame is delivered on its own, letting the strip grow while extraction
                    // goes on.
                    withContext(Dispatchers.Main) {
                        onFrameExtracted(croppedBitmap)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                onComplete()
            }
        } catch (e: Exception) {
            // Exceptions thrown by the main-dispatcher callbacks land here too, since those calls
            // run inside the try.
            withContext(Dispatchers.Main) {
                onError(e)
            }
        } finally {
            // The retriever is released after both success and failure.
            retriever.release()
        }
    }
}

/**
 * Preview of the video trimmer with default values
 */
@Preview(showBackground = true)
@Composable
private fun BarPreview(
    modifier: Modifier = Modifier
) {
    // A 10 s duration with the marker halfway; without min or max values the handles start at the
    // full range.
    VideoTrimmerSelectionBar(
        modifier = modifier,
        videoDuration = 10_000L,
        videoUri = Uri.EMPTY,
        playbackProgress = 0.5f,
        onRangeChanged = { _, _ -> },
        onProgressChanged = { }
    )
}
