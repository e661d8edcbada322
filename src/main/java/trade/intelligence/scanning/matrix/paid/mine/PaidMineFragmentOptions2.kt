package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context

import app.scanner.base.core.service.Navigator

private object PaidMineFragmentOptions2 : (Context) -> Unit {
    override fun invoke(context: Context) {
        Navigator.LOCATOR.get().openScanRecord(context)
    }
}
