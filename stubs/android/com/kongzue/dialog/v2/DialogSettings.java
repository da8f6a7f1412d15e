// Stands in for com.kongzue.dialog.v2.DialogSettings (the dialog library is not served by any
// registry): the look of the dialogs SelectDialog shows. type 0: the device's default alert look,
// 1: dark, 2: light.
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static int type = 0;
}
