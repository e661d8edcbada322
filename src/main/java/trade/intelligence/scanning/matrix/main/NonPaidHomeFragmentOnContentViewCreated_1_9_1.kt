package trade.intelligence.scanning.matrix.main

import StringTable.app.core.ui.main.SessionService

class NonPaidHomeFragmentOnContentViewCreated_1_9_1(private val fragment: NonPaidHomeFragment) : Function0<Unit> {
   override operator fun invoke() {
      SessionService.getInstance().navigate(fragment.requireContext())
   }
}
