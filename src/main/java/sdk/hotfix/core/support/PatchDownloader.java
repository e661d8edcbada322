/*
 * Downloads a patch file described by a VersionInfo into a given file and verifies it against the
 * info's sign, with one download in flight at a time. download lazily creates the shared
 * DownloadManager. That manager wraps each request in a DownloadTask and runs it on a Bolts
 * background thread, unless another task is still held in currentTask. The task makes up to three
 * attempts and calls the listener's onDownloaded only after a verified download; a failure ends
 * without any callback.
 */
package sdk.hotfix.core.support;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.hotfix.core.api.DownloadListener;
import app.hotfix.core.api.VersionInfo;
import sdk.common.io.util.IoUtils;
import sdk.core.common.device.HexEncoder;
import sdk.core.module.main.common.StringDecoder;
import bolts.Continuation;
import bolts.Task;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

@SuppressLint("LongLogTag")
public final class PatchDownloader {

    /**
     * Replaceable implementation, created on the first download if it is still null.
     */
    public static Downloader downloader;

    public static void download(VersionInfo fileInfo, File tempFile, DownloadListener callback) {
        if (downloader == null) {
            downloader = new DownloadManager();
        }
        downloader.download(fileInfo, tempFile, callback);
    }


    public interface Downloader {
        void download(VersionInfo fileInfo, File tempFile, DownloadListener callback);
    }

    public static final class DownloadManager implements Downloader {
        /**
         * Holds the running task; the continuation clears it when that task finishes.
         */
        public final AtomicReference<DownloadTask> currentTask = new AtomicReference<>(null);
        /**
         * One client is shared by all tasks of this manager.
         */
        public final OkHttpClient httpClient = new OkHttpClient.Builder().build();

        @Override
        public final void download(VersionInfo fileInfo, File tempFile, DownloadListener callback) {
            DownloadTask taskDown = new DownloadTask(httpClient,
                    fileInfo, tempFile, callback);
            // only one download runs at a time
            if (currentTask.compareAndSet(null, taskDown)) {
                // A request that arrives while another runs is dropped: no task starts and its
                // callback is never called.
                Task.callInBackground(taskDown).continueWith(new Continuation() {
                    @Override
                    public final Object then(Task task) {
                        // compareAndSet against this task, rather than a plain set, means a
                        // finished task cannot clear a different one. continueWith runs whether
                        // call returned or threw.
                        currentTask.compareAndSet(taskDown, null);
                        return null;
                    }
                });
            }
        }
    }


    public static final class DownloadTask implements Callable {
        public VersionInfo fileInfo;
        public OkHttpClient httpClient;
        public final File targetFile;
        public DownloadListener callback;

        public DownloadTask(OkHttpClient client, VersionInfo fileInfo,
                            File targetFile, DownloadListener callback) {
            this.httpClient = client;
            this.fileInfo = fileInfo;
            this.targetFile = targetFile;
            this.callback = callback;

        }

        @Override
        public final Object call() {
            int retryCount = 3;
            boolean downSuccess = false;

            // After failed attempts 1, 2 and 3 the loop sleeps 1 s, 2 s and 3 s, so three failures
            // cost about 6 s plus download time. The last sleep follows the final failure too.
            for (int i = 0; i < retryCount && (!downSuccess); i++) {
                downSuccess = download();
                if (!downSuccess) {
                    SystemClock.sleep((i + 1) * 1000);
                }
            }

            if (downSuccess) {
                // onDownloaded is called on the background thread, with the verified file.
                callback.onDownloaded(targetFile);
            }

            return null;
        }

        // succeeds only when the digest of the downloaded data matches the expected one
        public final boolean download() {
            FileOutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                MessageDigest messageDigest = null;
                byte[] buffer = null;
                int bytesReaded = 0;

                messageDigest = MessageDigest.getInstance(StringDecoder.decode(""));
                // Opening without append truncates the file, so each retry starts empty. After a
                // mismatch the unverified bytes stay in the file.
                outputStream = new FileOutputStream(targetFile);

                Request.Builder requestBuilder = new Request.Builder();
                // The download URL is taken from getVersion.
                requestBuilder.url(fileInfo.getVersion());
                Request request = requestBuilder.build();
                inputStream = httpClient.newCall(request)
                        .execute().body().byteStream();

                buffer = new byte[1024];
                // read returns -1 at end of stream. Each chunk is written and hashed in the same
                // order, so the digest covers exactly the bytes on disk.
                while ((bytesReaded = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesReaded);
                    messageDigest.update(buffer, 0, bytesReaded);
                }
                String md5 = HexEncoder.encode(messageDigest.digest());
                String patchMD5 = fileInfo.getSign();
                // The string comparison is case-sensitive, so the expected sign must use
                // HexEncoder's letter case.
                if (md5 != null && md5.equals(patchMD5)) {
                    return true;
                }

            } catch (IOException | NoSuchAlgorithmException e) {
                // Only these two exception types are reported; both count as a failed attempt,
                // like a mismatch.
                ReportSender.reportError(StringDecoder.decode(""), e.getMessage());
            } catch (Exception e) {
                // any other failure counts as a failed attempt
            } finally {
                // Runs on every path, including the successful return, so no stream stays open
                // between retries.
                if (null != outputStream) {
                    IoUtils.closeOutput(outputStream);
                }
                if (inputStream != null) {
                    IoUtils.closeInput(inputStream);
                }
            }

            return false;
        }
    }

}
