package sdk.account.core.restore;

import android.content.Context;

import at.backup.client.core.container.BackupContainer;

public class Restorer {

    public static void restore(Context context,String uri){
        BackupContainer.getInstance(context, null, false).restore(uri);
    }
}
