package sdk.hotfix.core.support;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

import patchlib.lib.reporter.base.impl.BaseLoadReporter;
import sdk.core.module.main.common.StringDecoder;

@SuppressLint("LongLogTag")
public final class PatchStateListener extends BaseLoadReporter {
    public PatchStateListener(Context context) {
        super(context);
    }

    @Override
    public final boolean shouldRetry() {
        return super.shouldRetry();
    }

    @Override
    public final void onVersionChanged(String signatureLastModify, String signature, File targetFile, String patchNewVersion) {
        super.onVersionChanged(signatureLastModify, signature, targetFile, patchNewVersion);
    }

    @Override
    public final void onFileMismatch(File file, int oatModeResult) {
        super.onFileMismatch(file, oatModeResult);
        ReportSender.reportDetailed(StringDecoder.decode(""), file.getAbsolutePath(), String.valueOf(oatModeResult));
    }

    @Override
    public final void onCleanup() {
        super.onCleanup();
    }

    @Override
    public final void onInfoCorrupted(String patchMD5, String patchName, File tempResultFile) {
        super.onInfoCorrupted(patchMD5, patchName, tempResultFile);
    }

    @Override
    public final void onLoadException(Throwable throwable, int errorCode) {
        super.onLoadException(throwable, errorCode);
        ReportSender.reportDetailed(StringDecoder.decode(""), String.valueOf(errorCode), throwable != null ? throwable.getMessage() : null);
    }

    @Override
    public final void onLoadResult(File file, int resultCode, long startTime) {
        super.onLoadResult(file, resultCode, startTime);
    }

    @Override
    public final void onFileMissing(File file, int resultCode, boolean verifySigDone) {
        super.onFileMissing(file, resultCode, verifySigDone);
        ReportSender.reportDetailed(StringDecoder.decode(""), file.getAbsolutePath(), String.valueOf(resultCode));
    }

    @Override
    public final void onPackageCheckFail(File file, int resultCode) {
        super.onPackageCheckFail(file, resultCode);
        ReportSender.reportInfo(StringDecoder.decode(""), String.valueOf(resultCode));
    }

    @Override
    public final void onInterpret(int errCode, Throwable t) {
        super.onInterpret(errCode, t);
        ReportSender.reportInfo(StringDecoder.decode(""), t != null ? t.getMessage() : null);
    }

    @Override
    public final void onReceiveFail(File file, int mode) {
        super.onReceiveFail(file, mode);
    }
}
