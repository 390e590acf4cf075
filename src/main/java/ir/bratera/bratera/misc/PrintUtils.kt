/*
 * Prints a WebView's page through the Android print framework on A5 paper. It then shows a toast
 * if the returned job already reports completion or failure.
 */
package ir.bratera.bratera.misc

import android.content.Context
import android.os.Build
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.R

@StabilityInferred(parameters = 0)
object PrintUtils {

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun createPostInvoiceWebPagePrint(context: Context, orderName: String, webView: WebView) {

        context.also {
            val printManager: PrintManager =
                context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // orderName serves as both the adapter's document name and the print job's name.
            val printAdapter: PrintDocumentAdapter =
                webView.createPrintDocumentAdapter(orderName)
            val builder: PrintAttributes.Builder = PrintAttributes.Builder()
            // A5 media size is the only attribute preset here.
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A5)
            val printJob: PrintJob =
                printManager.print(orderName, printAdapter, builder.build())

            // The job state is read once, right after print() returns; if it is neither completed
            // nor failed at that moment, no toast is shown.
            if (printJob.isCompleted)
                Toast.makeText(
                    context,
                    R.string.print_completed,
                    Toast.LENGTH_LONG
                ).show()
            else if (printJob.isFailed)
                Toast.makeText(
                    context,
                    R.string.print_failed,
                    Toast.LENGTH_LONG
                ).show()
        }
    }
}
