/*
 * Scans one barcode with the ZXing-based embedded scanner view and returns its text to the caller
 * as an activity result. onCreate configures the view from the launching intent and arms a single
 * decode. The callback puts the text under EXTRA_RESULT_BARCODE_TEXT, sets RESULT_OK and finishes.
 * onResume and onPause start and stop the camera preview in step with the activity.
 */
package ir.bratera.bratera.barcode_scanner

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barcode_scanner_layout)

        barcodeView = findViewById(R.id.barcode_scanner)

        barcodeView.decoderFactory = DefaultDecoderFactory()
        barcodeView.initializeFromIntent(intent)
        // decodeSingle fires the callback for the first decoded barcode only, so the activity
        // finishes after one scan.
        barcodeView.decodeSingle(callback)
        barcodeView.statusView.gone()
    }

    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            val intent = Intent()
            intent.putExtra(EXTRA_RESULT_BARCODE_TEXT, result.text)
            setResult(RESULT_OK, intent)
            finish()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            // Intermediate result points are not used
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    companion object{
        const val EXTRA_RESULT_BARCODE_TEXT = "barcode_text"
    }
}
