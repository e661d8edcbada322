package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obvovik.scanercts.R;

// The usage tips of a measuring tool; a tap on its close button dismisses it.
public class TipsDialog extends Dialog {

    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_tips_dialog);
        findViewById(R.id.tips_close).setOnClickListener(v -> dismiss());
    }
}
