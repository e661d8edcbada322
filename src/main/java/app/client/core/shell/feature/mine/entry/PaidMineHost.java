package app.client.core.shell.feature.mine.entry;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.scanner.base.core.service.ActivityFragmentHost;
import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import trade.intelligence.scanning.matrix.paid.mine.PaidMineFragment;
import trade.intelligence.scanning.matrix.paid.mine.internal.ContactCustomerServiceDialog;

public final class PaidMineHost implements ActivityFragmentHost {

    public static final PaidMineHost INSTANCE=new PaidMineHost();

    @Override
    public Fragment createFragment(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return PaidMineFragment.Companion.newInstance();
    }

    @Override
    public void attachToActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        new ContactCustomerServiceDialog(activity).show();
    }
}
