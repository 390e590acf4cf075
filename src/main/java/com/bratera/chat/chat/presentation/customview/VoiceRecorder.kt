/*
 * Records microphone audio into a file under the given VoicePath and shows elapsed time in a
 * TextView. start names the file, configures and starts a MediaRecorder, and starts a one-second
 * ticking timer. stop copies the shown time into voiceTime, stops and releases the recorder and
 * timer, then calls onFinish. If start failed, mediaRecorder is null and stop's !! throws; that
 * throw is caught, so onFinish is skipped.
 */
package com.bratera.chat.chat.presentation.customview

import android.media.MediaRecorder
import android.os.CountDownTimer
import android.widget.TextView

class VoiceRecorder(
    private val textView: TextView,
    private val voiceTime: TextView,
    private val voicePath: VoicePath,
    private val onFinish: () -> Unit
) {

    private var mediaRecorder: MediaRecorder? = null

    /**
     * Counting down from Long.MAX_VALUE acts as an open-ended stopwatch. For example, after 65,000
     * ms it shows "  01:05".
     */
    private val countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val elapsedTimeMillis = Long.MAX_VALUE - millisUntilFinished
            val minutes = elapsedTimeMillis / 1000 / 60
            val seconds = elapsedTimeMillis / 1000 % 60
            textView.text = String.format("  %02d:%02d", minutes, seconds)
        }

        override fun onFinish() {}
    }

    fun start() {
        textView.text = "  00:00"
        voicePath.name = "${System.currentTimeMillis()}.mp3"
        try {
            mediaRecorder = MediaRecorder()
            val recorder = mediaRecorder!!
            // MediaRecorder needs this order: source, format, encoder settings, output file,
            // prepare, then start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioEncodingBitRate(705600)
            recorder.setAudioSamplingRate(44100)
            recorder.setOutputFile(voicePath.toString())
            recorder.prepare()
            recorder.start()
            countDownTimer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    fun stop() {
        try {
            voiceTime.text = textView.text
            val recorder = mediaRecorder!!
            // The finally cancels the timer and releases the recorder even if stop throws. The
            // exception then skips onFinish.
            try {
                recorder.stop()
            } finally {
                countDownTimer.cancel()
                recorder.release()
            }
            onFinish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
