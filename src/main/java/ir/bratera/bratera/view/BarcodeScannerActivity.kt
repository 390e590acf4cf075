/*
 * Runs a camera barcode scanner that decodes one code and returns its text as the activity result.
 * onCreate sets up the view and starts single-shot decoding, the callback reports RESULT_OK and
 * closes the screen, and the scanner stops and restarts with the lifecycle.
 */
package ir.bratera.bratera.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone

class BarcodeScannerActivity : AppCompatActivity() {

    private lateinit var barcodeView: DecoratedBarcodeView

    companion object {
        /**
         * Key under which the caller reads the scanned text from the result intent.
         */
        const val EXTRA_RESULT_BARCODE_TEXT = "barcode_text"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barcode_scanner_layout)
        barcodeView = findViewById(R.id.barcode_scanner)
        barcodeView.decoderFactory = DefaultDecoderFactory()
        barcodeView.initializeFromIntent(intent)
        // The callback property is initialized during construction, so it already exists here;
        // decodeSingle delivers only the first decoded barcode.
        barcodeView.decodeSingle(callback)
        barcodeView.statusView.gone()
    }

    // Returns the first scanned barcode text to the caller and closes the screen
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            val resultIntent = Intent().apply {
                putExtra(EXTRA_RESULT_BARCODE_TEXT, result.text)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) = Unit
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the screen is hidden; onResume restarts it.
        barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }
}
