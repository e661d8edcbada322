package ui.common.core.base;

public interface Registrable {

    // Default no-op visibility hooks.
    final class Dispatcher {

        public static void onFirstShow(Registrable userAgreementRegistrable) {
        }

        public static void onShow(Registrable userAgreementRegistrable) {
        }

        public static void onAttach(Registrable userAgreementRegistrable) {
        }

        public static void onHide(Registrable userAgreementRegistrable) {
        }
    }
}
