package common;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into {@link #file}; while it runs, {@link #mediaRecorder} gives the
 * loudness through getMaxAmplitude().
 */
public class AudioRecorder {
    public File file;
    public MediaRecorder mediaRecorder;

    /** Starts recording into file; false when there is no file or the recorder cannot start. */
    public boolean start() {
        if (file == null) {
            return false;
        }
        release();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mediaRecorder = recorder;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            return false;
        }
    }

    /** Stops and frees the recorder; nothing happens when it is not running. */
    public void release() {
        MediaRecorder recorder = mediaRecorder;
        mediaRecorder = null;
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.reset();
        recorder.release();
    }
}
