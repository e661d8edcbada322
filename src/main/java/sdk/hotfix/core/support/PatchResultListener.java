/*
 * Extends Tinker's DefaultPatchReporter so that patching events keep the library's default
 * handling and are also reported through ReportSender. Each override calls super first and then
 * reports one detail from its arguments: versions, meta digest, exception message or a numeric
 * code. onPatchResult also reads the patch meta, deletes the patch file for upgrade patches and
 * asks PatchHelper to kill the process after a delay.
 */
package sdk.hotfix.core.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import sdk.core.module.main.common.StringDecoder;

@SuppressLint("LongLogTag")
public final class PatchResultListener extends DefaultPatchReporter {
    public PatchResultListener(Context context) {
        super(context);
    }

    @Override
    public final void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        super.onPatchInfoCorrupted(patchFile, oldVersion, newVersion);
        // The old and new versions are joined into one action value.
        ReportSender.reportDetailed(StringDecoder.decode(""), StringDecoder.decode(""), oldVersion + StringDecoder.decode("") + newVersion);
    }

    @Override
    public final void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldInfo, String newMetaMd5) {
        super.onPatchVersionCheckFail(patchFile, oldInfo, newMetaMd5);
        ReportSender.reportDetailed(StringDecoder.decode(""), StringDecoder.decode(""), newMetaMd5);
    }

    @Override
    public final void onPatchException(File patchFile, Throwable e) {
        super.onPatchException(patchFile, e);
        // A null message leaves the action out of the event.
        ReportSender.reportDetailed(StringDecoder.decode(""), StringDecoder.decode(""), e.getMessage());
    }

    @Override
    public final void onPatchPackageCheckFail(File patchFile, int loadCode) {
        super.onPatchPackageCheckFail(patchFile, loadCode);
        ReportSender.reportDetailed(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(loadCode));
    }

    @Override
    public final void onPatchTypeExtractFail(File patchDirectory, File patchFile, String destMd5, int extractCode) {
        super.onPatchTypeExtractFail(patchDirectory, patchFile, destMd5, extractCode);
        ReportSender.reportDetailed(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(extractCode));
    }

    @Override
    public final void onPatchServiceStart(Intent intentResult) {
        // Only delegates; no report is sent when the service starts.
        super.onPatchServiceStart(intentResult);
    }

    @Override
    public final void onPatchDexOptFail(File file, List<File> oatFiles, Throwable e) {
        super.onPatchDexOptFail(file, oatFiles, e);
        ReportSender.reportDetailed(StringDecoder.decode(""), StringDecoder.decode(""), e.getMessage());
    }

    @Override
    public final void onPatchResult(File patchFile, boolean upgradePatch, long patchMD5Cost) {
        super.onPatchResult(patchFile, upgradePatch, patchMD5Cost);
        // Meta must be read before the delete below, while the file still exists. A null result
        // sends no key.
        Properties meta = PatchHelper.fastGetPatchMeta(patchFile);
        // upgradePatch picks which of two groups the event is sent under.
        ReportSender.reportInfo(upgradePatch ? StringDecoder.decode("") : StringDecoder.decode(""), meta != null ? meta.toString() : null);

        if (upgradePatch) {
            // Only upgrade patches are deleted, and the return value of delete is ignored.
            patchFile.delete();
        }
        // Runs for both upgrade and non-upgrade results.
        PatchHelper.killAfterDelay();
    }
}
