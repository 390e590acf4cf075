package ir.bratera.bratera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * What the host does with a screen under Robolectric: runs the main looper while the app works
 * (network replies arrive on OkHttp's threads), lists the views and Compose nodes with their texts,
 * types into and clicks Compose nodes by test tag, and draws the window into a PNG.
 */
object Screen {

    /** Runs the main looper until [done] holds or [timeoutMs] has passed; true if it held. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private fun roots(activity: Activity): List<View> = listOf(activity.window.decorView)

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)

    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity).flatMap(::composeRoots).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun node(activity: Activity, tag: String): SemanticsNode? =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun type(activity: Activity, tag: String, text: String) {
        // A text field takes text on the tagged node or on the first node under it that does.
        (flatten(node(activity, tag)!!).first { it.config.getOrNull(SemanticsActions.SetText) != null })
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleUntil(200)
    }

    fun enabled(activity: Activity, tag: String): Boolean =
        node(activity, tag)?.let { n -> flatten(n).none { it.config.getOrNull(SemanticsProperties.Disabled) != null } } ?: false

    fun click(activity: Activity, tag: String) {
        // A button's click is on the tagged node or on the first node under it that has one.
        val n = node(activity, tag)!!
        (flatten(n).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(200)
    }

    private fun describe(node: SemanticsNode): String? {
        val c = node.config
        val parts = listOfNotNull(
            c.getOrNull(SemanticsProperties.TestTag)?.let { "#$it" },
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.takeIf { it.isNotBlank() }?.let { "\"$it\"" },
            c.getOrNull(SemanticsProperties.EditableText)?.let { "field=\"$it\"" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "desc=\"$it\"" },
            if (c.getOrNull(SemanticsActions.OnClick) != null) "clickable" else null,
        )
        return if (parts.isEmpty()) null else parts.joinToString(" ")
    }

    /** The view tree of the activity's window with ids and texts, and the Compose nodes under each ComposeView. */
    fun dump(activity: Activity): String = buildString {
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { append(" #").append(it) }
            if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
            if (view is EditText && !view.hint.isNullOrEmpty()) append(" hint=\"").append(view.hint).append('"')
            append('\n')
            if (view is ViewRootForTest) {
                fun node(n: SemanticsNode, d: Int) {
                    val text = describe(n)
                    if (text != null) append("  ".repeat(d)).append("- ").append(text).append('\n')
                    n.children.forEach { node(it, if (text != null) d + 1 else d) }
                }
                node(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), depth + 1) }
        }
        append(activity.javaClass.name).append('\n')
        walk(activity.window.decorView, 1)
    }

    /** Draws the activity's window (software canvas, native graphics) into [file]. */
    fun screenshot(activity: Activity, file: File): File = screenshot(activity.window.decorView, file)

    /** Draws the window whose root view is [root] (a dialog's, say) into [file]. */
    fun screenshot(root: View, file: File): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
