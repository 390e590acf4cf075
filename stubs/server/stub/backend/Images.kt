// Stand-in for the Bratera seller app's servers (see StubBackend.kt): draws the small PNGs it serves
// (captcha images, placeholder product photos, stickers).
package stub.backend

import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Renders text centred in bold black monospace on a solid background as PNG bytes, with AWT set to
 * headless first.
 */
object Images {
    init {
        System.setProperty("java.awt.headless", "true")
    }

    fun png(text: String, background: Int, width: Int = 160, height: Int = 60): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color(background)
        g.fillRect(0, 0, width, height)
        g.color = Color.BLACK
        g.font = Font(Font.MONOSPACED, Font.BOLD, height / 2)
        val x = (width - g.fontMetrics.stringWidth(text)) / 2
        g.drawString(text, maxOf(x, 2), height * 2 / 3)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
