/*
 * Carries the agreement dialogs' two outcomes back to the caller.
 */
package com.nordevio.dianshi.dialog;

public interface DialogCallBack {

    void buAgree();

    void disagree();

}
