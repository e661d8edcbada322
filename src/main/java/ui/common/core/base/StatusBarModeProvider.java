package ui.common.core.base;

import raptor.matrix.common.base.StatusBarMode;

public interface StatusBarModeProvider {

    StatusBarMode getStatusBarMode();

}
