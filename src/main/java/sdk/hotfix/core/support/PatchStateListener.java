/*
 * Extends Tinker's DefaultLoadReporter. Each override either only delegates to super, and so
 * behaves like the base class, or delegates and then reports the load problem through
 * ReportSender. File-level failures report the file path and a numeric code; exceptions and
 * interpretation report a code or a message.
 */
package sdk.hotfix.core.support;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import sdk.core.module.main.common.StringDecoder;

@SuppressLint("LongLogTag")
public final class PatchStateListener extends DefaultLoadReporter {
    public PatchStateListener(Context context) {
        super(context);
    }

    @Override
    public final boolean retryPatch() {
        return super.retryPatch();
    }

    @Override
    public final void onLoadPatchVersionChanged(String signatureLastModify, String signature, File targetFile, String patchNewVersion) {
        super.onLoadPatchVersionChanged(signatureLastModify, signature, targetFile, patchNewVersion);
    }

    @Override
    public final void onLoadFileMd5Mismatch(File file, int oatModeResult) {
        super.onLoadFileMd5Mismatch(file, oatModeResult);
        // The absolute path goes in the key slot and the oat mode result in the action slot.
        ReportSender.reportDetailed(StringDecoder.decode(""), file.getAbsolutePath(), String.valueOf(oatModeResult));
    }

    @Override
    public final void checkAndCleanPatch() {
        super.checkAndCleanPatch();
    }

    @Override
    public final void onLoadPatchInfoCorrupted(String patchMD5, String patchName, File tempResultFile) {
        super.onLoadPatchInfoCorrupted(patchMD5, patchName, tempResultFile);
    }

    @Override
    public final void onLoadException(Throwable throwable, int errorCode) {
        super.onLoadException(throwable, errorCode);
        // A null throwable still sends the error code, with no action.
        ReportSender.reportDetailed(StringDecoder.decode(""), String.valueOf(errorCode), throwable != null ? throwable.getMessage() : null);
    }

    @Override
    public final void onLoadResult(File file, int resultCode, long startTime) {
        super.onLoadResult(file, resultCode, startTime);
    }

    @Override
    public final void onLoadFileNotFound(File file, int resultCode, boolean verifySigDone) {
        super.onLoadFileNotFound(file, resultCode, verifySigDone);
        // The path and result code are reported only after the default handling has run.
        ReportSender.reportDetailed(StringDecoder.decode(""), file.getAbsolutePath(), String.valueOf(resultCode));
    }

    @Override
    public final void onLoadPackageCheckFail(File file, int resultCode) {
        super.onLoadPackageCheckFail(file, resultCode);
        // reportInfo puts the result code in the key slot and sends no action.
        ReportSender.reportInfo(StringDecoder.decode(""), String.valueOf(resultCode));
    }

    @Override
    public final void onLoadInterpret(int errCode, Throwable t) {
        super.onLoadInterpret(errCode, t);
        // A null throwable gives a null key, so only group, channel and device id are sent.
        ReportSender.reportInfo(StringDecoder.decode(""), t != null ? t.getMessage() : null);
    }

    @Override
    public final void onLoadPatchListenerReceiveFail(File file, int mode) {
        super.onLoadPatchListenerReceiveFail(file, mode);
    }
}
