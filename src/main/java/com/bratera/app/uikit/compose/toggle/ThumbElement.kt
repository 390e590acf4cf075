/*
 * Positions the switch thumb through a layout modifier. ThumbElement creates one ThumbNode and, on
 * each update, copies the new interaction source and checked flag into it. ThumbNode counts
 * presses, measures the thumb at a fixed size and moves it with an Animatable kept across
 * measures. Auto invalidation is off, so a checked change reaches layout only through the explicit
 * invalidateMeasurement in update.
 */
package com.bratera.app.uikit.compose.toggle

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

/**
 * Sizes the thumb to ThumbDiameter and places it at the start of the track (unchecked) or at its
 * end (checked), animating between the two; while pressed it jumps without animation. After
 * Material3's internal ThumbElement.
 */
internal data class ThumbElement(
    val interactionSource: InteractionSource,
    val checked: Boolean,
) : ModifierNodeElement<ThumbNode>() {
    override fun create() = ThumbNode(interactionSource, checked)

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // The comparison must run before node.checked is overwritten, while the old value is still
        // there. Without it the thumb would not move, because shouldAutoInvalidate is false.
        if (node.checked != checked) node.invalidateMeasurement()
        node.checked = checked
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "switchThumb"
        properties["interactionSource"] = interactionSource
        properties["checked"] = checked
    }
}

internal class ThumbNode(
    var interactionSource: InteractionSource,
    var checked: Boolean,
) : Modifier.Node(), LayoutModifierNode {

    /**
     * Turns off the automatic re-measure on every update, so only a change of checked triggers a
     * new measure.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    private var isPressed = false
    private var offsetAnim: Animatable<Float, AnimationVector1D>? = null

    override fun onAttach() {
        coroutineScope.launch {
            // A count instead of a flag keeps isPressed true until every press has ended; e.g. two
            // presses and one release leave a count of 1.
            var pressCount = 0
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressCount++
                    is PressInteraction.Release -> pressCount--
                    is PressInteraction.Cancel -> pressCount--
                }
                isPressed = pressCount > 0
            }
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = ThumbDiameter.roundToPx()
        val placeable = measurable.measure(Constraints.fixed(size, size))
        val offset = if (checked) (SwitchWidth - ThumbDiameter - ThumbPadding).toPx() else ThumbPadding.toPx()
        // On the first measure the Animatable starts at the target, so the thumb appears in place
        // without animating.
        val anim = offsetAnim ?: Animatable(offset).also { offsetAnim = it }
        // Comparing with targetValue starts only one animation per target instead of one per
        // measure. isPressed is read when the animation is launched, and it chooses SnapSpec over
        // AnimationSpec.
        if (anim.targetValue != offset) {
            coroutineScope.launch {
                anim.animateTo(offset, if (isPressed) SnapSpec else AnimationSpec)
                // Measures again once the animation finishes, so the layout settles on the final
                // value.
                invalidateMeasurement()
            }
        }
        return layout(size, size) {
            // Animatable keeps its value in snapshot state, so reading it here re-runs placement
            // on each animation frame. placeRelative mirrors the x offset in right-to-left
            // layouts.
            placeable.placeRelative(anim.value.toInt(), 0)
        }
    }
}
