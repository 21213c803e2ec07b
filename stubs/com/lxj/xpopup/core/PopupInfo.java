// Stand-in for XPopup's PopupInfo: a popup's options. The stand-in's popups open no soft input
// and have no built-in choices to dismiss on, so autoOpenSoftInput and autoDismiss are only kept.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean autoOpenSoftInput = true;
    public boolean autoDismiss = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
}
